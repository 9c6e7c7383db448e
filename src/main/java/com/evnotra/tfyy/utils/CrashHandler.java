/*
 * Handles an uncaught exception by showing a toast from a helper thread, gathering the app version
 * and the declared fields of Build into deviceInfo, and writing them with the throwable's cause
 * chain to a timestamped crash file under the app's external Crash directory. The same throwable
 * also goes to the analytics library's reportError. After writing, old logs are pruned so the five
 * newest remain, with CrashLogFilter picking them and LastModifiedComparator sorting them. The
 * handler then waits three seconds, closes the activity stack and ends the process.
 */
package com.evnotra.tfyy.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import placement.StrategyFactory;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    /**
     * Keys are versionName, versionCode and each Build field name; every value is a string, so the
     * report is built by plain concatenation.
     */
    public final java.util.HashMap<String, String> deviceInfo;
    public final java.text.SimpleDateFormat dateFormat;

    public CrashHandler(Context context) {
        this.context = context;
        this.deviceInfo = new java.util.HashMap<>();
        // Formats the timestamp embedded in crash file names; the pattern produces only digits and
        // dashes.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        StrategyFactory.checkParameterNotNull(thread, "thread");
        StrategyFactory.checkParameterNotNull(ex, "ex");
        // Started first so the message can appear while the report is still being built; that
        // thread keeps its own looper running until the process is killed.
        new ToastThread(this).start();
        try {
            Context context = this.context;
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                // A missing versionName is stored as the text "null", so no map value is null.
                if (versionName == null) {
                    versionName = "null";
                }
                String sb = "" + packageInfo.versionCode;
                HashMap<String, String> hashMap = this.deviceInfo;
                hashMap.put("versionName", versionName);
                hashMap.put("versionCode", sb);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // field.get ignores its argument for static fields; a non-static field fails with
        // IllegalArgumentException, which is caught so the loop moves on to the next field.
        java.lang.reflect.Field[] declaredFields = Build.class.getDeclaredFields();
        StrategyFactory.checkNotNullMessage(declaredFields, "fields");
        for (Field field : declaredFields) {
            try {
                field.setAccessible(true);
                HashMap<String, String> hashMap2 = this.deviceInfo;
                String str = field.getName();
                StrategyFactory.checkNotNullMessage(str, "field.name");
                hashMap2.put(str, String.valueOf(field.get("")));
            } catch (IllegalArgumentException | IllegalAccessException e2) {
                e2.printStackTrace();
            }
        }
        ex.printStackTrace();

        StringBuilder stringBuilder = new StringBuilder();
        // HashMap iteration order is unspecified, so the key=value lines come out in no fixed
        // order; each ends with CRLF, and the stack traces follow them.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            stringBuilder.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("\r\n");
        }
        stringBuilder.append(stackTraceToString(ex));

        MobclickAgent.reportError(this.context, ex);

        long currentTime = System.currentTimeMillis();
        StringBuilder fileNamesBuilder = new StringBuilder();
        // Produces a name of the form crash-yyyy-MM-dd-HH-mm-ss-<millis>.txt, which matches
        // CrashLogFilter.
        fileNamesBuilder.append("crash-")
                .append(this.dateFormat.format(new java.util.Date()))
                .append("-")
                .append(currentTime)
                .append(".txt");
        String fileNames = fileNamesBuilder.toString();
        try {
            File logFilesDir = this.context.getExternalFilesDir("Crash");
            Log.i("CrashHandler", String.valueOf(logFilesDir));
            StrategyFactory.checkNotNull(logFilesDir);
            if (!logFilesDir.exists()) {
                logFilesDir.mkdir();
            }
            // Each crash gets a new file; the millisecond suffix keeps two crashes in the same
            // second from sharing a name.
            java.io.FileOutputStream fos = new java.io.FileOutputStream(new File(logFilesDir, fileNames));
            try {
                String stringVal = stringBuilder.toString();
                StrategyFactory.checkNotNullMessage(stringVal, "sb.toString()");
                // Written as UTF-8; the finally closes the stream even if the write throws, and
                // any IOException, including a failed open, only prints its trace.
                byte[] byteArrayVal = stringVal.getBytes(kotlin.text.Charsets.UTF_8);
                StrategyFactory.checkNotNullMessage(byteArrayVal, "this as java.lang.String).getBytes(charset)");
                fos.write(byteArrayVal);
            } finally {
                fos.close();
            }
        } catch (IOException e3) {
            e3.printStackTrace();
        }

        // keep only the five most recent crash logs
        File externalFilesDir = this.context.getExternalFilesDir("Crash");
        java.io.File[] files = (externalFilesDir != null) ? externalFilesDir.listFiles(com.evnotra.tfyy.utils.CrashLogFilter.INSTANCE) : null;
        if (files == null) {
            files = new java.io.File[0];
        }
        // Sorting puts the newest first; with 7 logs, indices 5 and 6 (the two oldest) are deleted
        // and 5 remain, normally including the one just written.
        if (files.length > 5) {
            int invokeCount = 0;
            for (Object item : kotlin.collections.ArraysKt.sortedWith(files, new com.evnotra.tfyy.utils.LastModifiedComparator<>())) {
                int invokeCountNext = invokeCount + 1;
                // Guards against the index counter wrapping past Integer.MAX_VALUE, which needs
                // more entries than that.
                if (invokeCount < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                File file = (java.io.File) item;
                if (invokeCount > 4) {
                    file.delete();
                }
                invokeCount = invokeCountNext;
            }
        }
        try {
            // Leaves time for the toast from ToastThread to be seen before the process ends; an
            // interruption only cuts the wait short.
            Thread.sleep(3000L);
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        // Tracked activities are finished first, then the process is killed; System.exit runs only
        // if killProcess returns.
        ActivityStack.instance.exit();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Prints each throwable of the cause chain in turn; since printStackTrace already includes
     * Caused by sections, a cause's trace appears inside its parent's output and again on its own.
     */
    public final String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        Throwable t2 = throwable;
        do {
            t2.printStackTrace(printWriter);
            t2 = t2.getCause();
        } while (t2 != null);
        printWriter.close();
        return stringWriter.toString();
    }
}
