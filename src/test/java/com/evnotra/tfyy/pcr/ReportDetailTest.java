/*
 * Drives the report detail screen under Robolectric against a stub server. Each test seeds a fresh
 * user with one archive and two reports 28 days apart (30 and 2 days back), then opens the newest
 * report by tapping the first row of the archive home list. The tests check the verdict line and
 * weight, paging to the older report, the download permission path, the hand-off to the editor and
 * deletion. Menu actions go through the title bar's right icon, which shows a popup window whose
 * content view holds the action rows. Screen state appears asynchronously, so checks poll through
 * Host.waitFor.
 */
package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.detail.ReportDetailFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** A report's detail, reached from the archive home's record list. */
@RunWith(RobolectricTestRunner.class)
public class ReportDetailTest {
  private StubServer server;
  /**
   * Set in setUp and read by the tests to compare ids, dates and images with what the screens show
   * or the server returns.
   */
  private AntenatalArchiveBean archive;
  private AntenatalFile older;
  private AntenatalFile newer;

  @Before
  public void setUp() throws Exception {
    server = Host.start();
    Pcr.newUser();
    archive = Pcr.archive("小宝", 100, "");
    // Sorted newest first, the newer report takes position 0 in the home list and this one becomes
    // its previous neighbour.
    older = Pcr.report(archive, Pcr.now() - 30 * Pcr.DAY, 150, 30, 170);
    // Only the newer report carries an uploaded image; the edit test passes its image list back
    // when resaving it.
    newer = Pcr.report(archive, Pcr.now() - 2 * Pcr.DAY, 300, 60, 280, Pcr.uploaded("scan"));
  }

  /** Taps the first record of the home list (the newest) and opens what it starts. */
  private CommonActivity openNewestFromHome() {
    CommonActivity home = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    RecyclerView records = Pcr.view(home, R.id.rvAntenatal);
    // Waits until both seeded reports are bound, since the adapter is filled only after the server
    // answers.
    Host.waitFor("the records", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
    // A RecyclerView builds no view holders until it is measured and laid out; the width is
    // exactly 1080 px and the height spec 0 is UNSPECIFIED, so rows are not clipped.
    records.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
    records.layout(0, 0, 1080, records.getMeasuredHeight());
    records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cover).performClick();
    // Robolectric records the started intent but does not launch it; KEY_FRAGMENT names the
    // fragment that CommonActivity will host when Pcr.open starts it.
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(ReportDetailFragment.class, next.getSerializableExtra("KEY_FRAGMENT"));
    return Pcr.open(next);
  }

  /**
   * Title text differs per report, so the paging test uses it as the signal that the other report
   * is bound.
   */
  private static String title(CommonActivity a) {
    return ((TextView) a.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvTitle)).getText().toString();
  }

  /**
   * Each call taps the icon again and reads the application's latest popup, so the returned row
   * belongs to the popup that was just shown.
   */
  private static View menu(CommonActivity a, int id) {
    a.findViewById(R.id.tbvTitleBar).findViewById(R.id.ivRight).performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    return popup.getContentView().findViewById(id);
  }

  @Test
  public void showsVerdictsAndBrowsesToThePreviousReport() {
    CommonActivity a = openNewestFromHome();
    String first = title(a);
    String verdict = ((TextView) a.findViewById(R.id.tvUnNormal)).getText().toString();
    // Only the shape is checked: one digit, then 项较低 or 项较高, then anything.
    assertTrue(verdict, verdict.matches("\\d项较(低|高).*"));
    // The newer report's 300, 60 and 280 are the same inputs that estimateFetalWeight in
    // ReportEditTest turns into 1999.
    assertEquals("1999g", ((TextView) a.findViewById(R.id.rdvDetail).findViewById(R.id.tvBabyWeight)).getText().toString());
    View prev = Pcr.view(a, R.id.tvPrev);
    // Neighbours load after the page itself; the newest report has only an older neighbour, so
    // tvPrev turns visible while tvNext stays INVISIBLE rather than GONE.
    Host.waitFor("the neighbours", () -> prev.getVisibility() == View.VISIBLE);
    assertEquals(View.INVISIBLE, Pcr.view(a, R.id.tvNext).getVisibility());
    prev.performClick();
    // Once the title changes, the roles swap for the older report: tvNext becomes visible and
    // tvPrev is hidden, as no report is older.
    Host.waitFor("the older report", () -> !title(a).equals(first));
    Host.waitFor("its neighbours", () -> Pcr.view(a, R.id.tvNext).getVisibility() == View.VISIBLE);
    assertEquals(View.INVISIBLE, prev.getVisibility());
  }

  @Test
  public void downloadAsksForStorageThenSavesToTheGallery() {
    CommonActivity a = openNewestFromHome();
    menu(a, R.id.tvDownload).performClick();
    // A refusal must end in the toast alone; the menu is then reopened for a second attempt that
    // is granted.
    Pcr.answerPermissions(a, false);
    Host.waitFor("the refusal", () -> "保存图片需要存储权限!".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    menu(a, R.id.tvDownload).performClick();
    Pcr.answerPermissions(a, true);
    Host.waitFor("the save", () -> "已保存到系统相册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    String[] pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).list();
    // Only the TFYY_report_ prefix of the saved name is checked.
    assertTrue(java.util.Arrays.stream(pictures).anyMatch(n -> n.startsWith("TFYY_report_")));
  }

  /**
   * Before opening, the newer report is resaved on the server with a stored mother height, so the
   * detail's edit action has that height to pass on.
   */
  @Test
  public void editOpensTheEditorWithTheArchiveDueDateAndStoredHeight() {
    // the newest report with a mother height of 162 cm (stored in mm)
    Host.await(Pcr.api().saveAntenatalFile("edit_list", newer.getId(), newer.getDate(), archive.getId(), 20, 1, 60000, 1620,
        300, 80, 300, 280, 60, 0, 0, 0, 1999, "", "", 0L, newer.getImgs().toArray(new String[0])));
    CommonActivity a = openNewestFromHome();
    menu(a, R.id.tvEdit).performClick();
    Intent[] next = new Intent[1];
    Host.waitFor("the editor", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
    assertEquals(ReportEditFragment.class, next[0].getSerializableExtra("KEY_FRAGMENT"));
    assertEquals(newer.getId(), ((AntenatalFile) next[0].getSerializableExtra("key_antenatal")).getId());
    // The archive's due date travels as the long extra yuchanQi; an absent extra reads as 0.
    assertEquals(archive.getDue_date(), next[0].getLongExtra("yuchanQi", 0));
    ReportEditFragment editor = (ReportEditFragment) Pcr.open(next[0]).getSupportFragmentManager().getFragments().get(0);
    // The 1620 sent to the server comes back as the mother item of type 2 reading 162.0, divided
    // by 10.
    assertEquals("162.0", editor.getMotherAdapter().getData().stream().filter(i -> i.type == 2).findFirst().get().itemValue);
  }

  @Test
  public void deleteRemovesTheReportAndCloses() {
    CommonActivity a = openNewestFromHome();
    menu(a, R.id.tvDel).performClick();
    // The page closes itself after deleting; the server is then queried directly to see what is
    // left.
    Host.waitFor("the page to close", a::isFinishing);
    java.util.List<AntenatalFile> left = Host.await(Pcr.api().getArchiveDetail("archive_info", archive.getId())).getList();
    // Exactly one report must remain and it must be the older one, so the deleted id was the newer
    // one.
    assertEquals(1, left.size());
    assertEquals(older.getId(), left.get(0).getId());
  }
}
