/*
 * Passes each SDK result code, null included, straight to LoginPhoneViewModel.handleAuthResult.
 */
package com.evnotra.tfyy.ui.login

// SDK 初始化回传的结果码交给 ViewModel 处理
internal class InitSdkCallback(private val viewModel: LoginPhoneViewModel) : (String?) -> Unit {
    override fun invoke(authResult: String?) {
        viewModel.handleAuthResult(authResult)
    }
}
