/*
 * Adapts the auth SDK's view delegate to a Kotlin function: once the SDK has built the custom auth
 * page view, its root is passed to the function given at construction.
 */
package com.evnotra.tfyy.utils;

import android.view.View;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SDK提供的一键授权页面
 * 自定义授权页面的视图创建后交给调用方处理（LoginPhoneFragment 转交给 LoginPhoneViewModel）
 */
public final class AuthPageViewDelegate extends AbstractPnsViewDelegate {

    public final Function1<? super View, Unit> onCustomViewCreated;

    public AuthPageViewDelegate(Function1<? super View, Unit> onCustomViewCreated) {
        this.onCustomViewCreated = onCustomViewCreated;
    }

    @Override
    public final void onViewCreated(View root) {
        onCustomViewCreated.invoke(root);
    }
}
