/*
 * Connects a finished validation dialog to the phone-binding screen. The constructor captures the
 * fragment, the area code and the phone number. onValidated later forwards them, together with the
 * dialog's ValidateBean, to the fragment's view model.
 */
package com.evnotra.tfyy.ui.bind;

import com.evnotra.lib.validatedialog2.ValidateBean;
import com.evnotra.lib.validatedialog2.ValidateDialog;
import placement.StrategyFactory;

public final class PhoneCodeValidateCallback implements ValidateDialog.ValidateCallback {
    public final String areaCode;
    public final BindPhoneByCodeFragment fragment;
    public final String phone;

    public PhoneCodeValidateCallback(BindPhoneByCodeFragment bindPhoneByCodeFragment, String str, String str2) {
        this.fragment = bindPhoneByCodeFragment;
        this.areaCode = str;
        this.phone = str2;
    }

    @Override
    public final void onValidated(ValidateBean validateBean) {
        BindPhoneByCodeFragment bindPhoneByCodeFragment = this.fragment;
        String areaCode = this.areaCode;
        String phone = this.phone;
        BindPhoneByCodeFragment.Companion companion = BindPhoneByCodeFragment.Companion;
        StrategyFactory.checkParameterNotNull(bindPhoneByCodeFragment, "this$0");
        StrategyFactory.checkParameterNotNull(areaCode, "$areaCode");
        StrategyFactory.checkParameterNotNull(phone, "$phone");
        // The code request goes out only from this callback, after validation. It pairs the
        // ValidateBean from the dialog with the same area code and phone that were captured in the
        // constructor.
        bindPhoneByCodeFragment.getViewModel().sendCode(areaCode, phone, validateBean);
    }
}
