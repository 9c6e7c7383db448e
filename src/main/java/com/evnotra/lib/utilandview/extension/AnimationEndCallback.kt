/*
 * Function object taking an Animation whose invoke does nothing.
 */
package com.evnotra.lib.utilandview.extension

import android.view.animation.Animation

object AnimationEndCallback : (Animation) -> Unit {

    override fun invoke(p1: Animation) {}

}
