/*
 * Shows the delete icon in BindPhoneByCodeFragment's binding while the watched text is non-empty,
 * and hides it otherwise.
 */
package com.evnotra.tfyy.ui.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evnotra.tfyy.databinding.BindPhoneByCodeFragmentBinding;

/**
 * 控制清除按钮显示隐藏的TextWatcher
 */
public final class ClearButtonTextWatcher implements TextWatcher {

    /**
     * The fragment's binding is cast and read on every change, so it must be set before any text
     * change arrives.
     */
    public final BindPhoneByCodeFragment fragment;

    public ClearButtonTextWatcher(BindPhoneByCodeFragment fragment) {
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
        // Uses GONE rather than INVISIBLE, so an empty field also frees the icon's space. A null
        // Editable counts as empty.
        int visibility = (s == null || s.length() == 0) ? View.GONE : View.VISIBLE;
        ((BindPhoneByCodeFragmentBinding) fragment.binding).ivDelete.setVisibility(visibility);
    }
}
