package com.evnotra.tfyy.utils

import android.app.Activity
import android.os.Process
import java.util.Stack

/**
 * The live activities of the process, oldest first. ActivityStackTracker pushes each created
 * activity and removes each destroyed one.
 */
object ActivityStack {

    @JvmField
    val instance = this

    @JvmField
    val activityStack = Stack<Activity>()

    /** Finishes every tracked activity. */
    fun finishAll() {
        // A copy, because finishing removes from the stack while we walk it.
        for (activity in ArrayList(activityStack)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activityStack.clear()
    }

    fun clearAllPage() = finishAll()

    /** Finishes every activity, then ends the process. */
    fun exit() {
        finishAll()
        Process.killProcess(Process.myPid())
    }
}
