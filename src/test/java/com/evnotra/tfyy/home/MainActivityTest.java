/*
 * Exercises the home screen against the stub server. Each test signs in with its own number and a
 * due date 100 days ahead, builds MainActivity, and waits until the daily tip and the baby height
 * are filled. From there it checks several things: the week text, the days left and the baby size;
 * each grid tool and the intent it starts; the due-date picker's save and the recomputed home; the
 * fetal-movement tool, which only logs a refused WeChat request; and the back-twice exit, along
 * with the height and weight charts that open one at a time.
 */
package com.evnotra.tfyy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietActivity;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.ui.other.DatePickerDialog;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment;
import com.evnotra.tfyy.ui.weekdaychange.DailyAndWeekChangeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import stubserver.StubServer;

/** Home, the due-date change, the fetal-movement mini-program, back to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Seconds in a day. Due dates here are Unix seconds, so an offset of n days is n * DAY added to
   * currentTimeMillis / 1000.
   */
  private static final long DAY = 86400;
  private StubServer server;

  @Before
  public void setUp() {
    server = Host.start();
  }

  /** Signs in with the due date 100 days ahead (pregnancy day 180) and opens home once the tip is there. */
  private MainActivity home(String phone) {
    // 100 days before the due date is day 280 - 100 = 180, and 180 = 25 * 7 + 5, giving the 孕25周5天
    // and 100天 the first test expects.
    Host.signIn(phone, System.currentTimeMillis() / 1000 + 100 * DAY);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Both texts fill only after the server answers, so waiting on both keeps later assertions
    // from reading empty views.
    Host.waitFor("the home data", () -> text(activity, R.id.tvDailyTip).length() > 0 && text(activity, R.id.tvBabyHeight).length() > 0);
    return activity;
  }

  private static String text(MainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * findViewHolderForAdapterPosition only returns rows that are laid out; the grid-height check
   * below shows that all six are.
   */
  private static void tapTool(MainActivity activity, int position) {
    RecyclerView grid = activity.findViewById(R.id.rlFunc);
    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  @Test
  public void homeFillsFromProfileBabyDataAndTipAndOpensEachTool() {
    MainActivity activity = home("13800001201");
    assertEquals("孕25周5天", text(activity, R.id.tvPregnancyWeekAndDay));
    assertEquals("100天", text(activity, R.id.tvPregnancyRemainDay));
    // baby.json row of week 25 (day 175, as the chart's 本周 and the weekly page), tips.json tip of day 180
    assertEquals("34.6cm", text(activity, R.id.tvBabyHeight));
    assertEquals("723.8g", text(activity, R.id.tvBabyWeight));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.llDailyTip).getVisibility());
    assertEquals("今天记得喝足水，少量多餐。", text(activity, R.id.tvDailyTip));
    assertTrue(text(activity, R.id.tvHi).startsWith("妈妈，"));
    // The tips request counts under either path form.
    assertTrue(server.log().stream().anyMatch(l -> l.contains("tools/tips.json") || l.contains("tool/tips.json")));

    RecyclerView grid = activity.findViewById(R.id.rlFunc);
    assertEquals(6, grid.getAdapter().getItemCount());
    assertEquals("数胎动", ((TextView) grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tvName)).getText().toString());
    // the grid shows all six tools whole
    assertTrue(grid.findViewHolderForAdapterPosition(5).itemView.getBottom() <= grid.getHeight());
    tapTool(activity, 0);
    assertEquals(PregnancyDietActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    tapTool(activity, 1);
    Intent hcg = shadowOf(activity).getNextStartedActivity();
    assertEquals(CommonActivity.class.getName(), hcg.getComponent().getClassName());
    // The HCG trend and archive tools both start CommonActivity, with the fragment class as a
    // serializable extra under KEY_FRAGMENT.
    assertEquals(HcgTrendFragment.class, hcg.getSerializableExtra("KEY_FRAGMENT"));
    tapTool(activity, 2);
    assertEquals(AntenatalArchiveHomeFragment.class, shadowOf(activity).getNextStartedActivity().getSerializableExtra("KEY_FRAGMENT"));
    tapTool(activity, 3);
    Intent week = shadowOf(activity).getNextStartedActivity();
    assertEquals(DailyAndWeekChangeActivity.class.getName(), week.getComponent().getClassName());
    assertTrue(week.getBooleanExtra("key_is_week_change", false));
    // Weekly changes open at week 25, the week of day 180. Daily tips at position 5, and the tip
    // card too, open at day 180.
    assertEquals(25, week.getIntExtra("key_current_index", -1));
    tapTool(activity, 5);
    Intent daily = shadowOf(activity).getNextStartedActivity();
    assertFalse(daily.getBooleanExtra("key_is_week_change", true));
    assertEquals(180, daily.getIntExtra("key_current_index", -1));
    activity.findViewById(R.id.llDailyTip).performClick();
    assertEquals(180, shadowOf(activity).getNextStartedActivity().getIntExtra("key_current_index", -1));
  }

  @Test
  public void dueDatePickerSavesTheNewDateAndHomeRecomputes() {
    MainActivity activity = home("13800001202");
    activity.findViewById(R.id.clyPregnancy).performClick();
    Host.waitFor("the picker", () -> activity.getSupportFragmentManager().findFragmentByTag("DatePickerDialog") != null);
    DatePickerDialog dialog = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
    assertEquals(activity.getString(R.string.change_birth_day), dialog.binding.tvTitle.getText().toString());
    assertEquals(activity.getString(R.string.save_modify), dialog.binding.tvConfirm.getText().toString());
    // the user turns the day wheel one day back (or on, at the first of a month)
    NumberPicker day = dialog.binding.datePicker.findViewById(R.id.date_day);
    // The day wheel goes back one day unless it sits at its minimum, the first of the month, in
    // which case it goes forward. Moving the due date one day earlier puts the user one day
    // further along: 孕25周6天 and 99 days left. Moving it forward gives 孕25周4天 and 101 days.
    boolean back = day.getValue() > day.getMinValue();
    // setValueInternal is called through reflection with notify true, so the wheel fires its
    // change listener as a user scroll would; the platform's setValue passes false and does not
    // notify.
    ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, day, "setValueInternal",
        ClassParameter.from(int.class, day.getValue() + (back ? -1 : 1)), ClassParameter.from(boolean.class, true));
    // Read before confirming, so the stored value can be compared with the seconds the picker
    // produced.
    long chosen = dialog.binding.datePicker.getTimeInSecond();
    dialog.binding.tvConfirm.performClick();

    String week = back ? "孕25周6天" : "孕25周4天";
    Host.waitFor("home to recompute", () -> week.equals(text(activity, R.id.tvPregnancyWeekAndDay)));
    assertEquals(back ? "99天" : "101天", text(activity, R.id.tvPregnancyRemainDay));
    // the stub stored the date (and the pregnancy date 280 days before it)
    UserInfo stored = Host.await(UserInfoRepository.INSTANCE.getUserInfo(false));
    assertEquals(chosen, stored.getDue_date());
    // 280 days of seconds is 280 * 86400 = 24,192,000.
    assertEquals(chosen - 280 * DAY, stored.getPregnancy_date());
  }

  @Test
  public void fetalMovementSendsTheMiniProgramRequestButNothingOpensWithoutWeChat() {
    MainActivity activity = home("13800001203");
    // The log is cleared first, so the matches below come only from this tap.
    ShadowLog.clear();
    tapTool(activity, 4);
    // With no WeChat app installed, the tool starts no activity and home stays open; the only
    // trace is the OpenSDK's log lines.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
    // the served OpenSDK refuses the request: the host has no WeChat app with WeChat's signature
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("appId = YOUR_WX_APP_ID")));
    assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));
  }

  @Test
  public void backOnceWarnsTwiceExitsAndChartsOpenOneAtATime() {
    MainActivity activity = home("13800001204");
    View height = activity.findViewById(R.id.heightChart);
    View weight = activity.findViewById(R.id.weightChart);
    // The height chart starts hidden, and opening the weight chart afterwards hides it again.
    assertEquals(View.GONE, height.getVisibility());
    activity.findViewById(R.id.clyBabyHeight).performClick();
    assertEquals(View.VISIBLE, height.getVisibility());
    activity.findViewById(R.id.clyBabyWeight).performClick();
    assertEquals(View.GONE, height.getVisibility());
    assertEquals(View.VISIBLE, weight.getVisibility());
    // the baby wobbles when tapped
    activity.findViewById(R.id.ivBaby).performClick();

    // The first back press only shows the exit tip; the second press right after it finishes the
    // activity.
    activity.onBackPressed();
    assertEquals(activity.getString(R.string.exit_app_tip), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
