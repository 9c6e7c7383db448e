package com.evnotra.tfyy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import java.util.function.BooleanSupplier;
import stubserver.StubServer;

/** The host's part in tests: the stub backend (started once for the test JVM), the app's signing and provider, waits that keep the main looper running, a signed-in user. */
public final class Host {
  private static StubServer server;

  private Host() {}

  /** Starts the stub server (once) and points the app's UrlConfig at it. */
  public static synchronized StubServer start() {
    try {
      if (server == null) {
        server = new StubServer(System.getProperty("stub.host", StubServer.DEFAULT_HOST)).start();
      }
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    server.pointApp();
    signWithHostCertificate();
    freshProcess();
    // SPUtil keeps its preferences in statics, which outlive a test's application
    com.evnotra.tfyy.utils.SPUtil.INSTANCE.getUserPrefs().edit().clear().commit();
    com.evnotra.tfyy.utils.SPUtil.INSTANCE.getMachinePrefs().edit().clear().commit();
    return server;
  }

  /**
   * The host installs the app signed with its own certificate (not the app's release key), as a
   * device would; WelcomeActivity's signature check then fails as written.
   */
  public static void signWithHostCertificate() {
    Application app = RuntimeEnvironment.getApplication();
    PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
    shadowOf(signingInfo).setSignatures(new Signature[] {new Signature("0123456789abcdef")});
    info.signingInfo = signingInfo;
    // a device creates the manifest's providers before the app starts; Robolectric leaves it to the host
    org.robolectric.Robolectric.setupContentProvider(
        com.evnotra.lib.utilandview.ContextProvider.class, "com.evnotra.tfyy.contextprovider");
  }

  /**
   * Each test is a new start of the app: the in-memory caches a process would begin without (app
   * config, user info, a post still pending in the user's live data, a library's last-tap time) are emptied.
   */
  private static void freshProcess() {
    cache.AppDataCache.setAppConfig(null);
    com.evnotra.tfyy.data.UserInfoRepository.cachedUserInfo = null;
    try {
      java.lang.reflect.Field pending = androidx.lifecycle.LiveData.class.getDeclaredField("mPendingData");
      java.lang.reflect.Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
      pending.setAccessible(true);
      notSet.setAccessible(true);
      pending.set(com.evnotra.tfyy.data.UserInfoRepository.INSTANCE.getMUserInfoLiveData(), notSet.get(null));
      // PictureSelector's double-click guard remembers the last tap of the previous test's clock
      java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
      lastClick.setAccessible(true);
      lastClick.setLong(null, 0L);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Subscribes and runs the main looper until the answer (delivered on the main thread) is there. */
  public static <T> T await(io.reactivex.Observable<T> source) {
    java.util.concurrent.atomic.AtomicReference<T> result = new java.util.concurrent.atomic.AtomicReference<>();
    java.util.concurrent.atomic.AtomicReference<Throwable> error = new java.util.concurrent.atomic.AtomicReference<>();
    source.subscribe(result::set, error::set);
    waitFor("an answer", () -> result.get() != null || error.get() != null);
    if (error.get() != null) {
      throw new AssertionError(error.get());
    }
    return result.get();
  }

  /**
   * Signs a user in by SMS code as the app does (code from the stub server's SMS log, token stored by
   * the app's own LoginResultMapper), optionally with a due date already set.
   */
  public static void signIn(String phone, Long dueDateSeconds) {
    app.api.ApiService service = app.api.ApiService2.createService();
    await(service.getMobileCaptcha(new com.evnotra.tfyy.entity.VerifyCodeParams(1, "86", phone, "", "", "", "", "member_login")));
    com.evnotra.tfyy.entity.LoginInfo info = await(service.loginByPhone(0, "86", phone, server.smsCode(phone), 0));
    new com.evnotra.tfyy.ui.login.LoginResultMapper(7).apply(info);
    if (dueDateSeconds != null) {
      await(com.evnotra.tfyy.data.UserInfoRepository.INSTANCE.requestSetDueDate(dueDateSeconds));
    }
  }

  /**
   * Billing answers unpaid: a test that needs a paid user marks the feature (hcgTrend, fetalChart) in
   * the stub's memory itself.
   */
  public static void setPaid(String phone, String feature) {
    try {
      Object user = ((java.util.Map<?, ?>) field(field(server, "backend"), "usersByPhone")).get(phone);
      java.lang.reflect.Field paid = user.getClass().getDeclaredField(feature);
      paid.setAccessible(true);
      paid.setInt(user, 1);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  /** Runs the main looper until the condition holds (answers arrive on OkHttp threads). */
  public static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    assertTrue("timed out waiting for " + what, condition.getAsBoolean());
  }
}
