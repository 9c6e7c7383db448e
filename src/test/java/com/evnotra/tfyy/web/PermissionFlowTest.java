/*
 * Runs PermissionFlowHelper.requestPermission with the storage tips from the error-viewer screen
 * hosted in CommonActivity, and counts each run of the granted callback. The first request shows
 * an explanation dialog. Going on ends in a denial that is remembered in machine prefs under
 * PermissionDeniedNeverAsk. After that, a request shows the never-ask guide, with buttons to open
 * app settings, to report the permission turned on, or to decline. Each request drains the main
 * looper so dialogs and callbacks settle before the test reads them.
 */
package com.evnotra.tfyy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.R;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.other.ErrorInfoFragment;
import com.evnotra.tfyy.ui.other.NeverAskPermissionGuideDialog;
import com.evnotra.tfyy.utils.PermissionFlowHelper;
import com.evnotra.tfyy.utils.SPUtil;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The storage-permission flow as the export screens start it from their fragment. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
  private CommonActivity activity;
  private Fragment screen;
  /**
   * Counts callback runs; an AtomicInteger so the lambda can change it and the test can read it.
   */
  private final AtomicInteger granted = new AtomicInteger();

  @Before
  public void setUp() {
    Host.start();
    Intent intent = CommonActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), ErrorInfoFragment.class, null);
    activity = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    // The flow is started from this hosted fragment, so its dialogs land in the fragment's child
    // manager.
    screen = activity.getFragment();
  }

  private void request() {
    PermissionFlowHelper.requestPermission(screen, PermissionFlowHelper.storageTips, () -> granted.incrementAndGet());
    shadowOf(Looper.getMainLooper()).idle();
  }

  private NeverAskPermissionGuideDialog guide() {
    return (NeverAskPermissionGuideDialog) screen.getChildFragmentManager().findFragmentByTag("NeverAskGuideDialog");
  }

  /** The permission list is a blanked literal ({""}): the platform is never asked, the name stays denied. */
  @Test
  public void explanationThenGuideToSettingsThenExportRuns() {
    request();
    CommonDialog desc = (CommonDialog) screen.getChildFragmentManager().findFragmentByTag("CommonDialog");
    assertEquals(PermissionFlowHelper.storageTips.getString("permission_desc"),
        ((TextView) desc.requireView().findViewById(R.id.tvMsg)).getText().toString());
    // The right button goes on to the request; it ends in a denial, with no callback and the
    // denied tip as a toast.
    desc.requireView().findViewById(R.id.tvRight).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, granted.get());
    assertEquals(PermissionFlowHelper.storageTips.getString("Denied_tip"), ShadowToast.getTextOfLatestToast());
    // denied without a rationale to show: remembered as "never ask again"
    assertEquals(Collections.singleton(""), SPUtil.INSTANCE.getMachinePrefs().getStringSet("PermissionDeniedNeverAsk", null));

    // Because the denial is remembered, the second request skips the explanation and shows the
    // guide.
    request();
    assertEquals(PermissionFlowHelper.storageTips.getString("permission_never_ask"),
        ((TextView) guide().requireView().findViewById(R.id.tvDialogMsg)).getText().toString());
    guide().requireView().findViewById(R.id.btnDialogSetting).performClick();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    // The settings button opens this app's detail page in the system settings, addressed by a
    // package: URI.
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
    // turned on in the system settings, then "已开启": the export runs
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    NeverAskPermissionGuideDialog shown = guide();
    // The guide is kept before the tap because once it closes, the tag lookup finds nothing.
    shown.requireView().findViewById(R.id.btnOpened).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shown.isAdded());
    assertEquals(1, granted.get());
    // granted from now on: the next export runs at once, with no dialog
    request();
    // With the permission now held, a third request runs the callback at once.
    assertEquals(2, granted.get());
  }

  @Test
  public void guideAnswersTheDeniedTipUnlessTurnedOn() {
    // Seeding the remembered denial makes the first request go straight to the guide.
    SPUtil.INSTANCE.getMachinePrefs().edit().putStringSet("PermissionDeniedNeverAsk", Collections.singleton("")).commit();
    request();
    // Declining shows the denied tip and removes the guide.
    guide().requireView().findViewById(R.id.btnNotOpen).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(PermissionFlowHelper.storageTips.getString("Denied_tip"), ShadowToast.getTextOfLatestToast());
    assertNull(guide());
    // The toast record is cleared so the next denied tip must come from the second attempt.
    ShadowToast.reset();
    request();
    // "已开启" without turning it on: checked again, still missing
    guide().requireView().findViewById(R.id.btnOpened).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(PermissionFlowHelper.storageTips.getString("Denied_tip"), ShadowToast.getTextOfLatestToast());
    // Neither path ran the callback.
    assertEquals(0, granted.get());
  }
}
