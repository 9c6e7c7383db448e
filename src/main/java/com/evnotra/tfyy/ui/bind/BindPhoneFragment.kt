package com.evnotra.tfyy.ui.bind

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.BindPhoneFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.utils.BindPhoneViewDelegate
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig

/**
 * 一键绑定手机号：拉起运营商授权页，拿到 token 后绑定；返回键关闭，其他号码或失败转短信验证码绑定。
 */
class BindPhoneFragment : BaseViewBindingFragment<BindPhoneFragmentBinding>() {

    val viewModel by lazy { ViewModelProvider(this).get(BindPhoneViewModel::class.java) }

    /** StateObserver reads it as the Lazy itself. */
    @JvmField
    val loadingDialog = lazy { LoadingDialog.newInstance() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 1))
        val helper = viewModel.mPhoneNumberAuthHelper
        helper.reporter.setLoggerEnable(false)
        helper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        helper.removeAuthRegisterXmlConfig()
        helper.removeAuthRegisterViewConfig()
        // Back ("700000") and "other number" ("700001") end the auth page through handleAuthResult.
        helper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.l_one_key_bind, BindPhoneViewDelegate { code: String -> viewModel.handleAuthResult(code) })
                .build()
        )
        helper.setAuthUIConfig(AuthUIConfig.Builder().setNavHidden(true).setSloganHidden(true).setSwitchAccHidden(true).create())
        helper.setAuthListener(viewModel)
        viewModel.state.value = BindPhoneViewModel.LoadingAction(true)
        helper.getLoginToken(requireContext(), 5000)
    }

    companion object
}
