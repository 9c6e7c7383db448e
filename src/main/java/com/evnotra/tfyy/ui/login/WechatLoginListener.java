/*
 * Receives the outcome of the WeChat authorization started from LoginPhoneClickListener and passes
 * it to the view model's main-thread handler. Completion, error and cancel each post a different
 * runnable, with the view model and 1 as arguments.
 */
package com.evnotra.tfyy.ui.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import com.evnotra.tfyy.ui.diet.DietActionRunnable;
import com.evnotra.tfyy.ui.diet.DietRunnable;
import com.evnotra.tfyy.ui.diet.DietTaskRunnable;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class WechatLoginListener implements PlatformActionListener {
    
    public final LoginPhoneViewModel2 viewModel;

    public WechatLoginListener(LoginPhoneViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        // A null user-info map fails this check, so nothing is posted for it.
        Intrinsics.checkNotNullParameter(hashMap, "arg2");
        viewModel.mainHandler.post(new DietActionRunnable(viewModel, platform, 1));
    }

    @Override
    public void onError(Platform platform, int i, Throwable e) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(e, "arg2");
        // The error runnable is posted first; the stack trace is printed afterwards and the error
        // is not otherwise reported here.
        viewModel.mainHandler.post(new DietTaskRunnable(viewModel, 1));
        e.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        viewModel.mainHandler.post(new DietRunnable(viewModel, 1));
    }
}
