/*
 * Handles back presses on the code-login screen by finishing the hosting activity and recording a
 * login-result tracking event.
 */
package com.evnotra.tfyy.ui.login;

import androidx.activity.OnBackPressedCallback;

import com.evnotra.tfyy.utils.PregnancyDateUtils;

public final class BackPressCallback extends OnBackPressedCallback {
    
    public final LoginPhoneByCodeFragment fragment;

    public BackPressCallback(LoginPhoneByCodeFragment fragment) {
        // It is enabled from creation, so it takes back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.requireActivity().finish();
        PregnancyDateUtils.trackEvent("login", "result", "取消登录");
    }
}
