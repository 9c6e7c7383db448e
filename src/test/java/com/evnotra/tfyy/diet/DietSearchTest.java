/*
 * Tests the diet search screen against the stub server, covering a search from the keyboard
 * action, the results' load-more footer and opening a food. It also covers hot keywords and the
 * search history kept in the user's preferences under "dietSearchHistory" as one comma-separated
 * string. open() replaces the activity and binding fields and waits for the five hot keywords.
 * search() types a keyword, fires IME_ACTION_SEARCH and waits for an exact result count. A blank
 * query must send no request and leave the history unset.
 */
package com.evnotra.tfyy.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.PregnancyDietSearchActivityBinding;
import com.evnotra.tfyy.entity.DietItem;
import com.evnotra.tfyy.ui.diet.PregnancyDietDetailActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietSearchActivity;
import com.evnotra.tfyy.utils.SPUtil;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Diet search, its paging footer and the search history. */
@RunWith(RobolectricTestRunner.class)
public class DietSearchTest {
  private StubServer server;
  /**
   * Replaced on each open(); the history test reopens the screen to see the stored history loaded
   * again.
   */
  private PregnancyDietSearchActivity activity;
  private PregnancyDietSearchActivityBinding b;

  @Before
  public void setUp() {
    server = Host.start();
  }

  private void open() {
    activity = Robolectric.buildActivity(PregnancyDietSearchActivity.class).setup().get();
    b = (PregnancyDietSearchActivityBinding) activity.getBinding();
    // Five hot keywords mark the screen as loaded; later row positions in that list rely on it.
    Host.waitFor("hot keywords", () -> activity.getPopularAdapter().getItemCount() == 5);
  }

  /**
   * The wait ends as soon as the count equals expected; for 0 after an earlier hit, that means the
   * old results were replaced.
   */
  private void search(String text, int expected) {
    b.etSearch.setText(text);
    // Simulates pressing the keyboard's search key on the field.
    b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Host.waitFor(expected + " results for " + text, () -> activity.getResultAdapter().getItemCount() == expected);
  }

  /**
   * Idles 50 ms so layout creates the holder; a position that is not laid out yields null and the
   * call throws.
   */
  private View row(androidx.recyclerview.widget.RecyclerView list, int position) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * Null when nothing is stored, as before the first search or after clearing.
   */
  private static String history() {
    return SPUtil.INSTANCE.getUserPrefs().getString("dietSearchHistory", null);
  }

  @Test
  public void searchPagesToTheEndAndOpensAFood() {
    open();
    assertEquals(View.GONE, b.groupSearchHistory.getVisibility());
    search("水果", 10);
    assertEquals(View.VISIBLE, b.rvSearchResult.getVisibility());
    assertEquals(View.GONE, b.groupPopularSearch.getVisibility());
    // the footer under the results loads the next page of the last search, even with other text
    // typed since: 12 fruits in all
    b.etSearch.setText("榴莲");
    // Position 10 is the footer row right after the 10 results of page 1.
    row(b.rvSearchResult, 10).performClick();
    Host.waitFor("page 2", () -> activity.getResultAdapter().getItemCount() == 12);
    // Item 11 is the last of the 12 fruits.
    assertEquals("桂圆", activity.getResultAdapter().getItem(11).getTitle());

    row(b.rvSearchResult, 0).performClick();
    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(PregnancyDietDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The first result opens the food with code 1001.
    assertEquals(1001, ((DietItem) detail.getSerializableExtra("key_diet_item")).getCode());

    // a hot keyword searches at once; clearing the field brings back history and hot keywords
    b.ivDeleteSearchText.performClick();
    // Hot keyword 2 is 榴莲, as the filled field checked below shows.
    row(b.rvPopularSearch, 2).performClick();
    Host.waitFor("榴莲", () -> activity.getResultAdapter().getItemCount() == 1);
    assertEquals("榴莲", b.etSearch.getText().toString());
    b.ivDeleteSearchText.performClick();
    assertEquals(View.VISIBLE, b.groupSearchHistory.getVisibility());
    assertEquals(View.GONE, b.rvSearchResult.getVisibility());
    // The hot keyword search went into the history at the top.
    assertEquals("榴莲", ((TextView) row(b.rvSearchHistory, 0).findViewById(R.id.tvName)).getText().toString());
  }

  @Test
  public void historyIsNewestFirstAndCanBeDeletedOneByOneOrCleared() {
    open();
    search("苹果", 1);
    // Trace: trimmed to "香蕉,苹果", the comma becomes a space, giving "香蕉 苹果", stored before "苹果"
    // even with 0 results.
    search(" 香蕉,苹果 ", 0);
    search("香蕉", 1);
    search("苹果", 1);
    // newest first; a keyword already there stays where it is; commas become spaces
    assertEquals("香蕉,香蕉 苹果,苹果", history());

    // a screen opened with a keyword searches at once
    Intent start = new Intent(activity, PregnancyDietSearchActivity.class).putExtra(PregnancyDietSearchActivity.KEY_KEYWORD, "榴莲");
    // Opening with KEY_KEYWORD runs the search and stores it: 榴莲 goes to the front.
    PregnancyDietSearchActivity withKeyword = Robolectric.buildActivity(PregnancyDietSearchActivity.class, start).setup().get();
    Host.waitFor("榴莲", () -> withKeyword.getResultAdapter().getItemCount() == 1);
    assertEquals("榴莲,香蕉,香蕉 苹果,苹果", history());

    // A new screen reads the stored history from the preferences.
    open();
    assertEquals(View.VISIBLE, b.groupSearchHistory.getVisibility());
    // Row 1 is 香蕉; removing it from "榴莲,香蕉,香蕉 苹果,苹果" leaves three entries.
    row(b.rvSearchHistory, 1).findViewById(R.id.btnDelete).performClick();
    assertEquals("榴莲,香蕉 苹果,苹果", history());
    assertEquals(3, activity.getHistoryAdapter().getItemCount());
    // tapping a history row searches it again
    row(b.rvSearchHistory, 2).performClick();
    Host.waitFor("苹果", () -> activity.getResultAdapter().getItemCount() == 1);
    assertEquals("苹果", b.etSearch.getText().toString());

    // Clearing removes the key, so history() gets its null default.
    b.tvClearHistroy.performClick();
    assertNull(history());
    b.ivDeleteSearchText.performClick();
    // With the history empty its group stays hidden even with the field cleared.
    assertEquals(View.GONE, b.groupSearchHistory.getVisibility());
  }

  @Test
  public void blankSearchDoesNothing() {
    open();
    // Log size before the blank attempts; it must not grow.
    int requests = server.log().size();
    b.etSearch.setText("   ");
    b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // The search button is tried too, besides the keyboard action.
    b.tvSearch.performClick();
    // 200 ms gives any posted request time to reach the log.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(requests, server.log().size());
    assertNull(history());
    assertEquals(View.GONE, b.rvSearchResult.getVisibility());
    assertEquals(View.VISIBLE, b.groupPopularSearch.getVisibility());
  }
}
