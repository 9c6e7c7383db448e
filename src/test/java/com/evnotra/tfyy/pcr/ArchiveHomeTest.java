/*
 * Robolectric tests of the antenatal archive home page, run against a stub server with a fresh
 * signed-in user for each test. Each test first seeds archives, reports or the paid state through
 * the API helpers in Pcr, then opens the page in CommonActivity. It waits for the asynchronous
 * load to fill the views, then checks them and follows taps to the next started intent. The home()
 * helper reaches the page fragment so the tests can inspect its child fragments and its archive
 * popup.
 */
package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.newpay.PayDialogFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.EditAntenatalArchiveFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The antenatal archive home, its record list, the archive switch and the paid fetal chart. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveHomeTest {
  /**
   * Phone of the user signed in by setUp; the paid-chart test needs it to mark that user as paid.
   */
  private String phone;
  private StubServer server;

  @Before
  public void setUp() {
    // The stub server must be running before newUser signs in, because the sign-in goes through
    // it.
    server = Host.start();
    phone = Pcr.newUser();
  }

  /**
   * Assumes the hosted page is the first fragment in the activity's manager, which is how Pcr.open
   * hosts it.
   */
  private static AntenatalArchiveHomeFragment home(CommonActivity a) {
    return (AntenatalArchiveHomeFragment) a.getSupportFragmentManager().getFragments().get(0);
  }

  @Test
  public void noArchiveShowsTheEmptyCardAndTheGuideThatLeadsToANewArchive() {
    CommonActivity a = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    TextView selected = Pcr.view(a, R.id.tvSelectedArchive);
    // The archive list arrives asynchronously, so the test polls the text instead of reading it
    // once; contentEquals is used because getText returns a CharSequence.
    Host.waitFor("the empty list", () -> "暂无档案".contentEquals(selected.getText()));
    assertTrue(Pcr.shown(Pcr.view(a, R.id.cstEmptyUserInfo)));
    Fragment guide = home(a).getChildFragmentManager().findFragmentByTag("AddRecordGuide");
    assertNotNull("first-time guide", guide);
    // the guide's upload leads to a new archive while there is none
    guide.requireView().findViewById(R.id.tvUpload).performClick();
    // The new archive editor is hosted by CommonActivity too, so it is identified by the fragment
    // class under KEY_FRAGMENT.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(EditAntenatalArchiveFragment.class, next.getSerializableExtra("KEY_FRAGMENT"));
  }

  @Test
  public void archiveShowsWeekHospitalRecordsAndTheChartStaysCoveredUnpaid() throws Exception {
    // Pcr.archive puts the start 280 days before the due date, so due in 180 days means 100 days
    // in, which is 14 weeks 2 days, as the week check below expects.
    AntenatalArchiveBean bean = Pcr.archive("小宝", 180, "市妇幼");
    // Two reports, 3 and 20 days old, so the list is expected to hold exactly 2 rows.
    Pcr.report(bean, Pcr.now() - 3 * Pcr.DAY, 300, 60, 280);
    Pcr.report(bean, Pcr.now() - 20 * Pcr.DAY, 250, 50, 240);
    CommonActivity a = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    RecyclerView records = Pcr.view(a, R.id.rvAntenatal);
    Host.waitFor("the records", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
    assertEquals("小宝", ((TextView) Pcr.view(a, R.id.tvSelectedArchive)).getText().toString());
    String week = ((TextView) Pcr.view(a, R.id.tvPregnancyWeek)).getText().toString();
    assertTrue(week, week.startsWith("孕14周2天("));
    assertEquals("产检医院：市妇幼", ((TextView) Pcr.view(a, R.id.tvHospital)).getText().toString());
    // unpaid: the cover is up and the chart stays behind it
    assertEquals(View.VISIBLE, Pcr.view(a, R.id.clCover).getVisibility());
    assertEquals(View.GONE, Pcr.view(a, R.id.chartView).getVisibility());
    // tapping the cover asks to pay; billing answers unpaid, so the chart stays covered
    Pcr.view(a, R.id.ivCover).performClick();
    // The pay dialog is added as a child fragment after the tap, so the test polls the child
    // fragments instead of checking right away.
    Host.waitFor("the pay dialog", () -> home(a).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayDialogFragment));
    assertEquals(View.GONE, Pcr.view(a, R.id.chartView).getVisibility());
    // upload opens the report upload for this archive
    Pcr.view(a, R.id.llUpload).performClick();
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(UploadReportFragment.class, next.getSerializableExtra("KEY_FRAGMENT"));
    // The bean comes back serialized through the intent as a different instance, so the test
    // compares ids.
    assertEquals(bean.getId(), ((AntenatalArchiveBean) next.getSerializableExtra("AntenatalArchiveBean")).getId());
  }

  @Test
  public void paidUserSeesTheChart() throws Exception {
    // The user is marked paid before the page opens, so the first load already sees the paid
    // state.
    Pcr.makeFetalChartPaid(server, phone);
    AntenatalArchiveBean bean = Pcr.archive("小宝", 100, "");
    Pcr.report(bean, Pcr.now(), 300, 60, 280);
    CommonActivity a = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    Host.waitFor("the chart", () -> Pcr.view(a, R.id.chartView).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, Pcr.view(a, R.id.clCover).getVisibility());
    // an empty hospital offers to fill it in, in the archive's editor
    assertEquals("产检医院：", ((TextView) Pcr.view(a, R.id.tvHospital)).getText().toString());
    Pcr.view(a, R.id.tvHospital).performClick();
    Intent edit = shadowOf(a).getNextStartedActivity();
    // Type 1 opens the editor in edit mode, while EditArchiveTest opens a new archive with type 0.
    assertEquals(1, edit.getIntExtra("type", 0));
    assertEquals(bean.getId(), ((AntenatalArchiveBean) edit.getSerializableExtra("editArchiveBean")).getId());
  }

  @Test
  public void popupSwitchesTheArchive() {
    Pcr.archive("老大", 100, "");
    Pcr.archive("老二", 150, "");
    CommonActivity a = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    TextView selected = Pcr.view(a, R.id.tvSelectedArchive);
    // The test expects the first archive created to be the one selected at start.
    Host.waitFor("the archives", () -> "老大".contentEquals(selected.getText()));
    assertTrue(Pcr.view(a, R.id.ivArrow).getVisibility() == View.VISIBLE);
    selected.performClick();
    AntenatalArchiveHomeFragment home = home(a);
    assertTrue(home.getPopupWindow().isShowing());
    RecyclerView items = home.getPopupWindow().getContentView().findViewById(R.id.rvItem);
    // The popup's list is never laid out under Robolectric. Without this measure and layout it has
    // no view holders, and findViewHolderForAdapterPosition would return null.
    items.measure(0, 0);
    items.layout(0, 0, 600, 400);
    // Position 1 is the second archive, so the selection should switch to it and the popup should
    // close.
    items.findViewHolderForAdapterPosition(1).itemView.performClick();
    Host.waitFor("the second archive", () -> "老二".contentEquals(selected.getText()));
    assertFalse(home.getPopupWindow().isShowing());
  }
}
