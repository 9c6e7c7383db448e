/*
 * Adapts Animation.AnimationListener to three Kotlin function objects, passing the Animation of
 * each start, repeat and end event to the matching one.
 */
package com.evnotra.lib.utilandview.extension;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function1;

public final class AnimationCallbacks implements Animation.AnimationListener {

    public final Function1 endCallback;

    public final Function1 repeatCallback;

    public final Function1 startCallback;

    /**
     * Arguments come in repeat, end, start order, not event order; each is invoked without a null
     * check, so all three must be non-null.
     */
    public AnimationCallbacks(Function1 repeat, Function1 end, Function1 start) {
        this.repeatCallback = repeat;
        this.endCallback = end;
        this.startCallback = start;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.startCallback.invoke(animation);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.endCallback.invoke(animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        this.repeatCallback.invoke(animation);
    }
}
