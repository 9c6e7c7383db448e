package com.evnotra.tfyy.hcg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.databinding.HcgTrendFragmentBinding;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.hcgtrend.ActInputHCG;
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The HCG trend page, its paywall, its chart with older pages, and the export. */
@RunWith(RobolectricTestRunner.class)
public class HcgTrendTest {
  private StubServer server;

  @Before
  public void setUp() {
    server = Host.start();
  }

  private static HcgTrendFragment trend(CommonActivity activity, int bars) {
    HcgTrendFragment f = (HcgTrendFragment) activity.getFragment();
    Host.waitFor("the trend", () -> f.getViewModel().uiState.getValue() != null && f.getViewModel().uiStateList.size() == bars);
    return f;
  }

  @Test
  public void unpaidUserStaysBehindThePaywall() {
    Host.signIn("13914100001", Hcg.DUE);
    Hcg.record(Hcg.day(2), 100f, 20f, "ng/mL");
    Hcg.record(Hcg.day(0), 150f, null, null);
    CommonActivity activity = Hcg.open(HcgTrendFragment.class);
    HcgTrendFragment f = trend(activity, 2);
    HcgTrendFragmentBinding b = f.binding;
    assertEquals(View.VISIBLE, b.clNoVip.getVisibility());
    assertEquals(View.GONE, b.htrResult.getVisibility());
    assertEquals(View.GONE, b.rvChart.getVisibility());
    Host.waitFor("the pay button text", () -> "开通HCG趋势".equals(b.tvNoVip.getText().toString()));

    // the lock asks to open the feature; the server still says unpaid, so the pay dialog comes up
    Hcg.unlock(f).dismiss();

    // add a record (the user has a due date: the editor opens), back with a result: the page
    // reloads, and the server's flag keeps it locked
    b.ivInsertBtn.performClick();
    Intent editor = shadowOf(activity).getNextStartedActivity();
    assertEquals(ActInputHCG.class.getName(), editor.getComponent().getClassName());
    int before = server.log().size();
    Object shown = f.getViewModel().uiState.getValue();
    shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null);
    Host.waitFor("a reload", () -> server.log().subList(before, server.log().size()).stream().anyMatch(l -> l.contains("hcg.json"))
        && f.getViewModel().uiState.getValue() != shown);
    assertEquals(View.VISIBLE, b.clNoVip.getVisibility());
    assertEquals(View.GONE, b.rvChart.getVisibility());
  }

  @Test
  public void paidUserSeesChartGrowthAndOlderPages() throws Exception {
    Host.signIn("13914100002", null);
    Hcg.setPaid(server, "13914100002");
    Host.await(UserInfoRepository.INSTANCE.requestSetDueDate(Hcg.DUE));
    // twelve check days, HCG up 50 % a day: the first page holds the newest ten
    float hcg = 10f;
    for (int d = 11; d >= 0; d--, hcg *= 1.5f) {
      Hcg.record(Hcg.day(d), hcg, null, null);
    }
    CommonActivity activity = Hcg.open(HcgTrendFragment.class);
    HcgTrendFragment f = trend(activity, 10);
    HcgTrendFragmentBinding b = f.binding;
    assertEquals(View.GONE, b.clNoVip.getVisibility());
    assertEquals(View.VISIBLE, b.htrResult.getVisibility());
    assertEquals(View.VISIBLE, b.rvChart.getVisibility());
    assertEquals(10, b.rvChart.getAdapter().getItemCount());
    assertEquals("50.0%", b.htrResult.binding.tvHcgPercent.getText().toString());
    assertEquals("良好", b.htrResult.binding.tvHcgLevel.getText().toString());

    // step back to the oldest bar shown: the older page is fetched and put in front
    for (int i = 0; i < 9; i++) {
      b.vsDate.binding.ibLeft.performClick();
    }
    trend(activity, 12);
    assertEquals(12, b.rvChart.getAdapter().getItemCount());
    assertEquals("no older page left", 0, f.getViewModel().page);

    // export to the gallery; the app asks for its (blanked) storage permission, granted here
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    Host.waitFor("a record row", () -> b.rvDatas.getChildCount() > 0);
    b.rvDatas.getChildAt(0).findViewById(R.id.tvSavePhoto).performClick();
    Host.waitFor("the saved chart", () -> f.getString(R.string.success_save_to_album).equals(ShadowToast.getTextOfLatestToast()));
    String[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        .list((dir, name) -> name.startsWith("TFYY-Hormone-") && name.endsWith(".png"));
    assertEquals(1, saved.length);
  }
}
