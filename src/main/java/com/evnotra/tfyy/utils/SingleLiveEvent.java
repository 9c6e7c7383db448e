/*
 * LiveData that sets a shared pending flag on every new value and registers each observer wrapped
 * in a OnceObserver bound to this instance.
 */
package com.evnotra.tfyy.utils;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final String tag = "SingleLiveEvent";
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        boolean hasActiveObservers = hasActiveObservers();
        if (hasActiveObservers) {
            // Only currently active observers trigger this warning.
            Log.w(this.tag, "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new OnceObserver(this, observer));
    }

    @Override
    public final void setValue(T t) {
        // The flag is raised before the value is dispatched. postValue also ends in setValue, so
        // it sets the flag too.
        this.pending.set(true);
        super.setValue(t);
    }
}
