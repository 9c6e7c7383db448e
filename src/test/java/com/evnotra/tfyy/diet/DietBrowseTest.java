/*
 * Tests the diet browser against the stub server, moving it along by idling the main looper and
 * polling with Host.waitFor. The first test covers the five-chip category row, the second category
 * picked automatically with its first page, and the hot keywords. It then covers pull-to-refresh,
 * paging to the end, switching category and opening a food or a hot keyword. The second test opens
 * two food details first, then expects the first category to list them newest first. Request
 * counts come from the stub's log filtered by the diet list path.
 */
package com.evnotra.tfyy.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.PregnancyDietActivityBinding;
import com.evnotra.tfyy.entity.DietItem;
import com.evnotra.tfyy.ui.diet.PregnancyDietActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietDetailActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietSearchActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Categories, hot keywords and the paged food list of the diet browser. */
@RunWith(RobolectricTestRunner.class)
public class DietBrowseTest {
  /**
   * Read by dietCalls to count diet list requests.
   */
  private StubServer server;

  @Before
  public void setUp() {
    server = Host.start();
  }

  @Test
  public void categoriesHotKeywordsAndPagingToTheEnd() {
    PregnancyDietActivity activity = Robolectric.buildActivity(PregnancyDietActivity.class).setup().get();
    PregnancyDietActivityBinding b = (PregnancyDietActivityBinding) activity.getBinding();
    // Five category chips; chip 0 is the recently viewed one whose label is checked next.
    Host.waitFor("categories", () -> b.rgCategory.getChildCount() == 5);
    assertEquals("最近浏览", ((TextView) b.rgCategory.getChildAt(0).findViewById(R.id.tvText)).getText().toString());
    // the screen picks the second category by itself after 100 ms
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    // Ten rows is the page size seen here; the later page-2 and end-of-list steps depend on it.
    Host.waitFor("first page", () -> activity.getItemAdapter().getItemCount() == 10);
    assertTrue(b.rgCategory.getChildAt(1).isSelected());
    assertEquals("苹果", activity.getItemAdapter().getItem(0).getTitle());
    Host.waitFor("hot keywords", () -> activity.getPopularDietSearchAdapter().getItemCount() == 5);

    // pull the list down past the header and let go: page 1 again
    int calls = dietCalls();
    // Lets pending layout run so the list has attached children before the synthetic drag.
    layout();
    // A 400 px downward drag starting at y = 10; see pull for the event sequence.
    pull(b.rvData, 400);
    // Done when exactly one more diet request has been logged and the refresh spinner has stopped;
    // page 1 is reloaded, so the count stays 10.
    Host.waitFor("refresh", () -> dietCalls() == calls + 1 && !b.rvData.isRefreshing());
    assertEquals(10, activity.getItemAdapter().getItemCount());
    // scroll to the end: page 2 brings the last 2 of 12, then no more pages
    layout();
    // A huge scrollBy reaches the bottom whatever the row heights, which is what triggers the
    // next-page load.
    b.rvData.scrollBy(0, 100_000);
    Host.waitFor("second page", () -> activity.getItemAdapter().getItemCount() == 12);
    layout();
    // A second scroll to the end must not send another request once all 12 are loaded.
    b.rvData.scrollBy(0, 100_000);
    layout();
    // calls + 2 is the refresh and page 2; any third diet request would break this.
    assertEquals(calls + 2, dietCalls());
    // The footer is the last attached child, which holds once the list sits at its end.
    assertEquals("没有更多了", ((TextView) footer(b)).getText().toString());

    // another category replaces the list
    b.rgCategory.getChildAt(2).performClick();
    // Three vegetables replace the 12 rows instead of being appended to them.
    Host.waitFor("vegetables", () -> activity.getItemAdapter().getItemCount() == 3);
    assertEquals("菠菜", activity.getItemAdapter().getItem(0).getTitle());

    // a food opens its detail, a hot keyword opens the search with it
    layout();
    // The recycler view's position 1 is expected to carry 菠菜, which is item 0 of the item adapter;
    // its holder only exists after the layout above.
    b.rvData.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(PregnancyDietDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("菠菜", ((DietItem) detail.getSerializableExtra("key_diet_item")).getTitle());
    // The first hot keyword is 苹果, passed on through KEY_KEYWORD.
    b.rvPopularSearch.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent search = shadowOf(activity).getNextStartedActivity();
    assertEquals(PregnancyDietSearchActivity.class.getName(), search.getComponent().getClassName());
    assertEquals("苹果", search.getStringExtra(PregnancyDietSearchActivity.KEY_KEYWORD));
  }

  @Test
  public void recentlyViewedListsTheOpenedFoodsNewestFirst() {
    // Signs in with no due date before any detail is opened.
    Host.signIn("13800001401", null);
    // Opened in order 榴莲 (code 1009), then 菠菜 (code 1013), so newest first puts 菠菜 at index 0.
    for (DietItem food : new DietItem[] {new DietItem(1009, "榴莲", "", "", null, null, 3, 3, 2), new DietItem(1013, "菠菜", "", "", null, null, 1, 1, 1)}) {
      Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PregnancyDietDetailActivity.class).putExtra("key_diet_item", food);
      PregnancyDietDetailActivity detail = Robolectric.buildActivity(PregnancyDietDetailActivity.class, intent).setup().get();
      // More than 2 rows (header and footer) means the sections loaded; waiting each time fixes
      // the order in which the two foods were viewed.
      Host.waitFor("the detail", () -> ((com.evnotra.tfyy.databinding.PregnancyDietDetailActivityBinding) detail.getBinding()).pzilDiet.getAdapter().getCount() > 2);
    }
    PregnancyDietActivity activity = Robolectric.buildActivity(PregnancyDietActivity.class).setup().get();
    PregnancyDietActivityBinding b = (PregnancyDietActivityBinding) activity.getBinding();
    Host.waitFor("categories", () -> b.rgCategory.getChildCount() == 5);
    // The same 100 ms automatic pick of the second category; waiting for its first page keeps that
    // load from landing after the recently viewed list.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    Host.waitFor("first page", () -> activity.getItemAdapter().getItemCount() == 10);
    b.rgCategory.getChildAt(0).performClick();
    Host.waitFor("recently viewed", () -> activity.getItemAdapter().getItemCount() == 2);
    assertEquals("菠菜", activity.getItemAdapter().getItem(0).getTitle());
    assertEquals("榴莲", activity.getItemAdapter().getItem(1).getTitle());
  }

  /**
   * Each refresh or page load adds one log line containing the diet list path.
   */
  private int dietCalls() {
    return (int) server.log().stream().filter(l -> l.contains("qatopic/diet.json")).count();
  }

  /**
   * 50 ms of main-looper time runs pending layout and posted callbacks.
   */
  private static void layout() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  /**
   * Assumes the footer is the last attached child, which holds only when the list is scrolled to
   * its end.
   */
  private static android.view.View footer(PregnancyDietActivityBinding b) {
    return b.rvData.getChildAt(b.rvData.getChildCount() - 1);
  }

  /**
   * Synthetic drag with x fixed at 100: down at y = 10, a move every 30 px, then up at distance;
   * event times advance with y. For 400 the moves fall at 10, 40, …, 400, which is 14 moves.
   */
  private static void pull(android.view.View list, int distance) {
    long t = android.os.SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
    for (int y = 10; y <= distance; y += 30) {
      list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + distance, MotionEvent.ACTION_UP, 100, distance, 0));
  }
}
