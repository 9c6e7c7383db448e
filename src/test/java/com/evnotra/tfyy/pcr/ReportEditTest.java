/*
 * Exercises the report editor. Helpers go from the upload page's manual-entry button to the
 * editor, add fetal items through the add-item dialog and type values into their rows. The tests
 * check the live weight estimate, saving with the hop to the detail page, and the refusal of
 * out-of-range values and check dates. They also call the range, weight and date rules of
 * ItemFieldBean and ReportEditViewModel directly. Rows are found by matching ItemFieldBean.type
 * against the adapter data, and the list is laid out again before each holder lookup so the holder
 * at that position exists.
 */
package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.ItemFieldBean;
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditViewModel;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The report editor reached from the upload page's manual entry, its ranges, weight, dates and save. */
@RunWith(RobolectricTestRunner.class)
public class ReportEditTest {
  /**
   * Its request log is read to tell whether a refused save still reached the report endpoint.
   */
  private StubServer server;
  private AntenatalArchiveBean archive;

  @Before
  public void setUp() {
    server = Host.start();
    Pcr.newUser();
    archive = Pcr.archive("小宝", 100, "");
  }

  /** The upload page's "手动录入" opens the editor for an empty report of the archive. */
  private CommonActivity manualEditor() {
    // The upload page reads the archive from the AntenatalArchiveBean extra; the editor it starts
    // must carry that archive's due date as yuchanQi.
    CommonActivity upload = Pcr.open(UploadReportFragment.class, new Intent().putExtra("AntenatalArchiveBean", archive));
    Pcr.view(upload, R.id.tvUploadManual).performClick();
    Intent next = shadowOf(upload).getNextStartedActivity();
    assertEquals(ReportEditFragment.class, next.getSerializableExtra("KEY_FRAGMENT"));
    assertEquals(archive.getDue_date(), next.getLongExtra("yuchanQi", 0));
    return Pcr.open(next);
  }

  private static ReportEditFragment editor(CommonActivity a) {
    // CommonActivity hosts its screen as the first fragment of the support manager, so index 0 is
    // the editor.
    return (ReportEditFragment) a.getSupportFragmentManager().getFragments().get(0);
  }

  /** Adds the fetal items of the given types through the add row and its dialog. */
  private static void addBabyItems(CommonActivity a, int... types) {
    ReportEditFragment f = editor(a);
    RecyclerView rv = Pcr.view(a, R.id.rvBaby);
    layout(rv);
    // The last row of the baby list is the add row; tapping it shows a dialog tagged addItem in
    // the editor's child manager.
    rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
    Host.waitFor("the item dialog", () -> f.getChildFragmentManager().findFragmentByTag("addItem") != null);
    Fragment dialog = f.getChildFragmentManager().findFragmentByTag("addItem");
    RecyclerView items = dialog.requireView().findViewById(R.id.rvItems);
    layout(items);
    // The test relies on the dialog listing createDefaultList in order, so a type's index there is
    // its position in the dialog's list.
    List<ItemFieldBean> all = ItemFieldBean.createDefaultList();
    for (int type : types) {
      for (int i = 0; i < all.size(); i++) {
        if (all.get(i).type == type) {
          layout(items);
          ((CheckBox) items.findViewHolderForAdapterPosition(i).itemView).performClick();
        }
      }
    }
    // Saving the dialog adds one editable row per checked type, which is what the wait counts; a
    // type given twice in types would keep the count from matching.
    dialog.requireView().findViewById(R.id.tvSave).performClick();
    Host.waitFor("the items", () -> f.getBabyAdapter().getEditableItems().size() == types.length);
  }

  private static void layout(RecyclerView rv) {
    // Exactly 1080 px wide and at most 4000 px tall, enough room for the rows these tests touch.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
  }

  private static void enter(CommonActivity a, int type, String value) {
    RecyclerView rv = Pcr.view(a, R.id.rvBaby);
    layout(rv);
    // Positions come from the adapter data, where the added items sit among the other rows; the
    // text set on a row's etItemValue is what the weight display follows.
    List<ItemFieldBean> data = editor(a).getBabyAdapter().getData();
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).type == type) {
        layout(rv);
        ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.etItemValue)).setText(value);
      }
    }
  }

  @Test
  public void manualReportEstimatesTheWeightAndSavesThenOpensTheDetail() {
    CommonActivity a = manualEditor();
    assertFalse("no retry bar for manual entry", Pcr.shown(Pcr.view(a, R.id.bzllRetry)));
    // Until the needed values are entered, the weight reads ---g.
    assertEquals("---g", ((TextView) Pcr.view(a, R.id.tvBabyWeight)).getText().toString());
    // Types 5, 7 and 6 with 300, 60 and 280 feed the estimate; estimateFetalWeight(300, 60, 280)
    // gives the same 1999.
    addBabyItems(a, 5, 7, 6);
    enter(a, 5, "300");
    enter(a, 7, "60");
    enter(a, 6, "280");
    assertEquals("1999g", ((TextView) Pcr.view(a, R.id.tvBabyWeight)).getText().toString());
    ((TextView) Pcr.view(a, R.id.etDoctorAdvice)).setText("多休息");
    // The title bar's right text is the save action; a successful save starts the detail page.
    a.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvRight).performClick();
    Intent[] next = new Intent[1];
    Host.waitFor("the detail page", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
    assertEquals(ReportDetailFragment.class, next[0].getSerializableExtra("KEY_FRAGMENT"));
    // The archive's only report is read back from the server: type 5's 300 is stored as ac and the
    // advice text as suggest.
    AntenatalFile saved = Host.await(Pcr.api().getArchiveDetail("archive_info", archive.getId())).getList().get(0);
    assertEquals(1999, saved.getBabyweight());
    assertEquals(300, saved.getAc());
    assertEquals("多休息", saved.getSuggest());
  }

  @Test
  public void outOfRangeValueAndCheckDateOutsideThePregnancyAreRefused() {
    CommonActivity a = manualEditor();
    // The log size is taken before the save attempts, so only requests made after this point are
    // searched at the end.
    int before = server.log().size();
    addBabyItems(a, 4);
    // 500 is above type 4's range of 10 to 200, so save stops with the range toast.
    enter(a, 4, "500");
    View save = a.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvRight);
    save.performClick();
    assertEquals("数字超出正常范围啦，请检查一下吧~", ShadowToast.getTextOfLatestToast());
    // 90 is inside the range, so the next refusal can only come from the check date.
    enter(a, 4, "90");
    // a check date more than 14 days past the due date
    editor(a).antenatalFile.setDate(archive.getDue_date() + 15 * Pcr.DAY);
    save.performClick();
    assertEquals("检查日期超出预产期啦，再检查一下吧！", ShadowToast.getTextOfLatestToast());
    // This wait's condition is already true; it gives pending work a pass before the log is read.
    Host.waitFor("a moment", () -> true);
    // Neither refused save may have posted to the report endpoint.
    assertTrue(server.log().subList(before, server.log().size()).stream().noneMatch(l -> l.startsWith("POST /api/restful/tool/antenatal.json")));
  }

  @Test
  public void rangesWeightAndDateBounds() {
    // the ranges of each measurement, both bounds inside
    int[][] ranges = {{1, 20, 300}, {2, 20, 300}, {3, 5, 100}, {4, 10, 200}, {5, 20, 700}, {6, 50, 700}, {7, 5, 200}};
    // For each type both bounds pass and half a unit past either fails, so the bounds are
    // inclusive and compared as decimals: type 3 accepts 5 and 100 but refuses 4.5 and 100.5.
    for (int[] r : ranges) {
      assertFalse(new ItemFieldBean(r[0], "", String.valueOf(r[1]), "").isOutOfRange());
      assertFalse(new ItemFieldBean(r[0], "", String.valueOf(r[2]), "").isOutOfRange());
      assertTrue(new ItemFieldBean(r[0], "", String.valueOf(r[1] - 0.5), "").isOutOfRange());
      assertTrue(new ItemFieldBean(r[0], "", String.valueOf(r[2] + 0.5), "").isOutOfRange());
    }
    // Types 8 to 10 refuse 0 and accept 1.
    for (int type : new int[] {8, 9, 10}) {
      assertTrue(new ItemFieldBean(type, "", "0", "").isOutOfRange());
      assertFalse(new ItemFieldBean(type, "", "1", "").isOutOfRange());
    }
    assertFalse("an empty field is not checked", new ItemFieldBean(4, "", "", "").isOutOfRange());

    ReportEditViewModel vm = new ReportEditViewModel(org.robolectric.RuntimeEnvironment.getApplication());
    // With 0 as the middle argument the estimate is 0.
    assertEquals(1999, vm.estimateFetalWeight(300, 60, 280));
    assertEquals(0, vm.estimateFetalWeight(300, 0, 280));
    // With a due date 100 days ahead, 280 days before it and 14 days after it are inside, while
    // 281 days before and 15 days after are outside.
    long due = Pcr.now() + 100 * Pcr.DAY;
    assertTrue(vm.isWithinPregnancy(due, due - 280 * Pcr.DAY));
    assertTrue(vm.isWithinPregnancy(due, due + 14 * Pcr.DAY));
    assertFalse(vm.isWithinPregnancy(due, due - 281 * Pcr.DAY));
    assertFalse(vm.isWithinPregnancy(due, due + 15 * Pcr.DAY));
    assertTrue("no due date: any day", vm.isWithinPregnancy(0, 1));
    // A check 180 days before the due date is 280 − 180 = 100 days in, which is 14 weeks (98 days)
    // and 2 days.
    assertEquals(new kotlin.Pair<>(14, 2), vm.getGestationalWeekAndDay(due, due - 180 * Pcr.DAY));
  }
}
