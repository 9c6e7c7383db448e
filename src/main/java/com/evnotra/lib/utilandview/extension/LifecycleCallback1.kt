/*
 * Function object taking an Activity whose invoke does nothing.
 */
package com.evnotra.lib.utilandview.extension

import android.app.Activity

object LifecycleCallback1 : (Activity) -> Unit {

    override fun invoke(p1: Activity) {}

}
