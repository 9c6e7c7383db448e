/*
 * Forwards a click to the listener as a code string chosen by kind: kinds 0 and 1 give "700000",
 * and any other kind gives "700001". With a null listener the click does nothing.
 */
package com.evnotra.tfyy.utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * 一键登录页面的点击回调，按kind回传不同的事件码
 */
public final class TrackingClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1<String, ?> listener;

    public TrackingClickListener(Function1<String, ?> listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kinds 0 and 1 come from the back buttons of the bind-phone and login pages, and kind
            // 2 comes from the SMS-code login button.
            case 0: {
                final Function1<String, ?> callback = this.listener;
                if (callback != null) callback.invoke("700000");
                return;
            }
            case 1: {
                final Function1<String, ?> callback = this.listener;
                if (callback != null) callback.invoke("700000");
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
