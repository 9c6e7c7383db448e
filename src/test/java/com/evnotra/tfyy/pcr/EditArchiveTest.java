/*
 * Robolectric tests of the archive editor, reached from the home page or opened directly with a
 * mode extra. They cover the add mode's enabling rules and its refused name, the back-press
 * prompt, the avatar pick-and-upload path and deleting in edit mode. Dialogs appear as tagged
 * child fragments of the hosted page, so child() waits for a tag before a test taps into the
 * dialog. The server log and the API are used to check what did or did not reach the stub server.
 */
package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.AntenatalArchiveHomeFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.EditAntenatalArchiveFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Add, edit and delete an archive, from the archive home. */
@RunWith(RobolectricTestRunner.class)
public class EditArchiveTest {
  /**
   * Kept so the tests can read the request log and the base URL of uploaded files.
   */
  private StubServer server;

  @Before
  public void setUp() {
    server = Host.start();
    Pcr.newUser();
  }

  /**
   * Dialogs are committed asynchronously, so this waits until a child fragment with the tag exists
   * before returning it.
   */
  private static Fragment child(CommonActivity a, String tag) {
    Fragment page = a.getSupportFragmentManager().getFragments().get(0);
    Host.waitFor(tag, () -> page.getChildFragmentManager().findFragmentByTag(tag) != null);
    return page.getChildFragmentManager().findFragmentByTag(tag);
  }

  @Test
  public void newArchiveNeedsNameAndDueDateAndTheBlankedNamePatternRefusesIt() {
    CommonActivity home = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    Host.waitFor("the empty card", () -> Pcr.shown(Pcr.view(home, R.id.cstEmptyUserInfo)));
    Pcr.view(home, R.id.cstEmptyUserInfo).performClick();
    // The editor started by the empty card is opened as its own CommonActivity from the captured
    // intent.
    CommonActivity a = Pcr.open(shadowOf(home).getNextStartedActivity());
    assertEquals("确认添加", ((TextView) Pcr.view(a, R.id.tvCommit)).getText().toString());
    // Add mode is recognised by the commit label, and it has no delete button.
    assertFalse(Pcr.shown(Pcr.view(a, R.id.tvDelete)));
    TextView commit = Pcr.view(a, R.id.tvCommit);
    ((EditText) Pcr.view(a, R.id.etNickName)).setText("小宝");
    // A name alone is not enough: commit stays disabled until a due date is picked.
    assertFalse("no due date yet", commit.isEnabled());
    Pcr.view(a, R.id.tvDueDate).performClick();
    // Confirming the picker without changing it sets its default date.
    child(a, "DatePickerDialog").requireView().findViewById(R.id.tvConfirm).performClick();
    assertFalse(((TextView) Pcr.view(a, R.id.tvDueDate)).getText().toString().isEmpty());
    assertTrue(commit.isEnabled());
    // Only the log entries after this point are checked, so requests made while loading the page
    // do not count.
    int before = server.log().size();
    commit.performClick();
    // the name pattern is a blanked literal: every non-empty name is refused, and nothing is sent
    assertEquals("仅支持中文、英文、“.”，长度12个字以内", ShadowToast.getTextOfLatestToast());
    Host.waitFor("a moment", () -> true);
    // Filters the new log entries for a POST to the archive save endpoint and expects none.
    assertTrue(server.log().subList(before, server.log().size()).stream().noneMatch(l -> l.startsWith("POST /api/restful/tool/antenatal.json")));
    // leaving a filled form asks first
    a.getOnBackPressedDispatcher().onBackPressed();
    TextView msg = child(a, "CommonDialog").requireView().findViewById(R.id.tvMsg);
    assertEquals("退出将会丢失内容，是否先保存？", msg.getText().toString());
  }

  @Test
  public void avatarIsPickedCroppedAndUploaded() throws Exception {
    // Type 0 opens the editor for a new archive.
    CommonActivity a = Pcr.open(EditAntenatalArchiveFragment.class, new Intent().putExtra("type", 0));
    Pcr.view(a, R.id.ivAvatar).performClick();
    // Resets the picture library's static last-click time, so the library's repeated-click check
    // does not swallow the next tap.
    java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0L);
    // Runs five seconds of delayed main-thread work so the permission or choice dialog gets shown.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    child(a, "CommonDialog").requireView().findViewById(R.id.tvRight).performClick();
    Intent picker = shadowOf(a).getNextStartedActivity();
    assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    ArrayList<LocalMedia> chosen = new ArrayList<>();
    chosen.add(LocalMedia.generateLocalMedia(Pcr.picture("face"), "image/png"));
    // Hands the chosen picture straight to the selector's result listener, as the picker would on
    // finishing, skipping its own screen.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
    EditAntenatalArchiveFragment page = (EditAntenatalArchiveFragment) a.getSupportFragmentManager().getFragments().get(0);
    // avatarUrl is set only after the upload returns, and the stub serves uploads under /files/.
    Host.waitFor("the uploaded avatar", () -> page.avatarUrl != null);
    assertTrue(page.avatarUrl.startsWith(server.baseUrl() + "/files/"));
  }

  @Test
  public void editShowsTheArchiveAndDeleteRemovesIt() {
    AntenatalArchiveBean bean = Pcr.archive("小宝", 100, "市妇幼");
    CommonActivity home = Pcr.open(AntenatalArchiveHomeFragment.class, null);
    Host.waitFor("the archive", () -> "小宝".contentEquals(((TextView) Pcr.view(home, R.id.tvSelectedArchive)).getText()));
    // the avatar opens the editor in edit mode
    Pcr.view(home, R.id.ivAvatar).performClick();
    CommonActivity a = Pcr.open(shadowOf(home).getNextStartedActivity());
    // Edit mode is recognised by the save label, with the archive's name and hospital filled in.
    assertEquals("确认保存", ((TextView) Pcr.view(a, R.id.tvCommit)).getText().toString());
    assertEquals("小宝", ((TextView) Pcr.view(a, R.id.etNickName)).getText().toString());
    assertEquals("市妇幼", ((TextView) Pcr.view(a, R.id.etHospital)).getText().toString());
    Pcr.view(a, R.id.tvDelete).performClick();
    // the confirmation keeps its default title; its other texts are blanked literals; its left button confirms
    assertEquals("提示", ((TextView) child(a, "CommonDialog").requireView().findViewById(R.id.tvTitle)).getText().toString());
    child(a, "CommonDialog").requireView().findViewById(R.id.tvLeft).performClick();
    // After a confirmed delete the editor finishes itself.
    Host.waitFor("the page to close", a::isFinishing);
    // Reads this user's archives back from the stub through the API to prove the delete reached
    // the server.
    assertTrue(Host.await(Pcr.api().getArchiveList("archive", 1, null)).getList().isEmpty());
  }
}
