/*
 * Works the same way as UpdateButtonWatcher: each finished edit calls the fragment's
 * updateLoginButton, and the other two callbacks are empty.
 */
package com.evnotra.tfyy.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

public final class UpdateStateWatcher implements TextWatcher {
    
    public final LoginPhoneByCodeFragment fragment;

    public UpdateStateWatcher(LoginPhoneByCodeFragment fragment) {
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
        // The Editable is not read here; the fragment decides the button state itself.
        this.fragment.updateLoginButton();
    }
}
