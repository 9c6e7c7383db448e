/*
 * Serves two separate callbacks, and the caller picks what target is. As an Rx consumer, the
 * target is a SplashViewModel, and it turns the init check into navigation states. As a text
 * listener, the target is a TextView that receives the entered text.
 */
package com.evnotra.tfyy.ui.other;

import android.widget.TextView;

import dialog.InputDialog;
import io.reactivex.functions.Consumer;

public final class InitStateObserver implements InputDialog.TextListener, Consumer {
    public final Object target;

    public InitStateObserver(Object obj) {
        this.target = obj;
    }

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        SplashViewModel viewModel = (SplashViewModel) this.target;
        // A null value would throw on unboxing; SplashViewModel's onErrorReturn supplies TRUE on
        // failure.
        Boolean hasNotInited = (Boolean) obj;
        // 未填写初始数据则进入初始化页面，否则进入主页
        SplashViewModel.SplashState state;
        if (hasNotInited) {
            state = SplashViewModel.InitDataState.instance;
        } else {
            state = SplashViewModel.MainState.instance;
        }
        // The destination is set before FinishState, so the next screen starts before the welcome
        // screen finishes.
        viewModel.stateLiveData.setValue(state);
        viewModel.stateLiveData.setValue(SplashViewModel.FinishState.instance);
    }

    @Override // dialog.InputDialog.TextListener
    public final void updateText(InputDialog download, String text) {
        // 输入的文字填入目标 TextView 后关闭输入框
        ((TextView) this.target).setText(text);
        download.dismissAllowingStateLoss();
    }
}
