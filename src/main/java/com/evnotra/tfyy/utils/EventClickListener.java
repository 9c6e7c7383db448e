/*
 * Forwards a click to the listener as the code string "700001". Both switch branches pass the same
 * code, so kind does not change the result, and a null listener makes the click do nothing.
 */
package com.evnotra.tfyy.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * 一键登录页面的点击回调
 */
public final class EventClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1<String, ?> listener;

    public EventClickListener(Function1<String, ?> listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final Function1<String, ?> callback = this.listener;
                if (callback != null) callback.invoke("700001");
                return;
            }
            default: {
                final Function1<String, ?> callback = this.listener;
                if (callback != null) callback.invoke("700001");
                return;
            }
        }
    }
}
