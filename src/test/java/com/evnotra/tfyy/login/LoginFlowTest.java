/*
 * Walks the guide pages into login: the guide's login button starts the one-key page, which on the
 * test device starts the SMS-code page and finishes itself. Its open helper is also used by
 * InitDataTest and SmsLoginTest to host a given fragment in CommonActivity.
 */
package com.evnotra.tfyy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment;
import com.evnotra.tfyy.ui.login.LoginPhoneFragment;
import com.evnotra.tfyy.ui.other.GuideFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The guide (second page shows the second tips) opens the one-key login, which falls back to SMS login on this device. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
  private StubServer server;

  @Before
  public void setUp() {
    server = Host.start();
  }

  /**
   * setup() takes the activity through create, start and resume and makes it visible, so the
   * fragment's views exist when this returns.
   */
  static CommonActivity open(Class<? extends Fragment> fragment) {
    return Robolectric.buildActivity(CommonActivity.class,
        CommonActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), fragment, null)).setup().get();
  }

  @Test
  public void guideGoLoginFallsBackToSmsLogin() {
    CommonActivity guide = open(GuideFragment.class);
    ((androidx.viewpager2.widget.ViewPager2) guide.findViewById(R.id.vpGuide)).setCurrentItem(1, false);
    assertEquals(guide.getString(R.string.guide_tip2_title), ((android.widget.TextView) guide.findViewById(R.id.tvTitle)).getText().toString());
    guide.findViewById(R.id.ivGoLogin).performClick();
    Intent next = shadowOf(guide).getNextStartedActivity();
    // The started intent names the page to host in its KEY_FRAGMENT extra, so comparing that extra
    // identifies the next page.
    assertEquals(LoginPhoneFragment.class, next.getSerializableExtra("KEY_FRAGMENT"));
    CommonActivity oneKey = Robolectric.buildActivity(CommonActivity.class, next).setup().get();
    Intent[] started = new Intent[1];
    // The switch to SMS login is asynchronous, so the test polls for a started intent instead of
    // reading it once.
    Host.waitFor("SMS login", () -> (started[0] = shadowOf(oneKey).getNextStartedActivity()) != null);
    assertEquals(LoginPhoneByCodeFragment.class, started[0].getSerializableExtra("KEY_FRAGMENT"));
    assertTrue(oneKey.isFinishing());
  }
}
