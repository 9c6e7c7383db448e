/*
 * Does nothing when invoked; setAnimationCallbacks uses it as its default start callback.
 */
package com.evnotra.lib.utilandview.extension

import android.view.animation.Animation

object AnimationStartCallback : (Animation) -> Unit {

    override fun invoke(p1: Animation) {}

}
