package com.evnotra.lib.utilandview.extension;

import android.view.animation.Animation;

import callback.Callback;

public final class AnimationCallbacks implements Animation.AnimationListener {

    public final Callback endCallback;

    public final Callback repeatCallback;

    public final Callback startCallback;

    /**
     * Parameters come in the order repeat, end, start, unlike the fields. All three are invoked
     * without a null check, so each must be non-null.
     */
    public AnimationCallbacks(Callback repeat, Callback end, Callback start) {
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
