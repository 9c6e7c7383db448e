package com.evnotra.tfyy.ui.bind;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.databinding.BindPhoneByCodeFragmentBinding;
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.utils.ClickableUrlSpan;

import app.api.ApiService2;
import app.api.UrlConfig;
import text.SpanUtils;

/**
 * Both branches read the fragment's binding at click time rather than caching it. The listener
 * should therefore fire only while the fragment's view exists.
 */
public final class BindPhoneClickListener2 implements android.view.View.OnClickListener {
    // 0 clears the phone input, anything else submits the binding
    public final int kind;
    public final com.evnotra.tfyy.ui.bind.BindPhoneByCodeFragment fragment;

    public BindPhoneClickListener2(com.evnotra.tfyy.ui.bind.BindPhoneByCodeFragment bindPhoneByCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = bindPhoneByCodeFragment;
    }

    @java.lang.Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0: {
                BaseViewBindingFragment baseFragment = this.fragment;
                BindPhoneByCodeFragment.Companion fragmentCompanion = BindPhoneByCodeFragment.Companion;
                t1.c_2.n(baseFragment, "this$0");
                q0.a_2 phoneBinding = baseFragment.binding;
                t1.c_2.k(phoneBinding);
                ((BindPhoneByCodeFragmentBinding) phoneBinding).etPhone.setText("");
                return;
            }
            default:
                BindPhoneByCodeFragment bindPhoneByCodeFragment = this.fragment;
                BindPhoneByCodeFragment.Companion companion = BindPhoneByCodeFragment.Companion;
                t1.c_2.n(bindPhoneByCodeFragment, "this$0");
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                t1.c_2.k(bindPhoneByCodeFragmentBinding);
                // An unchecked agreement box stops the submit. The dialog is shown and the method
                // returns before any request is built.
                if (!bindPhoneByCodeFragmentBinding.cbAgreement.isChecked()) {
                    CommonDialog.Companion companion2 = CommonDialog.Companion;
                    FragmentManager childFragmentManager = bindPhoneByCodeFragment.getChildFragmentManager();
                    t1.c_2.m(childFragmentManager, "childFragmentManager");
                    AndroidViewModel agreementViewModel = bindPhoneByCodeFragment.getViewModel();
                    agreementViewModel.getClass();
                    // The message is joined from four parts: fixed text, the user agreement link,
                    // fixed text, and the privacy policy link. Each link is a ClickableUrlSpan
                    // colored #21163A.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    java.lang.CharSequence[] charSequenceArr = new java.lang.CharSequence[4];
                    charSequenceArr[0] = "请先同意";
                    java.lang.String string = agreementViewModel.c.getString(R.string.user_agreement);
                    java.lang.Object[] objArr = new java.lang.Object[1];
                    Application application = agreementViewModel.c;
                    t1.c_2.m(application, "getApplication()");
                    UrlConfig urlConfig = UrlConfig.INSTANCE;
                    // The user agreement text links to privacyAgreementUrl, and the second text
                    // links to privacyPolicyUrl. Both URLs come from UrlConfig.
                    java.lang.String agreementUrl = UrlConfig.privacyAgreementUrl;
                    int parseColor = Color.parseColor("#21163A");
                    objArr[0] = new ClickableUrlSpan(application, agreementUrl, Integer.valueOf(parseColor));
                    charSequenceArr[1] = SpanUtils.withSpans(string, objArr);
                    charSequenceArr[2] = "和";
                    java.lang.String string2 = agreementViewModel.c.getString(R.string.private_agreement);
                    java.lang.Object[] objArr2 = new java.lang.Object[1];
                    Application application2 = agreementViewModel.c;
                    t1.c_2.m(application2, "getApplication()");
                    java.lang.String policyUrl = UrlConfig.privacyPolicyUrl;
                    int parseColor2 = Color.parseColor("#21163A");
                    objArr2[0] = new ClickableUrlSpan(application2, policyUrl, Integer.valueOf(parseColor2));
                    charSequenceArr[3] = SpanUtils.withSpans(string2, objArr2);
                    m1.c_2.j(spannableStringBuilder, charSequenceArr);
                    java.lang.String string3 = bindPhoneByCodeFragment.requireContext().getString(R.string.agree);
                    t1.c_2.m(string3, "requireContext().getString(R.string.agree)");
                    // The confirm button uses R.string.agree. The callback object is handed this
                    // fragment, so it can act on the fragment once the user agrees.
                    CommonDialog.Companion.show$default(childFragmentManager, spannableStringBuilder, null, null, null, string3, null, new com.evnotra.tfyy.ui.bind.BindPhoneByCodeFragment$showAgreementDialog$1(bindPhoneByCodeFragment), 988);
                    return;
                }
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding2 = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                t1.c_2.k(bindPhoneByCodeFragmentBinding2);
                // Area code, phone and verify code are all read from the views at the moment of
                // the click, after the agreement check has passed.
                java.lang.String areaCode = kotlin.text.l_2.e0(bindPhoneByCodeFragmentBinding2.tvAreaCode.getText().toString(), "+", "", false);
                com.evnotra.tfyy.ui.bind.BindPhoneByCodeViewModel viewModel = bindPhoneByCodeFragment.getViewModel();
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding3 = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                t1.c_2.k(bindPhoneByCodeFragmentBinding3);
                java.lang.String phone = bindPhoneByCodeFragmentBinding3.etPhone.getText().toString();
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding4 = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                t1.c_2.k(bindPhoneByCodeFragmentBinding4);
                java.lang.String verifyCode = bindPhoneByCodeFragmentBinding4.etCode.getText().toString();
                viewModel.getClass();
                t1.c_2.n(phone, "phone");
                t1.c_2.n(verifyCode, "verifyCode");
                // The loading action is posted before the request is created and subscribed.
                viewModel.mutableActions.j(new BindPhoneByCodeViewModel.LoadingAction(true));
                // The bind request is sent with the type "captcha_to_bind". AppDataActionHandler
                // is applied before UserDataActionHandler, and BindSubscriber receives this view
                // model.
                ApiService2.Companion.getINSTANCE().bindPhone("captcha_to_bind", null, areaCode, phone, verifyCode, null).d(AppDataActionHandler.INSTANCE).d(UserDataActionHandler.INSTANCE).subscribe(new BindSubscriber(viewModel));
                return;
        }
    }
}
