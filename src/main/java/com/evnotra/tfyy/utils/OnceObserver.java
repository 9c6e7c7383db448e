/*
 * Wraps an Observer so that it only sees changes while the owning SingleLiveEvent's shared pending
 * flag is set. Clearing the flag with compareAndSet is atomic, so when several wrappers share one
 * owner, only the first to run delivers a given value and the rest skip it.
 */
package com.evnotra.tfyy.utils;

import androidx.lifecycle.Observer;

public final class OnceObserver implements Observer {

    public final SingleLiveEvent owner;
    public final Observer observer;

    public OnceObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent singleLiveEvent = this.owner;
        Observer observer = this.observer;
        // 只在有待分发的值时通知一次
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

}
