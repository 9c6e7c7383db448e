/*
 * Copies each frame value of the animator into the baby image's rotation in degrees, so the
 * animator must produce Float values.
 */
package com.evnotra.tfyy.ui.main.views

import android.animation.ValueAnimator

class BabyRotationListener(private val babyView: BabyAnimView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        babyView.binding.ivBaby.rotation =
            animation.animatedValue as Float
    }
}
