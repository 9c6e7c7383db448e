/*
 * Drives the due-date setup page for newly signed-in users: each test opens it through
 * LoginFlowTest.open, submits, and checks both the next screen and the profile the stub server
 * saved. The two success cases differ only in which date picker is shown. The error case skips
 * sign-in, so the server refuses the submit.
 */
package com.evnotra.tfyy.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.ui.other.InitDataFragment;
import hirondelle.date4j.DateTime;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import util.DateUtil;

/** The new user's due date, set directly or from the last period (set_due_date), then home. */
@RunWith(RobolectricTestRunner.class)
public class InitDataTest {

  @Before
  public void setUp() {
    // Host.start runs before every test; the tests that expect success then sign in their own
    // number.
    Host.start();
  }

  /** Submits and returns the due date the server stored, in days from today. */
  private static long submitAndGoHome(CommonActivity activity) {
    activity.findViewById(R.id.ivSubmit).performClick();
    // A one-slot array lets the polling lambda hand out the started intent, since a lambda may
    // capture only effectively final locals.
    Intent[] next = new Intent[1];
    Host.waitFor("home", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    UserInfo user = Host.await(com.evnotra.tfyy.data.UserInfoRepository.INSTANCE.getUserInfo(false));
    // 280 days × 86400 s = 24192000, so the stored pregnancy start must sit exactly 280 days
    // before the due date.
    assertEquals(user.getDue_date() - 24192000, user.getPregnancy_date());
    long today = DateUtil.toSeconds(DateTime.today(TimeZone.getDefault()));
    // Integer division truncates, so a due date 279.5 days away reports 279.
    return (user.getDue_date() - today) / 86400;
  }

  @Test
  public void knownDueDateStartsAt279DaysAndGoesHome() {
    Host.signIn("13900000021", null);
    CommonActivity activity = LoginFlowTest.open(InitDataFragment.class);
    assertEquals(View.GONE, activity.findViewById(R.id.datePickerUnKnow).getVisibility());
    assertEquals(279, submitAndGoHome(activity));
  }

  @Test
  public void lastPeriodAddsFortyWeeks() {
    Host.signIn("13900000022", null);
    CommonActivity activity = LoginFlowTest.open(InitDataFragment.class);
    activity.findViewById(R.id.rbUnKnow).performClick();
    assertEquals(View.GONE, activity.findViewById(R.id.datePickerDueDate).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLastDay).getVisibility());
    // The expected 280 − 7 = 273 days matches a last period seven days before today plus 280 days.
    assertEquals(280 - 7, submitAndGoHome(activity));
  }

  @Test
  public void serverErrorStaysOnThePage() {
    CommonActivity activity = LoginFlowTest.open(InitDataFragment.class);
    activity.findViewById(R.id.ivSubmit).performClick();
    Host.waitFor("the error", () -> "(10001)请先登录".equals(ShadowToast.getTextOfLatestToast()));
    // Idling flushes any navigation still queued after the toast, so the null check below means
    // nothing was started.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
  }
}
