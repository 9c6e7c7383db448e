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

/** The stub backend, started once for the test JVM, and a wait that keeps the main looper running. */
public final class Backend {
  private static StubServer server;

  private Backend() {}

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

  /** Runs the main looper until the condition holds (answers arrive on OkHttp threads). */
  public static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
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
