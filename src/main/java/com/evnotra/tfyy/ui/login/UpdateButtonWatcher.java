/*
 * Refreshes the login button through the fragment after every edit of the watched text; the
 * before-change and on-change callbacks do nothing.
 */
package com.evnotra.tfyy.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class UpdateButtonWatcher implements TextWatcher {
    
    public final LoginPhoneByCodeFragment fragment;

    public UpdateButtonWatcher(LoginPhoneByCodeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This is called once per edit, including programmatic changes made with setText.
        this.fragment.updateLoginButton();
    }
}
