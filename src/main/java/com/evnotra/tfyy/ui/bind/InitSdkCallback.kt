/*
 * Forwards each string it receives to BindPhoneViewModel.handleAuthResult.
 */
package com.evnotra.tfyy.ui.bind

/**
 * 初始化SDK的回调
 */
private class InitSdkCallback(private val viewModel: BindPhoneViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        viewModel.handleAuthResult(s)
    }
}
