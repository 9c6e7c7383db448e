/*
 * Checks, under Robolectric, what the application sets up when the process starts and what its
 * crash handler does. The first test checks four things: the application class and the global
 * context holders, the default uncaught-exception handler, that ActivityStack tracks each
 * activity, and that PregnancyDateUtils.scaledDensity follows a font-scale change. The second test
 * fills the Crash folder with old reports and one unrelated file. It then calls the handler
 * directly, under a SecurityManager that turns System.exit into an ExitTrap. Afterwards it checks
 * the toast, the finished activity, the killed process and which report files remain.
 */
package com.evnotra.tfyy.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.os.Process;
import com.evnotra.lib.utilandview.ContextProvider;
import com.evnotra.tfyy.Host;
import com.evnotra.tfyy.TfyyApplication;
import com.evnotra.tfyy.ui.base.CommonActivity;
import com.evnotra.tfyy.utils.ActivityStack;
import com.evnotra.tfyy.utils.CrashHandler;
import com.evnotra.tfyy.utils.CrashLogFilter;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The process hooks the application installs when the process starts. */
@RunWith(RobolectricTestRunner.class)
public class ProcessHooksTest {
  private Application app;

  @Before
  public void setUp() {
    Host.start();
    app = RuntimeEnvironment.getApplication();
  }

  @Test
  public void applicationInstallsItsHooks() {
    assertTrue(app instanceof TfyyApplication);
    assertSame(app, TfyyApplication.Companion.getAppContext());
    assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    assertSame(app, ContextProvider.appContext.getApplicationContext());

    // every activity is tracked from creation to destruction
    ActivityController<CommonActivity> screen = Robolectric.buildActivity(CommonActivity.class).setup();
    // setup takes the activity through create, start and resume, so by now it must be on top of
    // the stack. After destroy it must be gone from the whole stack, not only from the top.
    assertEquals(screen.get(), ActivityStack.activityStack.peek());
    screen.destroy();
    assertFalse(ActivityStack.activityStack.contains(screen.get()));

    // the font scale the app draws with follows the system's
    RuntimeEnvironment.setFontScale(1.5f);
    // The application's callback is called directly with the updated configuration, so the check
    // does not depend on the framework delivering the change.
    app.onConfigurationChanged(app.getResources().getConfiguration());
    // The expected value is density times the font scale. At a density of 1.0 that is 1.5, and
    // anything from 1.49 to 1.51 passes.
    assertEquals(app.getResources().getDisplayMetrics().density * 1.5f, PregnancyDateUtils.scaledDensity, 0.01f);
  }

  /** Stops the crash handler's last step (System.exit) so the test JVM lives on. */
  private static final class ExitTrap extends SecurityException {
    /**
     * The status passed to System.exit, read back in the catch to check that the process ends with
     * 1.
     */
    final int status;

    ExitTrap(int status) {
      this.status = status;
    }
  }

  @Test
  public void crashWritesItsReportKeepsTheFiveNewestAndEndsTheProcess() throws Exception {
    File dir = app.getExternalFilesDir("Crash");
    long now = System.currentTimeMillis();
    // Six old reports, aged from 10 minutes (crash-old-0) down to 5 minutes (crash-old-5). With
    // the new report there are seven, so keeping five must drop crash-old-0 and crash-old-1.
    for (int i = 0; i < 6; i++) {
      File old = new File(dir, "crash-old-" + i + ".txt");
      Files.write(old.toPath(), new byte[] {1});
      old.setLastModified(now - (10 - i) * 60_000L);
    }
    // notes.log is an hour old, older than every report, yet it must survive, so a file that is
    // not a crash report is never pruned, however old.
    File other = new File(dir, "notes.log");
    Files.write(other.toPath(), new byte[] {1});
    other.setLastModified(now - 3_600_000L);
    // An open activity, which the handler is expected to finish before the process ends.
    Activity open = Robolectric.buildActivity(CommonActivity.class).setup().get();

    CrashHandler handler = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
    SecurityManager previous = System.getSecurityManager();
    // Every permission is allowed, so only exit is blocked. checkExit throws ExitTrap, which
    // unwinds out of uncaughtException to the catch below.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {}

      @Override
      public void checkPermission(Permission perm, Object context) {}

      @Override
      public void checkExit(int status) {
        throw new ExitTrap(status);
      }
    });
    try {
      handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom", new RuntimeException("the cause")));
      // Reached only if the handler returns without calling System.exit.
      fail("the handler ends the process");
    } catch (ExitTrap exit) {
      assertEquals(1, exit.status);
    } finally {
      // Puts back the earlier manager even when an assertion fails, so later code in the same JVM
      // is not left with exit blocked.
      System.setSecurityManager(previous);
    }

    assertEquals("很抱歉,程序出现异常,即将退出", ShadowToast.getTextOfLatestToast());
    assertTrue(open.isFinishing());
    // ShadowProcess records the kill instead of ending the JVM, so the test can check that the
    // handler kills its own pid as well as calling exit.
    assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    File[] kept = dir.listFiles(CrashLogFilter.INSTANCE);
    assertEquals(5, kept.length);
    assertTrue(other.exists());
    assertFalse(new File(dir, "crash-old-0.txt").exists());
    assertFalse(new File(dir, "crash-old-1.txt").exists());
    // The only kept file whose name does not start with crash-old- is the one the handler just
    // wrote.
    File report = Arrays.stream(kept).filter(f -> !f.getName().startsWith("crash-old-")).findFirst().get();
    // The name must be crash-, then a four-digit group, five two-digit groups and a number, each
    // after a dash, and then .txt.
    assertTrue(report.getName().matches("crash-\\d{4}(-\\d\\d){5}-\\d+\\.txt"));
    String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
    // The report holds device fields such as MODEL= and the stack trace together with its cause.
    assertTrue(text.contains("MODEL="));
    assertTrue(text.contains("java.lang.IllegalStateException: boom"));
    assertTrue(text.contains("java.lang.RuntimeException: the cause"));
  }
}
