package com.evnotra.tfyy.pcr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.pregnantcheckreport.ExampleReportDialog;
import com.evnotra.tfyy.ui.pregnantcheckreport.ReportTypeDialogFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.ShotSkillFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportFragment;
import com.evnotra.tfyy.ui.pregnantcheckreport.UploadReportViewModel;
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportEditFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** Uploading a report (type, photos, manual), B-scan recognition, the photo tips. */
@RunWith(RobolectricTestRunner.class)
public class UploadReportTest {
  private StubServer server;
  private CommonActivity activity;
  private UploadReportFragment fragment;

  @Before
  public void setUp() {
    server = Host.start();
    // the user allows the picker its storage and camera
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    Pcr.newUser();
    AntenatalArchiveBean archive = Pcr.archive("小宝", 100, "");
    activity = Pcr.open(UploadReportFragment.class, new Intent().putExtra("AntenatalArchiveBean", archive));
    fragment = (UploadReportFragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  /** The picker ignores a tap within 600 ms of the device's start or of its last tap (a static that outlives a test's clock). */
  private static void deviceUpForAWhile() throws Exception {
    java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0L);
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
  }

  private Fragment child(String tag) {
    Host.waitFor(tag, () -> fragment.getChildFragmentManager().findFragmentByTag(tag) != null);
    return fragment.getChildFragmentManager().findFragmentByTag(tag);
  }

  private Intent nextStarted() {
    Intent[] next = new Intent[1];
    Host.waitFor("a started page", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }

  /** The picker opens inside the page (PictureSelector's fragment) and hands the chosen files back through its result listener. */
  private void pick(String... paths) {
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertTrue("the picker opens", started != null && started.getComponent().getClassName().startsWith("com.luck.picture.lib")
        || activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getClass().getName().startsWith("com.luck.picture.lib")));
    java.util.ArrayList<LocalMedia> media = new java.util.ArrayList<>();
    for (String path : paths) {
      media.add(LocalMedia.generateLocalMedia(path, "image/png"));
    }
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(media);
  }

  @Test
  public void otherReportPicksPhotosFromTheGalleryUploadsThemAndOpensTheEditor() throws Exception {
    Pcr.view(activity, R.id.ivUpload).performClick();
    ReportTypeDialogFragment type = (ReportTypeDialogFragment) child("TypeDialog");
    type.requireView().findViewById(R.id.tvOther).performClick();
    // the photo source dialog: right = album
    deviceUpForAWhile();
    child("CommonDialog").requireView().findViewById(R.id.tvRight).performClick();
    // the picker hands back three pictures: each is uploaded, then the editor opens with them
    int before = server.log().size();
    pick(Pcr.picture("p1"), Pcr.picture("p2"), Pcr.picture("p3"));
    Intent edit = nextStarted();
    assertEquals(ReportEditFragment.class, edit.getSerializableExtra("KEY_FRAGMENT"));
    AntenatalFile file = (AntenatalFile) edit.getSerializableExtra("key_antenatal");
    assertEquals(3, file.getImgs().size());
    assertTrue(file.getImgs().get(0).startsWith(server.baseUrl() + "/files/"));
    assertEquals(3, server.log().subList(before, server.log().size()).stream().filter(l -> l.startsWith("upload (tfyy)")).count());
  }

  @Test
  public void bScanPhotoGoesToRecognitionAndAnUnrecognisedOneShowsTheRetryBar() throws Exception {
    Pcr.view(activity, R.id.ivUpload).performClick();
    child("TypeDialog").requireView().findViewById(R.id.tvBchao).performClick();
    // the photo source dialog: right = album (the host has no camera app)
    deviceUpForAWhile();
    child("CommonDialog").requireView().findViewById(R.id.tvRight).performClick();
    // the scanning animation loops for ever: from here the host draws no frames, so idling the main thread ends
    org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    // the album hands back one photo
    pick(Pcr.picture("bscan"));
    assertNotNull(child("AnalysisAnimaFragment"));
    assertEquals(View.VISIBLE, child("AnalysisAnimaFragment").requireView().findViewById(R.id.ivScaner).getVisibility());
    // the photo is uploaded, then sent to recognition
    Host.waitFor("the recognition", () -> server.log().stream().anyMatch(l -> l.startsWith("upload (tfyy)") && l.contains("bscan")));
    for (int i = 0; i < 20 && !server.log().get(server.log().size() - 1).startsWith("POST /api/restful/tool/antenatal.json"); i++) {
      shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
      Thread.sleep(100);
    }
    Intent edit = nextStarted();
    assertEquals(ReportEditFragment.class, edit.getSerializableExtra("KEY_FRAGMENT"));
    assertFalse(edit.getBooleanExtra("isAnalyseSuccess", true));
    AntenatalFile file = (AntenatalFile) edit.getSerializableExtra("key_antenatal");
    assertEquals(1, file.getImgs().size());
    CommonActivity editor = Pcr.open(edit);
    assertTrue(Pcr.shown(Pcr.view(editor, R.id.bzllRetry)));
  }

  @Test
  public void photoTipsShowTheExampleSheetAndTheShotSkillPage() {
    TextView tips = activity.findViewById(R.id.tbvTitleBar).findViewById(R.id.tvRight);
    assertEquals("拍摄技巧", tips.getText().toString());
    tips.performClick();
    assertTrue(child("ExampleReport") instanceof ExampleReportDialog);
    assertTrue(child("ExampleReport").requireView().findViewById(R.id.ivReport).getLayoutParams().height > 0);
    // the shooting-skill page: its dispatcher kind (6) is attached to no view, so it is run directly
    new priririx.ClickDispatcher(fragment, 6).onClick(tips);
    Intent skill = nextStarted();
    assertEquals(ShotSkillFragment.class, skill.getSerializableExtra("KEY_FRAGMENT"));
    Pcr.open(skill);
  }
}
