/*
 * Drives the launcher screen under Robolectric against the stub server started before each test.
 * It checks the signature-check toast, then follows the privacy dialog in two ways. Agreeing
 * stores the consent flag, fetches config.json and opens the guide; refusing twice leaves consent
 * unset and kills the process. A third test stores a signed-in user with a due date and the
 * consent flag before the screen starts, so routing goes straight to the main screen.
 */
package com.evnotra.tfyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import androidx.fragment.app.FragmentManager;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.other.GuideFragment;
import com.evnotra.tfyy.ui.other.WelcomeActivity;
import com.evnotra.tfyy.utils.SPUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The launcher's signature check, the privacy consent and the first routing. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
  /**
   * Stub server of the current test; its request log lets a test compare what was requested before
   * and after an action.
   */
  private StubServer server;

  @Before
  public void setUp() {
    // Runs before every test; the returned server is the one whose log the tests read.
    server = Host.start();
  }

  /**
   * Drains the main looper first so a freshly shown dialog fragment is attached, then finds it by
   * the "CommonDialog" tag or fails. Both the first privacy dialog and the confirmation after a
   * refusal are found this way.
   */
  private static CommonDialog dialog(FragmentManager fm) {
    shadowOf(Looper.getMainLooper()).idle();
    CommonDialog dialog = (CommonDialog) fm.findFragmentByTag("CommonDialog");
    assertNotNull("privacy dialog shown", dialog);
    return dialog;
  }

  @Test
  public void consentFetchesConfigAndOpensTheGuideWithoutToken() {
    WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    // the host's signing certificate is not the app's: the check fails as written
    assertEquals(activity.getString(R.string.common_sign_check_failed), ShadowToast.getTextOfLatestToast());

    // Log size before the click, so only requests made after consent are searched for config.json
    // at the end.
    int before = server.log().size();
    // the right button ("agree") reports false: not refused
    dialog(activity.getSupportFragmentManager()).requireView().findViewById(R.id.tvRight).performClick();
    assertTrue(SPUtil.INSTANCE.getMachinePrefs().getBoolean("isPrivateAgreementAccepted", false));

    // One-slot array because the lambda can only capture effectively final locals; it hands back
    // the intent the poll found.
    Intent[] started = new Intent[1];
    // getNextStartedActivity consumes the intent it returns, so the poll stores it instead of
    // fetching it again afterwards.
    Host.waitFor("the guide to open", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    assertEquals(CommonActivity.class.getName(), started[0].getComponent().getClassName());
    // The guide is a fragment hosted in CommonActivity, named by the KEY_FRAGMENT extra rather
    // than by an activity of its own.
    assertEquals(GuideFragment.class, started[0].getSerializableExtra("KEY_FRAGMENT"));
    assertTrue(server.log().subList(before, server.log().size()).stream().anyMatch(l -> l.contains("config.json")));
  }

  @Test
  public void refusingTwiceEndsTheApp() {
    WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    FragmentManager fm = activity.getSupportFragmentManager();
    // The first refusal does not end the app; it replaces the dialog with a confirmation, whose
    // message is checked next.
    dialog(fm).requireView().findViewById(R.id.tvLeft).performClick();
    CommonDialog confirm = dialog(fm);
    assertEquals(activity.getString(R.string.private_confirm_msg), ((android.widget.TextView) confirm.requireView().findViewById(R.id.tvMsg)).getText().toString());
    // Second refusal: the consent flag stays false and Robolectric's process shadow records the
    // kill of this pid.
    confirm.requireView().findViewById(R.id.tvLeft).performClick();
    assertFalse(SPUtil.INSTANCE.getMachinePrefs().getBoolean("isPrivateAgreementAccepted", false));
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }

  @Test
  public void signedInUserWithDueDateGoesHome() {
    // Due date in epoch seconds, 100 days ahead: now in millis / 1000 + 100 × 86400 = now +
    // 8,640,000 s.
    Host.signIn("13800000001", System.currentTimeMillis() / 1000 + 100L * 86400);
    // commit writes synchronously, so the flag is stored before the activity reads it and no
    // privacy dialog holds up routing.
    SPUtil.INSTANCE.getMachinePrefs().edit().putBoolean("isPrivateAgreementAccepted", true).commit();
    WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    Intent[] started = new Intent[1];
    Host.waitFor("home to open", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
    assertEquals(com.evnotra.tfyy.ui.main.MainActivity.class.getName(), started[0].getComponent().getClassName());
  }
}
