/*
 * Handles the login result for LoginPhoneViewModel. It tracks success or failure, and on success
 * it chooses the init-data or main action depending on whether init data is unset.
 */
package com.evnotra.tfyy.ui.login;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.UserInfo;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneLoginObserver extends LoggingCallback<Object> {

    public final LoginPhoneViewModel viewModel;

    public LoginPhoneLoginObserver(LoginPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        PregnancyDateUtils.trackEvent("login", "result", "登录失败");
    }

    @Override
    public void onNext(Object o) {
        UserInfo info = (UserInfo) o;
        Intrinsics.checkNotNullParameter(info, "t");
        PregnancyDateUtils.trackEvent("login", "result", "登录成功");
        viewModel.uiState.setValue((LoginPhoneAction)(info.isInitDataUnSet() ? ToInitDataAction.INSTANCE : ToMainAction.INSTANCE));
        // ClearAction is set right after the navigation action, so it is the value left in
        // uiState.
        this.viewModel.uiState.setValue(ClearAction.INSTANCE);
    }
}
