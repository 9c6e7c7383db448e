/*
 * Asks the fragment to re-evaluate its bind button state after every edit of the code field. The
 * two earlier callbacks do nothing.
 */
package com.evnotra.tfyy.ui.bind;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 验证码输入监听器，用于更新绑定按钮状态
 */
public final class CodeInputTextWatcher implements TextWatcher {

    public final BindPhoneByCodeFragment fragment;

    public CodeInputTextWatcher(BindPhoneByCodeFragment fragment) {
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
        // Runs after the edit has been applied, so any text the fragment reads here is already the
        // new text.
        fragment.updateBindButtonState();
    }
}
