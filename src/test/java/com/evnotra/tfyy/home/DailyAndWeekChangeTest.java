/*
 * Opens the weekly-change and daily-tip pager activity with the same two intent extras that home
 * uses, then checks the tabs, the current page's fragment and the content it loads from the stub
 * server. Every test starts the stub server in setUp. The offline cases first point the app at an
 * address where nothing listens, wait for the error toast and for the loading dialog to close,
 * then start the stub again and retry, either by a tap or by recreating the activity.
 */
package com.evnotra.tfyy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evnotra.lib.utilandview.view.xtablayout.XTabLayout;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.weekdaychange.DailyAndWeekChangeActivity;
import com.evnotra.tfyy.ui.weekdaychange.DailyTipFragment;
import com.evnotra.tfyy.ui.weekdaychange.WeekChangeFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The weekly changes and daily tips pages, as home opens them. */
@RunWith(RobolectricTestRunner.class)
public class DailyAndWeekChangeTest {
  @Before
  public void setUp() {
    Host.start();
  }

  /**
   * Builds the activity and runs its full setup. weekly selects the week pages, and index is the
   * week or day that is preselected. The controller is returned so a test can recreate the
   * activity later.
   */
  private static ActivityController<DailyAndWeekChangeActivity> start(boolean weekly, int index) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyAndWeekChangeActivity.class)
        .putExtra("key_is_week_change", weekly).putExtra("key_current_index", index);
    return Robolectric.buildActivity(DailyAndWeekChangeActivity.class, intent).setup();
  }

  private static DailyAndWeekChangeActivity open(boolean weekly, int index) {
    return start(weekly, index).get();
  }

  /** The fragment of the pager's current page. */
  private static Fragment current(DailyAndWeekChangeActivity activity) {
    ViewPager pager = activity.findViewById(R.id.vpMain);
    // A FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so this
    // tag finds the fragment of the page shown without going through the adapter.
    return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Joins the titles of the node rows currently laid out, each followed by a semicolon: one node
   * gives "宝宝变化;" and an empty list gives "".
   */
  private static String nodeTitles(View root) {
    RecyclerView nodes = root.findViewById(R.id.allNodes);
    StringBuilder titles = new StringBuilder();
    for (int i = 0; i < nodes.getChildCount(); i++) {
      titles.append(text(nodes.getChildAt(i), R.id.tvNodeTitle)).append(';');
    }
    return titles.toString();
  }

  @Test
  public void weeklyPageShowsBabyThenMumChangesOfTheWeek() {
    DailyAndWeekChangeActivity activity = open(true, 25);
    assertEquals("孕周变化", text(activity.getWindow().getDecorView(), R.id.tvTitle));
    XTabLayout tabs = activity.findViewById(R.id.xtlTab);
    // There are 43 tabs and tab 25 reads 孕25周, so tab positions match week numbers starting at
    // week 0.
    assertEquals(43, tabs.getTabCount());
    assertEquals(25, tabs.getSelectedTabPosition());
    assertEquals("孕25周", tabs.getTabAt(25).getText().toString());

    WeekChangeFragment page = (WeekChangeFragment) current(activity);
    View root = page.requireView();
    // The height text fills only after the stub answers, so the test waits for the unit before
    // comparing the whole text.
    Host.waitFor("week 25", () -> text(root, R.id.tvBabyHeight).contains("mm"));
    // the stub's size of day 175
    assertEquals("宝宝身高\n约346mm", text(root, R.id.tvBabyHeight));
    assertTrue(text(root, R.id.tvBabyWeight).startsWith("宝宝体重\n约723.8"));
    assertEquals("宝宝变化;", nodeTitles(root));
    assertEquals(View.VISIBLE, root.findViewById(R.id.tvBabyHeight).getVisibility());

    // Switching to the mum tab swaps the node list and hides the baby size row.
    root.findViewById(R.id.rbMum).performClick();
    Host.waitFor("the mum nodes", () -> nodeTitles(root).equals("妈妈变化;"));
    assertEquals(View.GONE, root.findViewById(R.id.tvBabyHeight).getVisibility());

    // a tab opens its week
    tabs.getTabAt(26).getView().performClick();
    assertEquals(26, ((ViewPager) activity.findViewById(R.id.vpMain)).getCurrentItem());
    // the pages the switch made get their answers within this test, not in the next one
    Host.waitFor("the new pages", () -> activity.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof WeekChangeFragment).allMatch(f -> text(f.requireView(), R.id.tvBabyHeight).contains("mm")));
  }

  @Test
  public void dailyPageShowsTheTipOfTheDay() {
    DailyAndWeekChangeActivity activity = open(false, 180);
    assertEquals("每日贴士", text(activity.getWindow().getDecorView(), R.id.tvTitle));
    XTabLayout tabs = activity.findViewById(R.id.xtlTab);
    // The daily pager has 294 tabs. The selected tab carries the day passed as index, so index 180
    // shows 第180天.
    assertEquals(294, tabs.getTabCount());
    assertEquals("第180天", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    DailyTipFragment page = (DailyTipFragment) current(activity);
    Host.waitFor("the tip", () -> text(page.requireView(), R.id.tvContent).length() > 0);
    assertEquals("今天记得喝足水，少量多餐。", text(page.requireView(), R.id.tvContent));
  }

  @Test
  public void dailyTipOfflineHidesLoadingLeavesContentEmptyAndTapRetries() throws Exception {
    new stubserver.StubServer("127.0.0.212").pointApp(); // nothing listens there
    DailyAndWeekChangeActivity activity = open(false, 3);
    DailyTipFragment page = (DailyTipFragment) current(activity);
    // The failed load shows a toast that starts with an opening parenthesis; waiting on that
    // prefix alone keeps the check independent of the rest of the error text.
    Host.waitFor("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("("));
    Host.waitFor("the loading dialog to close", () -> !page.getProgressDialog().isAdded());
    // After the failure the content stays empty rather than showing an error, and tapping that
    // empty view is the retry.
    assertEquals("", text(page.requireView(), R.id.tvContent));

    // Starts the stub server again so that the tap's retry gets an answer.
    Host.start();
    page.requireView().findViewById(R.id.tvContent).performClick();
    Host.waitFor("the tip", () -> text(page.requireView(), R.id.tvContent).length() > 0);
    assertEquals("保", text(page.requireView(), R.id.tvContent).substring(0, 1));
  }

  @Test
  public void pagesRecreatedWithoutContentLoadTheirOwnWeekAndDay() throws Exception {
    // Runs the same check for the weekly page at week 25 and the daily page at day 180. Each
    // starts offline, so the first fragment has no loaded content to save.
    for (boolean weekly : new boolean[] {true, false}) {
      new stubserver.StubServer("127.0.0.212").pointApp(); // nothing listens there: no content to save
      ActivityController<DailyAndWeekChangeActivity> controller = start(weekly, weekly ? 25 : 180);
      Fragment before = current(controller.get());
      Host.waitFor("the error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("("));
      // The loading dialog is in the page's child fragment manager. Once none of those children is
      // added, the failed load is over, and only then is the activity recreated.
      Host.waitFor("the loading dialog to close", () -> before.getChildFragmentManager().getFragments().stream().noneMatch(Fragment::isAdded));

      Host.start();
      // Recreation destroys and rebuilds the activity. Since the old page had nothing to restore,
      // the new page fragment must load its own week or day again for the assertions below to
      // pass.
      controller.recreate();
      View root = current(controller.get()).requireView();
      if (weekly) {
        Host.waitFor("week 25", () -> text(root, R.id.tvBabyHeight).contains("mm"));
        assertEquals("宝宝身高\n约346mm", text(root, R.id.tvBabyHeight));
      } else {
        Host.waitFor("the tip", () -> text(root, R.id.tvContent).length() > 0);
        assertEquals("今天记得喝足水，少量多餐。", text(root, R.id.tvContent));
      }
    }
  }
}
