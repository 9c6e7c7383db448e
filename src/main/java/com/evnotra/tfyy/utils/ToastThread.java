/*
 * Shows the crash toast from its own thread: Looper.prepare gives Toast the looper it needs, and
 * Looper.loop keeps the thread alive until CrashHandler kills the process.
 */
package com.evnotra.tfyy.utils;

import android.os.Looper;
import android.widget.Toast;

public final class ToastThread extends Thread {

    public final CrashHandler crashHandler;

    public ToastThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public final void run() {
        Looper.prepare();
        Toast.makeText(this.crashHandler.context, "很抱歉,程序出现异常,即将退出", Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
