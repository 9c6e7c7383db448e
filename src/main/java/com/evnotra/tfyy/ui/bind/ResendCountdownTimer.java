/*
 * Counts down after a code is sent. Each tick writes a disabled state with a remaining-seconds
 * label, and the finish writes an enabled "重新获取" state.
 */
package com.evnotra.tfyy.ui.bind;

import android.os.CountDownTimer;

/**
 * 验证码重发倒计时
 */
public final class ResendCountdownTimer extends CountDownTimer {

    public final BindPhoneByCodeViewModel viewModel;

    public ResendCountdownTimer(BindPhoneByCodeViewModel viewModel) {
        // 60,000 ms in total, ticking every 1,000 ms.
        super(60_000L, 1_000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 倒数中
        ValidateCodeUiState uiState = new ValidateCodeUiState(false, "", true, (millisUntilFinished / 1000) + "s后重试");
        // Integer division truncates, so 59,400 ms remaining shows as "59s后重试".
        viewModel.mutableState.setValue(uiState);
    }

    @Override
    public void onFinish() {
        // 倒数完成
        ValidateCodeUiState uiState = new ValidateCodeUiState(true, "重新获取", false, "");
        viewModel.mutableState.setValue(uiState);
    }
}
