package com.evnotra.tfyy.pcr;

import android.content.Intent;
import android.view.View;
import app.api.ApiService;
import app.api.ApiService2;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.ui.base.CommonActivity;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Test data of the pcr area, made through the app's own API service (as the screens send it). */
final class Pcr {
  static final long DAY = 86400L;

  private Pcr() {}

  private static int users = 0;

  /** Signs a new user in (a phone of its own: the stub server keeps its state for the whole run), due in 100 days. */
  static String newUser() {
    String phone = String.format("1390%07d", (int) (System.nanoTime() % 10_000_000L) + ++users);
    Host.signIn(phone, now() + 100 * DAY);
    return phone;
  }

  static long now() {
    return System.currentTimeMillis() / 1000;
  }

  static ApiService api() {
    return ApiService2.createService();
  }

  /** An archive due in dueInDays days. */
  static AntenatalArchiveBean archive(String name, long dueInDays, String hospital) {
    long due = now() + dueInDays * DAY;
    return Host.await(api().saveArchive("new_archive", null, due - 280 * DAY, name, "", due, hospital));
  }

  static AntenatalFile report(AntenatalArchiveBean archive, long checkDate, int ac, int fl, int hc, String... imgs) {
    return Host.await(api().saveAntenatalFile("new_list", null, checkDate, archive.getId(), 20, 1, 60000, 0, 300,
        80, ac, hc, fl, 0, 0, 0, 1999, "", "", 0L, imgs));
  }

  /** A small picture file on the device (as a picker would hand on). */
  static String picture(String name) throws java.io.IOException {
    java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
      bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getAbsolutePath();
  }

  /** A picture uploaded through the app's upload; its served URL. */
  static String uploaded(String name) throws java.io.IOException {
    return Host.await(network.FileUploader.upload(new java.io.File(picture(name)), "tfyy")).getUrl();
  }

  /** Starts CommonActivity with the fragment under KEY_FRAGMENT, as the screens do. */
  static CommonActivity open(Class<?> fragment, Intent extras) {
    Intent intent = extras == null ? new Intent() : new Intent(extras);
    intent.setClass(RuntimeEnvironment.getApplication(), CommonActivity.class);
    intent.putExtra("KEY_FRAGMENT", fragment);
    return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
  }

  static CommonActivity open(Intent started) {
    return Robolectric.buildActivity(CommonActivity.class, started).setup().get();
  }

  static <T extends View> T view(android.app.Activity a, int id) {
    return a.findViewById(id);
  }

  static boolean shown(View v) {
    return v != null && v.isShown();
  }

  /** The user answers the permission dialog the page asked for. */
  static void answerPermissions(android.app.Activity activity, boolean grant) {
    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
    if (request == null) {
      throw new AssertionError("no permission asked");
    }
    int[] results = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(results, grant ? 0 : -1);
    if (grant) {
      org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    }
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    // as the platform's dispatch does, the activity may ask again
    try {
      java.lang.reflect.Field pending = android.app.Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
      pending.setAccessible(true);
      pending.setBoolean(activity, false);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Billing answers unpaid: a test that needs a paid user sets the stub's user state itself. */
  static void makeFetalChartPaid(StubServer server, String phone) {
    Host.setPaid(phone, "fetalChart");
  }
}
