/*
 * Opens the food detail screen with a DietItem in the intent, as the browse and search screens do,
 * and checks what the stub returns for it. The first test expects three sections with badge texts
 * and icons, a share panel whose choice is recorded by the ShareSDK test double, and a buy button
 * that opens the in-app web page. The second test uses code 0, for which the stub answers with an
 * error toast and sharing shows nothing. The static record list is cleared before each test so
 * index 0 is always this test's share.
 */
package com.evnotra.tfyy.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;
import app.webview.WebFragment;
import cn.sharesdk.framework.ShareSDK;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.PregnancyDietDetailActivityBinding;
import com.evnotra.tfyy.entity.DietItem;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.diet.PregnancyDietDetailActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A food's detail sections with their badges, sharing it and its buy link. */
@RunWith(RobolectricTestRunner.class)
public class DietDetailTest {
  @Before
  public void setUp() {
    Host.start();
    // Static list of share records; emptied here so the first entry read belongs to the current
    // test.
    ShareSDK.sharedRecords.clear();
  }

  /**
   * key_diet_item is the same extra the browse and search screens put on the intent.
   */
  private static PregnancyDietDetailActivity open(DietItem item) {
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PregnancyDietDetailActivity.class).putExtra("key_diet_item", item);
    return Robolectric.buildActivity(PregnancyDietDetailActivity.class, intent).setup().get();
  }

  private static String text(android.view.View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void sectionsWithBadgesShareAndBuy() {
    PregnancyDietDetailActivity activity = open(new DietItem(1009, "榴莲", "", "", null, null, 3, 3, 2));
    PregnancyDietDetailActivityBinding b = (PregnancyDietDetailActivityBinding) activity.getBinding();
    // The adapter's count includes a header row and a footer row around the sections.
    ListAdapter list = b.pzilDiet.getAdapter();
    // header + 3 sections + footer
    Host.waitFor("sections", () -> list.getCount() == 5);
    assertEquals("榴莲", text(activity.getHeadViewBinding().getRoot(), R.id.tvTitle));
    assertEquals("无", activity.getHeadViewBinding().tvSubTitle.getText().toString());
    // Rows 1 to 3 are the sections, since row 0 is the header; hence getView(i + 1).
    String[] badges = {"慎吃", "慎吃", "不能吃"};
    for (int i = 0; i < 3; i++) {
      android.view.View row = list.getView(i + 1, null, b.pzilDiet);
      assertEquals(badges[i], text(row, R.id.tv_subtitle));
      // Index 0 of getCompoundDrawables is the left drawable, so each badge must carry an icon on
      // its left.
      assertTrue(((TextView) row.findViewById(R.id.tv_subtitle)).getCompoundDrawables()[0] != null);
    }
    assertEquals("孕妇", text(list.getView(1, null, b.pzilDiet), R.id.tv_title));

    // share: the panel lists the platforms; the chosen one records what would be sent
    b.ivShare.performClick();
    // The share panel is an AlertDialog list whose items are the platforms.
    ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    panel.clickOnItem(2); // Weibo: the text gets the link appended
    // Each record is a map of what would be sent, read here by the title, url and text keys.
    Map<String, Object> shared = ShareSDK.sharedRecords.get(0);
    assertEquals("孕妇可以吃榴莲吗?", shared.get("title"));
    // The shared link ends with the food's code, 1009.
    assertTrue(((String) shared.get("url")).endsWith("food/1009"));
    assertTrue(((String) shared.get("text")).endsWith("food/1009"));

    // the food has a buy link: its button shows and opens the in-app web page
    assertEquals(android.view.View.VISIBLE, activity.getHeadViewBinding().ibBuy.getVisibility());
    activity.getHeadViewBinding().ibBuy.performClick();
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(CommonActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(WebFragment.class, web.getSerializableExtra("KEY_FRAGMENT"));
    // The buy page gets the food code as its code query parameter.
    assertTrue(web.getStringExtra("url").endsWith("/www/food/buy.html?code=1009"));
  }

  @Test
  public void unknownFoodShowsTheErrorAndCodeZeroSharesNothing() {
    // Code 0 with all counts zero; the stub treats this food as unknown.
    PregnancyDietDetailActivity activity = open(new DietItem(0, "未知", "", "", null, null, 0, 0, 0));
    // The stub's error arrives as a toast with its code in parentheses before the message.
    Host.waitFor("the error", () -> "(80001)该食物不存在".equals(ShadowToast.getTextOfLatestToast()));
    PregnancyDietDetailActivityBinding b = (PregnancyDietDetailActivityBinding) activity.getBinding();
    // Only header and footer: no sections were added after the error.
    assertEquals(2, b.pzilDiet.getAdapter().getCount());
    b.ivShare.performClick();
    // Gives a share panel time to appear, if one were going to.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    // No AlertDialog was shown at all during this test.
    assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    assertTrue(ShareSDK.sharedRecords.isEmpty());
  }
}
