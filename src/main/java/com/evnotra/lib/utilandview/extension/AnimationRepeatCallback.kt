/*
 * Does nothing when invoked; setAnimationCallbacks uses it as its default repeat callback.
 */
package com.evnotra.lib.utilandview.extension

import android.view.animation.Animation

object AnimationRepeatCallback : (Animation) -> Unit {

    override fun invoke(p1: Animation) {}

}
