/*
 * Turns a loaded app config into a help-dialog event. It takes the WeChat id from the config,
 * wraps it in a HelpDialogEvent and posts it on the view model's events.
 */
package com.evnotra.tfyy.ui.login;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigObserver extends LoggingCallback<Object> {
    
    public final LoginPhoneViewModel2 viewModel;

    public AppConfigObserver(LoginPhoneViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        AppConfig config = (AppConfig) o;
        Intrinsics.checkNotNullParameter(config, "t");
        // A null WeChat id fails the null check in HelpDialogEvent's constructor.
        String wechat = config.getTFYYWeChat().getWechat();
        viewModel.mutableEvents.setValue(new HelpDialogEvent(wechat));
    }
}
