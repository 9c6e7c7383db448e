/*
 * Builds the about screen: back navigation, a contact entry, two links that open policy pages in
 * WebFragment, a version label and a service line with its appended contact text tinted. Tapping
 * contact looks up the app config in memory, then in saved preferences, then on the server, takes
 * its WeChat id and shows a dialog that copies the id and confirms with a toast.
 */
package com.evnotra.tfyy.ui.mine

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import cache.AppDataCache
import com.evnotra.lib.utilandview.extension.copyToClipboard
import com.evnotra.lib.utilandview.extension.getColorCompat
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.showToast
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.AboutUsActivityBinding
import com.evnotra.tfyy.entity.AppConfig
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.utils.SPUtil
import io.reactivex.Observable
import app.api.ApiService2 as ApiClient
import app.api.UrlConfig
import json.JsonUtil
import app.webview.WebFragment

class AboutUsActivity : BaseViewBindingActivity<AboutUsActivityBinding>() {
    companion object {
        /** The dialog for a WeChat id already at hand (CallbackAdapter kind 5); same as SettingsActivity's. */
        @JvmStatic
        fun showServiceWeChatDialog(activity: AboutUsActivity, wechat: String) {
            // The copy label is passed in the later button slot, whose click reaches the callback
            // as false, so copying runs on !it.
            CommonDialog.show(activity.supportFragmentManager, activity.getString(R.string.contact_us_tip),
                activity.getString(R.string.contact_us), null, null, activity.getString(R.string.copy_wechat_number), null) {
                if (!it) {
                    activity.copyToClipboard(wechat)
                    showToast(activity, activity.getString(R.string.copy_successfully))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            ivBack.setOnClick { onBackPressed() }
            tvContactUs.setOnClick { showServiceWeChatDialog() }
            tvPrivateAgreement.setOnClick { WebFragment.openPage(this@AboutUsActivity, UrlConfig.privacyPolicyUrl) }
            tvUserAgreement.setOnClick { WebFragment.openPage(this@AboutUsActivity, UrlConfig.privacyAgreementUrl) }
            tvVersion.text = "· v2.0.0"
            tvCustomService.text = SpannableStringBuilder(getString(R.string.settings_custom_service)).apply {
                // from is the label's length before the append, so the span tints only the
                // appended text; a 5-character label gives a span from 5 to the new end.
                val from = this.length
                append("contact@company.example")
                setSpan(
                    ForegroundColorSpan(getColorCompat(this@AboutUsActivity, R.color.color_21163A)), from, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun showServiceWeChatDialog() {
        // App config comes from the memory cache, then the saved JSON, then the server
        val cached = AppDataCache.appConfig
        val appConfigObservable: Observable<AppConfig> = if (cached != null) {
            Observable.just(cached)
        } else {
            // The saved copy is the JSON under AppConfigJson in the app preferences; if parsing
            // yields null, the server is asked instead.
            val savedConfig = JsonUtil.fromJson(SPUtil.appPrefs.getString("AppConfigJson", null), AppConfig::class.java)
            if (savedConfig == null) {
                // doAfterNext fills the memory cache after the server value has gone downstream,
                // so later taps take the first branch with no request.
                ApiClient.getService().getAppConfig().doAfterNext { AppDataCache.appConfig = it }
            } else {
                AppDataCache.appConfig = savedConfig
                Observable.just(savedConfig)
            }
        }
        // An error from any source, such as a failed request, goes to the handler that prints the
        // stack trace, and no dialog is shown.
        appConfigObservable
            .map { it.TFYYWeChat.wechat }
            .subscribe({ wechat ->
                CommonDialog.show(
                    supportFragmentManager,
                    getString(R.string.contact_us_tip),
                    getString(R.string.contact_us),
                    null, null,
                    getString(R.string.copy_wechat_number), null
                ) {
                    if (!it) {
                        copyToClipboard(this, wechat)
                        showToast(this, getString(R.string.copy_successfully))
                    }
                }
            }, { it.printStackTrace() })
    }

}
