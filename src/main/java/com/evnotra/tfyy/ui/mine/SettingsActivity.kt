/*
 * onCreate wires the back arrow and three settings rows to actions. The account-removal dialog's
 * right button fetches a WeChat id from the cached app config, or from ApiService2 when nothing is
 * cached, and hands it to CallbackAdapter with code 6. showServiceWeChatDialog is a static helper
 * that shows such an id with a copy button.
 */
package com.evnotra.tfyy.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import cache.AppDataCache
import com.evnotra.lib.bznettools.CallbackAdapter
import com.evnotra.lib.utilandview.extension.copyToClipboard
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.SettingsActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import io.reactivex.Observable
import app.api.ApiService2
import toast.ToastUtil

/**
 * 设置：关于我们、权限设置（系统的应用详情页）、注销账号（联系客服）。
 */
class SettingsActivity : BaseViewBindingActivity<SettingsActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            ivBack.setOnClick { onBackPressed() }
            msvAboutUs.setOnClick { startActivity(Intent(this@SettingsActivity, AboutUsActivity::class.java)) }
            msvPermissions.setOnClick {
                // 去系统设置里管理本应用的权限
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                // Without a handler for the app-details page startActivity throws; catching it
                // makes the tap do nothing instead of crashing.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            msvRemoveAccount.setOnClick {
                CommonDialog.show(
                    supportFragmentManager,
                    getString(R.string.remove_account_tip),
                    getString(R.string.settings_remove_account),
                    getString(R.string.common_cancel), null,
                    getString(R.string.contact_us), null
                ) {
                    // The right button (contact us) reports false.
                    if (!it) {
                        // A cached config skips the network; only a null cache triggers
                        // getAppConfig.
                        val cached = AppDataCache.appConfig
                        val config = if (cached != null) Observable.just(cached) else ApiService2.createService().getAppConfig()
                        // The error consumer only logs the failure, so the user sees no message
                        // when the fetch fails.
                        config.map { c -> c.TFYYWeChat.wechat }.subscribe(CallbackAdapter(this@SettingsActivity, 6)) { e -> e.printStackTrace() }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 客服微信弹窗，可复制微信号。
         */
        @JvmStatic
        fun showServiceWeChatDialog(activity: SettingsActivity, wechat: String) {
            // Only the right (copy) button has text; as in the removal dialog, the callback gets
            // false for it.
            CommonDialog.show(
                activity.supportFragmentManager,
                activity.getString(R.string.contact_us_tip),
                activity.getString(R.string.contact_us),
                null, null,
                activity.getString(R.string.copy_wechat_number), null
            ) {
                if (!it) {
                    // The id is copied first, then the toast confirms it.
                    activity.copyToClipboard(wechat)
                    ToastUtil.show(activity.getString(R.string.copy_successfully))
                }
            }
        }
    }
}
