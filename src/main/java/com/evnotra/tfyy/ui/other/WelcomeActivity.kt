/*
 * Launch screen that first compares the app's signing-certificate SHA-1 with a fixed value, then
 * gates SDK setup on a stored privacy-consent flag. If the flag is set, the onPrivacyAccepted
 * lambda runs at once. That lambda initialises the Mob and Umeng SDKs, attaches
 * WelcomeStateObserver to the view model's exposedState, and then calls checkLaunchState. If the
 * flag is not set, a privacy dialog with two clickable policy links is shown. Its answer passes
 * through PrivateDialogCallback and then WelcomeAgreementCallback before it reaches the same
 * lambda.
 */
package com.evnotra.tfyy.ui.other

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.ViewModelProvider
import app.api.UrlConfig
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.WelcomeActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.utils.AppUtil
import com.evnotra.tfyy.utils.ClickableUrlSpan
import com.evnotra.tfyy.utils.SPUtil
import com.mob.MobSDK
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import utils.DeviceInfo
import toast.ToastUtil as Logger

/**
 * 欢迎页
 */
class WelcomeActivity : BaseViewBindingActivity<WelcomeActivityBinding>() {

    /**
     * Created on first access and scoped to this activity; it is public because
     * WelcomeFailedDialogCallback uses it to retry checkLaunchState.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //检查签名
        val signSha1 =
            "14:2A:A9:A8:9E:2F:8E:45:94:24:99:93:28:CA:E8:38:1A:5F:F2:45:"   // 签名证书 SHA1
        // This is exact string equality, so any difference in format from what getSignatureSha1
        // returns counts as a mismatch.
        if (signSha1 != AppUtil.getSignatureSha1(this)) {
            Logger.toast(R.string.common_sign_check_failed)
            finish()
        }

        // 初始化SDK
        val onPrivacyAccepted: (Boolean) -> Unit = {
            MobSDK.submitPolicyGrantResult(true)
            UMConfigure.setLogEnabled(false) // 友盟日志开关
            UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY", DeviceInfo.getChannel(applicationContext), 1, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

            // 观察启动状态
            viewModel.exposedState.observe(this, WelcomeStateObserver(this))
            // 检查启动状态
            viewModel.checkLaunchState()
        }

        // 创建并显示 用户隐私政策对话框
        if (SPUtil.machinePrefs.getBoolean("isPrivateAgreementAccepted", false)) {
            // 已同意用户隐私政策，执行初始化SDK等操作。
            onPrivacyAccepted(false)
        } else {
            // 未同意用户隐私政策，弹对话框并添加协议链接
            val contentMsgBuilder = SpannableStringBuilder()
            // The first part ends with a line break, so the policy links start on a new line.
            contentMsgBuilder.append(getString(R.string.private_agreement_part1)).appendLine()
            // Each policy title carries a ClickableUrlSpan to its URL; SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps each link to exactly its own text, so the text appended after it stays plain.
            contentMsgBuilder
                .append(
                    getString(R.string.private_agreement),
                    ClickableUrlSpan(this, UrlConfig.privacyPolicyUrl, null),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                .append(
                    getString(R.string.user_agreement),
                    ClickableUrlSpan(this, UrlConfig.privacyAgreementUrl, null),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                .append(getString(R.string.private_agreement_part2))
            // A refusal here triggers PrivateDialogCallback's second confirmation. The final
            // answer reaches WelcomeAgreementCallback, which either saves consent and runs
            // onPrivacyAccepted, or finishes the activity.
            CommonDialog.show(
                supportFragmentManager,
                contentMsgBuilder,
                getString(R.string.private_title),
                getString(R.string.private_refuse_exit),
                null,
                getString(R.string.agree),
                null,
                PrivateDialogCallback(
                    WelcomeAgreementCallback(
                        this,
                        onPrivacyAccepted
                    ),
                    this,
                    supportFragmentManager
                )
            )
        }
    }

    companion object {
        /**
         * Read (and not used) by WelcomeStateObserver; a leftover of the compiled default-argument
         * call it was written from.
         */
        const val DEFAULT_CODE = 0
    }
}
