/*
 * Generic one-method callback that hands one result value of type T to a listener.
 */
package com.evnotra.tfyy.ui.base;

public interface ResultCallback<T> {
    void onResult(T t);
}
