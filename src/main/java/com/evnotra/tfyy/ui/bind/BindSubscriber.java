/*
 * Receives the user info returned by the bind request for BindPhoneByCodeViewModel. It hides the
 * loading dialog on error or reply, and on a reply also posts the shared BindSuccessAction.
 */
package com.evnotra.tfyy.ui.bind;

import app.api.LoggingCallback;

import com.evnotra.tfyy.entity.UserInfo;

public final class BindSubscriber extends LoggingCallback<UserInfo> {
    
    public final BindPhoneByCodeViewModel viewModel;

    public BindSubscriber(BindPhoneByCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // 发送隐藏加载对话框事件
        viewModel.mutableActions.setValue(new BindPhoneByCodeViewModel.LoadingAction(false));
    }

    /**
     * The returned UserInfo is never read; the arrival of a reply alone is treated as a successful
     * bind.
     */
    @Override
    public void onNext(UserInfo t) {
        // 发送隐藏加载对话框事件
        viewModel.mutableActions.setValue(new BindPhoneByCodeViewModel.LoadingAction(false));
        // 发送绑定成功事件
        viewModel.mutableActions.setValue(BindPhoneByCodeViewModel.BindSuccessAction.instance);
    }
}
