package com.evnotra.tfyy.ui.main.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.evnotra.tfyy.R

/**
 * After the tap wobble the baby is put back at rest and its looping bubble and float animations,
 * cleared when the wobble started, run again.
 */
class BabyAnimEndListener(private val babyView: BabyAnimView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        babyView.binding.ivBabyBg.scaleX = 1f
        babyView.binding.ivBabyBg.scaleY = 1f
        babyView.binding.ivBaby.rotation = 0f
        // The loops only ever ran once a baby image was shown.
        if (babyView.binding.ivBaby.drawable == null) return
        babyView.binding.ivBabyBg.startAnimation(loop(R.anim.baby_bg_anim))
        babyView.binding.ivBaby.startAnimation(loop(R.anim.baby_img_anim))
    }

    private fun loop(animRes: Int): Animation =
        AnimationUtils.loadAnimation(babyView.context, animRes).apply { repeatCount = Animation.INFINITE }
}
