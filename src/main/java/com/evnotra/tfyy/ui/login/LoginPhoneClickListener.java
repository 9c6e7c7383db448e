/*
 * A single listener class reused for several views of the code-login fragment; the kind given at
 * construction picks the branch on each click. The WeChat branch checks the agreement checkbox
 * first, then shows loading through the view model and hands the authorization result to
 * WechatLoginListener.
 */
package com.evnotra.tfyy.ui.login;

import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.evnotra.tfyy.databinding.LoginPhoneByCodeFragmentBinding;
import com.evnotra.tfyy.utils.PregnancyDateUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPhoneClickListener implements View.OnClickListener {
    
    // 0: WeChat login, 1: clear the phone input, otherwise: send the verification code
    public final int kind;

    public final LoginPhoneByCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            LoginPhoneByCodeFragment target = fragment;
            LoginPhoneByCodeFragment.Companion companion = LoginPhoneByCodeFragment.Companion;
            Intrinsics.checkNotNullParameter(target, "this$0");
            androidx.viewbinding.ViewBinding binding = target.binding;
            // This fails if the fragment's view binding is gone, so clicks are expected only while
            // the view exists.
            Intrinsics.checkNotNull(binding);
            // If the agreement is not ticked, only the agreement dialog is shown; there is no
            // tracking and no loading.
            if (!((LoginPhoneByCodeFragmentBinding) binding).cbAgreement.isChecked()) {
                target.showAgreementDialog();
            } else {
                PregnancyDateUtils.trackEvent("login", "way", "其他登陆");
                LoginPhoneViewModel2 viewModel = target.getViewModel();
                viewModel.mutableEvents.setValue(new LoadingDialogEvent(true));
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                platform.SSOSetting(false);
                // If a previous authorization is still valid, its cookies and account are removed
                // first so that a fresh authorization is made.
                if (platform.isAuthValid()) {
                    ShareSDK.removeCookieOnAuthorize(true);
                    platform.removeAccount(true);
                }

                // The listener must be set before showUser, which starts the request whose result
                // it receives.
                platform.setPlatformActionListener(new WechatLoginListener(viewModel));
                platform.showUser(null);
            }

            return;
        }
        case 1: {
            LoginPhoneByCodeFragment target = fragment;
            LoginPhoneByCodeFragment.Companion companion = LoginPhoneByCodeFragment.Companion;
            Intrinsics.checkNotNullParameter(target, "this$0");
            androidx.viewbinding.ViewBinding binding = target.binding;
            Intrinsics.checkNotNull(binding);
            ((LoginPhoneByCodeFragmentBinding) binding).etPhone.setText("");
            return;
        }
        // Any kind other than 0 or 1 sends the verification code.
        default: {
            LoginPhoneByCodeFragment target = fragment;
            LoginPhoneByCodeFragment.Companion companion = LoginPhoneByCodeFragment.Companion;
            Intrinsics.checkNotNullParameter(target, "this$0");
            target.sendVerifyCode();
        }
        }
    }

    public LoginPhoneClickListener(LoginPhoneByCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
