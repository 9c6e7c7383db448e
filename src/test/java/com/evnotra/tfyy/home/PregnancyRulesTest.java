/*
 * Checks the date rules behind home, both through PregnancyDateUtils directly and through home
 * itself. Gestation counts from 280 days before the due date. Home clamps the week text, days left
 * and tip day outside the pregnancy. The due-date picker spans today to 279 days ahead and
 * preselects the set date or else the last one. The greeting's time and date ranges reject
 * reversed or malformed bounds. Timestamps given to the utilities are Unix seconds, while the
 * picker's arguments hold milliseconds.
 */
package com.evnotra.tfyy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.evnotra.lib.utilandview.view.picker.NumberPicker;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.ui.main.MainActivity;
import com.evnotra.tfyy.ui.other.DatePickerDialog;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under home and the due-date change: gestation arithmetic, the clamps of home, the due-date picker's range, the greeting's time ranges. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyRulesTest {
  private static final long DAY = 86400;

  @Before
  public void setUp() {
    Host.start();
  }

  @Test
  public void gestationCountsFrom280DaysBeforeTheDueDate() {
    long due = 1_800_000_000L; // noon-ish, far from a day edge
    // due - 280 days is gestation day 0, and due - 100 days is day 180 = 25 * 7 + 5, so 孕25周5天.
    // The due date itself is day 280, exactly 40 weeks and 0 days.
    assertEquals(0, PregnancyDateUtils.gestationDays(due, due - 280 * DAY));
    assertEquals("孕0周0天", PregnancyDateUtils.formatGestationAge(due, due - 280 * DAY));
    assertEquals("孕25周5天", PregnancyDateUtils.formatGestationAge(due, due - 100 * DAY));
    assertEquals(new Pair<>(40, 0), PregnancyDateUtils.calculateGestation(due, due));
    // before day 0: (-1, -1) and no text
    assertEquals(-1, PregnancyDateUtils.gestationDays(due, due - 281 * DAY));
    assertEquals(new Pair<>(-1, -1), PregnancyDateUtils.calculateGestation(due, due - 281 * DAY));
    assertEquals("", PregnancyDateUtils.formatGestationAge(due, due - 281 * DAY));
  }

  private static String text(MainActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static MainActivity homeWithDueIn(long days) {
    // Sets the due date on the server and waits for the answer before building home, so home's
    // first load reads the new date.
    Host.await(UserInfoRepository.INSTANCE.requestSetDueDate(System.currentTimeMillis() / 1000 + days * DAY));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.waitFor("the tip", () -> text(activity, R.id.tvDailyTip).length() > 0);
    return activity;
  }

  @Test
  public void homeClampsDayAndDaysLeftOutsideThePregnancy() {
    Host.signIn("13800001211", null);
    // 20 days past the due date: day 300 shows as such, days left stop at 0, the tip is of day 294
    MainActivity late = homeWithDueIn(-20);
    // 20 days past the due date is day 300 = 42 * 7 + 6, and the week text is not capped there.
    assertEquals("孕42周6天", text(late, R.id.tvPregnancyWeekAndDay));
    assertEquals("0天", text(late, R.id.tvPregnancyRemainDay));
    // 290 days ahead: before day 0 no week text, 290 days left, the tip of day 1
    MainActivity early = homeWithDueIn(290);
    // Due in 290 days is day -10, before day 0, so the week text is empty, matching
    // formatGestationAge for negative days.
    assertEquals("", text(early, R.id.tvPregnancyWeekAndDay));
    assertEquals("290天", text(early, R.id.tvPregnancyRemainDay));
    assertEquals("散步半小时，有助于控制体重。", text(early, R.id.tvDailyTip));
  }

  private static DatePickerDialog picker(FragmentActivity activity, Long due, AtomicBoolean called) {
    // The callback only records that it ran, which tells the test whether a date was confirmed.
    PregnancyDateUtils.showBirthDayPicker(activity.getSupportFragmentManager(), due, (y, m, d, seconds) -> {
      called.set(true);
      return kotlin.Unit.INSTANCE;
    });
    Host.waitFor("the picker", () -> activity.getSupportFragmentManager().findFragmentByTag("DatePickerDialog") != null);
    return (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("DatePickerDialog");
  }

  @Test
  public void dueDatePickerRunsFromTodayTo279DaysAheadAndCancelKeepsTheDate() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AtomicBoolean called = new AtomicBoolean();
    long before = System.currentTimeMillis();
    DatePickerDialog dialog = picker(activity, null, called);
    Bundle args = dialog.requireArguments();
    long min = args.getLong("key_min_date");
    long max = args.getLong("key_max_date");
    // The minimum is the opening time in milliseconds, so it falls between the two clock reads
    // around opening the picker.
    assertTrue(min >= before && min <= System.currentTimeMillis());
    // 279 days is 279 * 86,400,000 = 24,105,600,000 ms. The one-hour tolerance covers a
    // daylight-saving change inside that span.
    assertEquals(279 * DAY * 1000, max - min, 3_600_000); // a summer-time shift at most
    // no due date yet: the last day is preselected
    assertEquals(max, args.getLong("key_init_date"));
    Calendar last = Calendar.getInstance();
    last.setTimeInMillis(max);
    assertEquals(last.get(Calendar.YEAR), dialog.binding.datePicker.getYear());
    assertEquals(last.get(Calendar.DAY_OF_MONTH), dialog.binding.datePicker.getDay());
    Calendar first = Calendar.getInstance();
    first.setTimeInMillis(min);
    // The year wheel spans only the years of the first and last allowed dates.
    NumberPicker years = dialog.binding.datePicker.findViewById(R.id.date_year);
    assertEquals(first.get(Calendar.YEAR), years.getMinValue());
    assertEquals(last.get(Calendar.YEAR), years.getMaxValue());

    // Cancel closes the dialog without calling the callback.
    dialog.binding.tvCancel.performClick();
    Host.waitFor("the picker to close", () -> activity.getSupportFragmentManager().findFragmentByTag("DatePickerDialog") == null);
    assertFalse(called.get());

    // a set due date (seconds) is the picker's first date
    long due = System.currentTimeMillis() / 1000 + 30 * DAY;
    // The seconds value is multiplied by 1000 for the picker, so a due date 30 days ahead becomes
    // the initial date exactly.
    assertEquals(due * 1000, picker(activity, due, called).requireArguments().getLong("key_init_date"));
  }

  @Test
  public void greetingTimeRangesExcludeTheirEndsAndNeverCrossMidnight() {
    // 0:00 to 24:00 covers the whole day, so any current time is inside. 23:00 to 1:00 wraps past
    // midnight and is rejected, and so is a bound without minutes such as "9".
    assertTrue(PregnancyDateUtils.isTimeInRange("0:00", "24:00"));
    assertFalse(PregnancyDateUtils.isTimeInRange("23:00", "1:00"));
    assertFalse(PregnancyDateUtils.isTimeInRange("9", "18:00"));
    // Date bounds are month.day. A reversed range such as 6.1 to 5.1 gives false, and so does a
    // bound without a day.
    assertFalse(PregnancyDateUtils.isDateInRange("6.1", "5.1"));
    assertFalse(PregnancyDateUtils.isDateInRange("6", "12.1"));
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The greeting is 妈妈， followed by one of six fixed texts, whichever the current time selects.
    assertTrue(text(home, R.id.tvHi).matches("妈妈，(早安|上午好|中午好|下午好|晚上好|晚安)"));
  }
}
