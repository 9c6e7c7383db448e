/*
 * Sets up and launches the one-key login page. It configures the view model's auth helper with an
 * XML layout and a UI config, registers the view model as auth listener, and asks for a login
 * token. Results arrive on exposedUiState: LoadingEvent shows or hides a lazily created
 * LoadingDialog, and every other state goes to StateObserver. Register configs are removed before
 * the layout is added, so setup can run again when the view is recreated.
 */
package com.evnotra.tfyy.ui.login

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.LoginPhoneFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.utils.AuthPageViewDelegate
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import app.api.UrlConfig

class LoginPhoneFragment : BaseViewBindingFragment<LoginPhoneFragmentBinding>() {

    // StateObserver (branch 7) reads this delegate as a field and calls getValue() on it.
    @JvmField
    val loadingDialog = lazy { LoadingDialog.newInstance() }
    /**
     * The view model supplies both the auth helper and the application context used for resources
     * below.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LoginPhoneViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exposedUiState.observe(viewLifecycleOwner) { state ->
            if (state is LoadingEvent) {
                if (state.show) {
                    // Reading loadingDialog.value creates the dialog on first show; later events
                    // reuse it.
                    LoadingDialog.showIfNotAdded(loadingDialog.value, childFragmentManager)
                } else {
                    loadingDialog.value.dismissAllowingStateLoss()
                }
            } else {
                // Dialog, navigation and clear actions are handled by the shared observer.
                StateObserver(this, 7).onChanged(state)
            }
        }

        // 初始化一键登录 SDK
        val model = viewModel
        // !! throws if the view model has no helper, so no partial configuration is applied; the
        // calls further down use ?. on the same getter.
        val helper = model.getAuthHelper()!!
        helper.reporter.setLoggerEnable(false)
        helper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        val context: Context = model.getApplication<Application>()
        // The lambda hands each custom view built for the l_one_key_login layout on to the view
        // model, through AuthPageViewDelegate.
        val onCustomViewCreated = { customView: View -> model.onCustomViewCreated(customView) }
        // Clears register configs left from an earlier setup before the new layout is added.
        helper.removeAuthRegisterXmlConfig()
        helper.removeAuthRegisterViewConfig()
        helper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.l_one_key_login, AuthPageViewDelegate(onCustomViewCreated)).build()
        )
        // Page elements are placed by their Y offsets: the logo at 40, the number at 113, the
        // login button at 231 and the privacy text at 380.
        val builder = AuthUIConfig.Builder().setNavHidden(true).setSloganHidden(true)
            .setLogoHidden(false)
            .setLogoImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_common_logo_purple16040))
            .setLogoHeight(40).setLogoWidth(160)
            .setLogoOffsetY(40).setNumberSizeDp(20).setNumFieldOffsetY(113)
            .setNumberColor(context.getColor(R.color.color_21163A))
            .setLogBtnText(context.getString(R.string.login_one_key)).setLogBtnTextColor(-1)
            .setLogBtnTextSizeDp(16).setLogBtnHeight(50).setLogBtnMarginLeftAndRight(55).setLogBtnOffsetY(231)
            .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_login_btn))
            .setSwitchAccHidden(true).setLightColor(true).setWebViewStatusBarColor(-1).setStatusBarColor(-1)
            .setWebNavColor(-1).setNavReturnImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_back_40))
            .setWebNavTextColor(-16777216).setWebNavTextSizeDp(20).setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity").setScreenOrientation(7).setPrivacyState(false)
            .setCheckboxHidden(false).setPrivacyBefore("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f")
        // The two privacy links use the same UrlConfig agreement and policy URLs as the code-login
        // screen.
        helper.setAuthUIConfig(
            builder.setAppPrivacyOne("\u7528\u6237\u534f\u8bae", UrlConfig.userAgreementUrl)
                .setAppPrivacyTwo("\u9690\u79c1\u653f\u7b56", UrlConfig.privacyPolicyUrl).setPrivacyOffsetY(380)
                .setPrivacyMargin(65)
                .setAppPrivacyColor(context.getColor(R.color.color_7F798D), context.getColor(R.color.color_21163A))
                .setPrivacyTextSize(12)
                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_uncheck_inset))
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_inset)).create()
        )

        // 设置授权监听并拉起一键登录页
        viewModel.getAuthHelper()?.setAuthListener(viewModel)
        // 5000 is passed as the token request timeout. The listener must be set first, because the
        // result comes back through the view model's callbacks.
        viewModel.getAuthHelper()?.getLoginToken(viewModel.getApplication<Application>(), 5000)
        // Loading is shown as soon as the token is requested; a later LoadingEvent(false) on
        // exposedUiState hides it in the observer above.
        viewModel.uiState.value = LoadingEvent(true)
    }

    companion object
}
