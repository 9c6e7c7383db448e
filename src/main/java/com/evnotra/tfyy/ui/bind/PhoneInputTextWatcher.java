/*
 * Asks the fragment to re-evaluate its bind button state after every edit of the phone field. The
 * other two callbacks do nothing.
 */
package com.evnotra.tfyy.ui.bind;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 手机号输入监听器，用于更新绑定按钮状态
 */
public final class PhoneInputTextWatcher implements TextWatcher {

    public final BindPhoneByCodeFragment fragment;

    public PhoneInputTextWatcher(BindPhoneByCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不需要处理
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Makes the same call as the code watcher, so a change in either field re-checks the
        // button.
        fragment.updateBindButtonState();
    }
}
