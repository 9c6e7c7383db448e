/*
 * Builds the login variant of the one-tap authorization page, wiring three views to one listener.
 */
package com.evnotra.tfyy.utils;

import android.view.View;

import com.evnotra.tfyy.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * SDK提供的一键授权页面
 * 自定义授权页面的视图，为返回键、切换其他方式键和验证码登录键设置点击回调
 */
public final class LoginPnsViewDelegate extends AbstractPnsViewDelegate {

    public final Function1<String, Unit> listener;

    public LoginPnsViewDelegate(Function1<? super String, Unit> listener) {
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public final void onViewCreated(View root) {
        // Back uses kind 1 and reports 700000. Switch-method (EventClickListener) and SMS-code
        // login (kind 2, the default branch) both report 700001, so the listener cannot tell those
        // two apart by code.
        root.findViewById(R.id.ivBack).setOnClickListener(new TrackingClickListener(listener, 1));
        root.findViewById(R.id.tvLoginOther).setOnClickListener(new EventClickListener(listener, 1));
        root.findViewById(R.id.tvLoginSMCode).setOnClickListener(new TrackingClickListener(listener, 2));
    }
}
