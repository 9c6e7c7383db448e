/*
 * Receives the result of a bind-phone request for BindPhoneViewModel. It hides the loading dialog
 * on both error and reply, and on a reply also posts ResetAction through the view model's state.
 */
package com.evnotra.tfyy.ui.bind;

import app.api.LoggingCallback;

import com.evnotra.tfyy.entity.UserInfo;

/**
 * 绑定手机订阅者
 */
public final class BindPhoneSubscriber extends LoggingCallback<UserInfo> {

    public final BindPhoneViewModel viewModel;

    public BindPhoneSubscriber(BindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs before the dialog is hidden.
        super.onError(e);
        // 发送隐藏加载动画事件
        viewModel.getState().setValue(new BindPhoneViewModel.LoadingAction(false));
    }

    @Override
    public void onNext(UserInfo t) {
        // 发送隐藏加载动画事件
        viewModel.getState().setValue(new BindPhoneViewModel.LoadingAction(false));
        // 发送重置事件
        viewModel.getState().setValue(BindPhoneViewModel.ResetAction.INSTANCE);
    }
}
