/*
 * Builds the bind-phone variant of the one-tap authorization page. The back button reports through
 * TrackingClickListener kind 0 and the switch-method text through EventClickListener kind 0, and
 * both forward a code string to the same listener.
 */
package com.evnotra.tfyy.utils;

import android.view.View;

import com.evnotra.tfyy.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * SDK提供的一键授权页面
 * 自定义一键授权页面的视图，为返回键和切换其他方式键设置点击回调
 */
public final class BindPhoneViewDelegate extends AbstractPnsViewDelegate {

    public final Function1<String, Unit> listener;

    public BindPhoneViewDelegate(Function1<? super String, Unit> listener) {
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public final void onViewCreated(View root) {
        root.findViewById(R.id.ivBack).setOnClickListener(new TrackingClickListener(listener, 0));
        root.findViewById(R.id.tvBindOther).setOnClickListener(new EventClickListener(listener, 0));
    }
}
