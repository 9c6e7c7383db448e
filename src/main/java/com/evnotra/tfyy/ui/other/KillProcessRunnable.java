/*
 * Ends the app: it finishes all activities tracked by ActivityStack, then kills its own process.
 */
package com.evnotra.tfyy.ui.other;

import com.evnotra.tfyy.utils.ActivityStack;

public final class KillProcessRunnable implements Runnable {

    @Override
    public void run() {
        ActivityStack.instance.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
