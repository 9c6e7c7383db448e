/*
 * Opens developer mode and the error-report viewer directly in a CommonActivity built by
 * Robolectric. The tests check the copy of the device-info line, the hand-off to the error viewer
 * with its text, and the share action that renders an image. They also check the environment
 * switch, which wipes stored prefs before ending the process. The open helper builds and sets up
 * the activity, drains the main looper so the hosted fragment is attached, and returns it. The
 * tests then drive that fragment's views.
 */
package com.evnotra.tfyy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.databinding.FragmentErrorInfoBinding;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.other.DevModeKtFragment;
import com.evnotra.tfyy.ui.other.ErrorInfoFragment;
import com.evnotra.tfyy.ui.other.SelectEnvDialog;
import com.evnotra.tfyy.utils.SPUtil;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Developer mode and the error-report viewer. No code path opens developer mode, so it
 * is started the way every screen of the app is, in CommonActivity; it hands on to the viewer itself.
 */
@RunWith(RobolectricTestRunner.class)
public class DevModeTest {
  @Before
  public void setUp() {
    Host.start();
  }

  /**
   * Used both for the first screen and for intents taken from getNextStartedActivity, which
   * Robolectric records but does not launch.
   */
  private static Fragment open(Intent intent) {
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity.getFragment();
  }

  private static Fragment open(Class<? extends Fragment> screen) {
    return open(CommonActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), screen, null));
  }

  @Test
  public void devModeCopiesDeviceInfoAndOpensTheErrorReport() {
    Fragment dev = open(DevModeKtFragment.class);
    // Without a stored choice the label shows product; the switch test later finds 2 stored under
    // ENVIRONMENT.
    assertEquals("切换环境(当前环境:product)", ((TextView) dev.requireView().findViewById(R.id.tv_change_environment)).getText().toString());
    TextView umeng = dev.requireView().findViewById(R.id.tv_umeng);
    assertTrue(umeng.getText().toString().startsWith("Umeng DeviceInfo: {\"device_id\":"));
    umeng.performClick();
    assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
    ClipboardManager clipboard = dev.requireContext().getSystemService(ClipboardManager.class);
    // The clipboard holds the tail of the shown line, so the check is endsWith rather than
    // equality.
    assertTrue(umeng.getText().toString().endsWith(clipboard.getPrimaryClip().getItemAt(0).getText().toString()));

    // the error-report viewer, joined by the error line
    SPUtil.INSTANCE.getMachinePrefs().edit().putString("Error_TEXT", "java.lang.IllegalStateException: boom").commit();
    // Error_TEXT was written to machine prefs just before, so the viewer started by this tap has a
    // line to show.
    dev.requireView().findViewById(R.id.tv_error).performClick();
    Intent next = shadowOf(dev.requireActivity()).getNextStartedActivity();
    assertEquals(ErrorInfoFragment.class, next.getSerializableExtra("KEY_FRAGMENT"));
    ErrorInfoFragment report = (ErrorInfoFragment) open(next);
    // binding is read as a field and cast, so its declared type is wider than this screen's
    // binding class.
    FragmentErrorInfoBinding binding = (FragmentErrorInfoBinding) report.binding;
    // The shown text is a header of environment, build type and version, then a space, newline and
    // space, then the stored error line.
    assertEquals("product, release, 2.0.0 \n java.lang.IllegalStateException: boom", binding.tvErrorInfo.getText().toString());
    TextView share = binding.tbvTitleBar.binding.tvRight;
    assertEquals("分享", share.getText().toString());
    share.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Right after the tap a loading dialog is a child of the viewer; 600 ms later it is gone and
    // the image file exists.
    assertTrue("loading shown", report.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // forum_error.png in the public Pictures folder must be non-empty and must have been passed to
    // the media scanner.
    File image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "forum_error.png");
    assertTrue(image.length() > 0);
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(image.getAbsolutePath()));
    assertFalse("loading gone", report.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
  }

  @Test
  public void environmentSwitchClearsThePrefsAndEndsTheProcess() {
    // A token in user prefs and two machine flags are seeded so the switch's wipe of both stores
    // can be seen.
    SPUtil.INSTANCE.getUserPrefs().edit().putString("AccessToken", "t").commit();
    SPUtil.INSTANCE.getMachinePrefs().edit().putBoolean("isPrivateAgreementAccepted", true).putInt("loginChannel", 7).commit();
    Fragment dev = open(DevModeKtFragment.class);
    dev.requireView().findViewById(R.id.tv_change_environment).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Right after the tap, the environment dialog is the developer screen's first child fragment.
    SelectEnvDialog dialog = (SelectEnvDialog) dev.getChildFragmentManager().getFragments().get(0);
    dialog.requireView().findViewById(R.id.tvOnline).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(SPUtil.INSTANCE.getUserPrefs().contains("AccessToken"));
    assertFalse(SPUtil.INSTANCE.getMachinePrefs().contains("isPrivateAgreementAccepted"));
    assertFalse(SPUtil.INSTANCE.getMachinePrefs().contains("loginChannel"));
    // Choosing tvOnline stores 2 under ENVIRONMENT after the wipe.
    assertEquals(2, SPUtil.INSTANCE.getMachinePrefs().getInt("ENVIRONMENT", 0));
    assertEquals("App将自动关闭,请手动启动App!", ShadowToast.getTextOfLatestToast());
    // Before the delay the dialog is dismissed and the toast shown, but the process is still
    // alive; 500 ms later the activity is finishing and the process has been killed.
    assertFalse(dialog.isAdded());
    assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(dev.requireActivity().isFinishing());
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
  }
}
