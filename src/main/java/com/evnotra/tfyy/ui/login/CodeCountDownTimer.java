/*
 * Drives the resend-code countdown: for 60 seconds it publishes a code state with the seconds left
 * once a second, then ends with a final state that has other text and flags.
 */
package com.evnotra.tfyy.ui.login;

import android.os.CountDownTimer;

public final class CodeCountDownTimer extends CountDownTimer {
    
    public final LoginPhoneViewModel2 viewModel;

    public CodeCountDownTimer(LoginPhoneViewModel2 viewModel) {
        super(60000L, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 42500 ms left gives 42 followed by the suffix.
        this.viewModel.mutableUiState.setValue(
                new GetCodeState(false, "",
                        true, millisUntilFinished / 1000L + "s后重试"));
    }

    @Override
    public void onFinish() {
        this.viewModel.mutableUiState.setValue(
                new GetCodeState(true, "重新获取",
                        false, ""));
    }
}
