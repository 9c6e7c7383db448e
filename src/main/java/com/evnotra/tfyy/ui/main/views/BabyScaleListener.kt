/*
 * Applies each frame value of the animator to the bubble background as the same X and Y scale, so
 * it grows and shrinks evenly; values must be Floats.
 */
package com.evnotra.tfyy.ui.main.views

import android.animation.ValueAnimator

class BabyScaleListener(private val babyView: BabyAnimView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        babyView.binding.ivBabyBg.scaleX = animation.animatedValue as Float
        babyView.binding.ivBabyBg.scaleY = animation.animatedValue as Float
    }
}
