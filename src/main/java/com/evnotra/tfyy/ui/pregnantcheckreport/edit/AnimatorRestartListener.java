/*
 * Animator listener that starts the given AnimatorSet again each time an animation ends, so
 * attaching it to that set makes it loop. Cancel, repeat and start events are ignored.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class AnimatorRestartListener implements Animator.AnimatorListener {
    public final AnimatorSet set;

    public AnimatorRestartListener(AnimatorSet animatorSet) {
        this.set = animatorSet;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * On Android a cancelled animator also calls onAnimationEnd, so a cancel is followed by a
     * restart as well.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.set.start();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
