/*
 * Handles two clicks on the bind-phone-by-code screen: kind 0 empties the phone field and any
 * other kind tries to bind the phone. If the agreement checkbox is unchecked, it builds a message
 * with two tappable agreement links and shows a CommonDialog whose result goes to the fragment's
 * agreement handler, and no request is sent. Otherwise it reads the area code, phone and
 * verification code from the view binding and puts the view model into a loading state. It then
 * sends a bindPhone request whose response flows through two data handlers into a BindSubscriber
 * that holds that view model. Both branches need the fragment's binding to be non-null, so they
 * only work while its view exists.
 */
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
import util.SpanUtil;

public final class BindPhoneClickListener2 implements android.view.View.OnClickListener {
    // 0 clears the phone input, anything else submits the binding
    public final int kind;
    /**
     * Both branches read the view binding through this fragment, so it must outlive the views it
     * listens to.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                androidx.viewbinding.ViewBinding phoneBinding = baseFragment.binding;
                // The binding is null once the fragment's view is gone, and this check then throws
                // instead of reaching the edit text.
                kotlin.jvm.internal.Intrinsics.checkNotNull(phoneBinding);
                ((BindPhoneByCodeFragmentBinding) phoneBinding).etPhone.setText("");
                return;
            }
            default:
                BindPhoneByCodeFragment bindPhoneByCodeFragment = this.fragment;
                BindPhoneByCodeFragment.Companion companion = BindPhoneByCodeFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindPhoneByCodeFragment, "this$0");
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bindPhoneByCodeFragmentBinding);
                // Consent gates the request: with the box unchecked the method shows the dialog
                // and returns before any network call.
                if (!bindPhoneByCodeFragmentBinding.cbAgreement.isChecked()) {
                    CommonDialog.Companion companion2 = CommonDialog.Companion;
                    FragmentManager childFragmentManager = bindPhoneByCodeFragment.getChildFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    AndroidViewModel agreementViewModel = bindPhoneByCodeFragment.getViewModel();
                    agreementViewModel.getClass();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // The four parts are the leading prompt, the user agreement link, the joining
                    // word and the private agreement link, in that order.
                    java.lang.CharSequence[] charSequenceArr = new java.lang.CharSequence[4];
                    charSequenceArr[0] = "请先同意";
                    java.lang.String string = agreementViewModel.getApplication().getString(R.string.user_agreement);
                    java.lang.Object[] objArr = new java.lang.Object[1];
                    Application application = agreementViewModel.getApplication();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                    UrlConfig urlConfig = UrlConfig.INSTANCE;
                    // The user agreement text links to privacyAgreementUrl, while the private
                    // agreement text below links to privacyPolicyUrl.
                    java.lang.String agreementUrl = UrlConfig.privacyAgreementUrl;
                    // Both links are drawn in the same parsed colour, which is passed to the span
                    // as a boxed Integer.
                    int parseColor = Color.parseColor("#21163A");
                    objArr[0] = new ClickableUrlSpan(application, agreementUrl, Integer.valueOf(parseColor));
                    charSequenceArr[1] = SpanUtil.withSpans(string, objArr);
                    charSequenceArr[2] = "和";
                    java.lang.String string2 = agreementViewModel.getApplication().getString(R.string.private_agreement);
                    java.lang.Object[] objArr2 = new java.lang.Object[1];
                    Application application2 = agreementViewModel.getApplication();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application2, "getApplication()");
                    java.lang.String policyUrl = UrlConfig.privacyPolicyUrl;
                    int parseColor2 = Color.parseColor("#21163A");
                    objArr2[0] = new ClickableUrlSpan(application2, policyUrl, Integer.valueOf(parseColor2));
                    charSequenceArr[3] = SpanUtil.withSpans(string2, objArr2);
                    // The parts are appended in array order, so the order of the slots above is
                    // the order shown on screen.
                    for (java.lang.CharSequence part : charSequenceArr) spannableStringBuilder.append(part);
                    java.lang.String string3 = bindPhoneByCodeFragment.requireContext().getString(R.string.agree);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "requireContext().getString(R.string.agree)");
                    // The dialog's button uses the localized agree string, and its outcome goes to
                    // the fragment's agreement result handler, not to this listener.
                    CommonDialog.Companion.show(childFragmentManager, spannableStringBuilder, null, null, null, string3, null, bindPhoneByCodeFragment.getAgreementResult(), 988);
                    // The user must press the button again after agreeing; nothing is retried
                    // automatically.
                    return;
                }
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding2 = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bindPhoneByCodeFragmentBinding2);
                // Every plus sign is removed, so a displayed "+86" is sent as "86".
                java.lang.String areaCode = bindPhoneByCodeFragmentBinding2.tvAreaCode.getText().toString().replace("+", "");
                com.evnotra.tfyy.ui.bind.BindPhoneByCodeViewModel viewModel = bindPhoneByCodeFragment.getViewModel();
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding3 = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bindPhoneByCodeFragmentBinding3);
                // Phone and code are read as raw text, with no trimming or format check in this
                // method.
                java.lang.String phone = bindPhoneByCodeFragmentBinding3.etPhone.getText().toString();
                BindPhoneByCodeFragmentBinding bindPhoneByCodeFragmentBinding4 = (BindPhoneByCodeFragmentBinding) bindPhoneByCodeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(bindPhoneByCodeFragmentBinding4);
                java.lang.String verifyCode = bindPhoneByCodeFragmentBinding4.etCode.getText().toString();
                viewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyCode, "verifyCode");
                // Loading is turned on before the request is built, so the screen shows progress
                // for the whole call.
                viewModel.mutableActions.setValue(new BindPhoneByCodeViewModel.LoadingAction(true));
                // The response passes through AppDataActionHandler and then UserDataActionHandler
                // before BindSubscriber sees it, and the subscriber is given the view model to act
                // on the outcome.
                ApiService2.INSTANCE.createService().bindPhone("captcha_to_bind", null, areaCode, phone, verifyCode, null).flatMap(AppDataActionHandler.INSTANCE).flatMap(UserDataActionHandler.INSTANCE).subscribe(new BindSubscriber(viewModel));
                return;
        }
    }
}
