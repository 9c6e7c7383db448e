package com.evnotra.tfyy.ui.bind;

import com.evnotra.lib.validatedialog2.ValidateBean;
import com.evnotra.lib.validatedialog2.ValidateDialog;

/**
 * Runs after the captcha asked for by ShowValidateAction passes: the code is sent again to the
 * same area code and phone, now carrying the captcha result.
 */
public final class BindValidateCallback implements ValidateDialog.ValidateCallback {
    public final BindPhoneByCodeFragment fragment;
    public final String phone;
    public final String code;

    public BindValidateCallback(BindPhoneByCodeFragment fragment, String phone, String code) {
        this.fragment = fragment;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onValidated(ValidateBean validateBean) {
        fragment.getViewModel().sendCode(code, phone, validateBean);
    }
}
