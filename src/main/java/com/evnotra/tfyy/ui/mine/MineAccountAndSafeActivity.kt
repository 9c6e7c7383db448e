/*
 * Runs the account and safety screen: logout, password change, account switch, phone binding and
 * WeChat binding. Two activity-scoped view models supply user info for the phone row and WeChat
 * info for the WeChat row. A row still showing its bind placeholder counts as unbound when tapped.
 * onCreate registers every observer and then asks for a refresh.
 */
package com.evnotra.tfyy.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.databinding.MineAccountAndSafeActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.BindPhoneFragment
import com.evnotra.tfyy.ui.bind.ChangeBindFragment
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.login.LoginPhoneByCodeFragment
import com.evnotra.tfyy.ui.login.LoginPhoneFragment
import com.evnotra.tfyy.utils.CacheCleaner
import com.evnotra.tfyy.utils.SPUtil
import toast.ToastUtil as Logger
import viewmodel.BindViewModel
import viewmodel.MineViewModel
import viewmodel.WeChatAuthListener

class MineAccountAndSafeActivity : BaseViewBindingActivity<MineAccountAndSafeActivityBinding>() {
    companion object

    /**
     * ViewModelProvider(this) scopes both view models to this activity, so they outlive
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }
    val bindViewModel by lazy { ViewModelProvider(this).get(BindViewModel::class.java) }
    val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            ivBack.setOnClick { onBackPressed() }
            msvLogout.setOnClick {
                val userInfo = viewModel.userInfo.value
                val name = userInfo?.nickname.orEmpty()
                CommonDialog.show(
                    supportFragmentManager,
                    getString(R.string.account_logout_tip, name),
                    "${getString(R.string.account_logout)}?",
                    getString(R.string.common_confirm), null,
                    getString(R.string.common_cancel), null
                ) {
                    if (it) {
                        Logger.toast(R.string.logouting)
                        // 清除登录缓存
                        SPUtil.userPrefs.edit().clear().apply()
                        UserInfoRepository.cacheUserInfo = null
                        SPUtil.put(SPUtil.userPrefs, "UserInfoJson", "")
                        // 清除缓存信息
                        CacheCleaner.clear()
                        // 打开登陆页面
                        CommonActivity.startFragment(this@MineAccountAndSafeActivity, LoginPhoneFragment::class.java, null)
                    }
                }
            }
            msvPassword.setOnClick {
                startActivity(Intent(this@MineAccountAndSafeActivity, PasswordActivity::class.java))
            }
            msvChangeAccount.setOnClick {
                CommonActivity.startFragment(this@MineAccountAndSafeActivity, LoginPhoneByCodeFragment::class.java, null)
            }
            msvPhone.setOnClick {
                // An empty phone shows the bind placeholder (see the userInfo observer). Matching
                // text therefore opens BindPhoneFragment; any other text is a number and goes to
                // ChangeBindFragment as KEY_PHONE.
                if (it.info == getString(R.string.account_bind_phone_tip)) {
                    CommonActivity.startFragment(this@MineAccountAndSafeActivity, BindPhoneFragment::class.java, null)
                } else {
                    val intent = Intent()
                    intent.putExtra("KEY_PHONE", msvPhone.info)
                    CommonActivity.startFragment(this@MineAccountAndSafeActivity, ChangeBindFragment::class.java, intent)
                }
            }
            msvWeChat.setOnClick {
                // Only the unbound placeholder starts authorization; taps on a bound row do
                // nothing.
                if (msvWeChat.info == getString(R.string.account_bind_wechat_tip)) {
                    val bindModel = bindViewModel
                    // The loading state is posted before the platform call, and bindModel is
                    // handed to WeChatAuthListener.
                    bindModel.bindState.postValue(BindViewModel.LoadingState(true))
                    val platform = ShareSDK.getPlatform(Wechat.NAME)
                    platform.SSOSetting(false)
                    // Drop a previous authorization so the WeChat login starts fresh
                    if (platform.isAuthValid) {
                        ShareSDK.removeCookieOnAuthorize(true)
                        platform.removeAccount(true)
                    }
                    platform.setPlatformActionListener(WeChatAuthListener(bindModel))
                    // showUser(null) starts authorization, and its callbacks go to the listener
                    // set just above.
                    platform.showUser(null)
                }
            }
            viewModel.weChatInfo.observeExclusively(this@MineAccountAndSafeActivity) {
                updateWeChatInfo(it)
            }
            bindViewModel.bindResult.observe(this@MineAccountAndSafeActivity, StateObserver(this@MineAccountAndSafeActivity, 8))
            viewModel.userInfo.observe(this@MineAccountAndSafeActivity) {
                // Any emission, even null, dismisses the loading dialog; only a non-null user sets
                // the phone row.
                LoadingDialog.dismissSafely(loadingDialog)
                it?.let {
                    val phone = it.app.phone
                    msvPhone.info = phone.ifEmpty { getString(R.string.account_bind_phone_tip) }
                }
            }
            // The observers are already in place, so the refreshed user and WeChat info reach both
            // rows.
            viewModel.refresh(true)
        }
    }

    fun updateWeChatInfo(weChatInfo: String) {
        binding.msvWeChat.run {
            // An empty value shows the bind placeholder and the next arrow, which is what the
            // WeChat click handler checks; a non-empty name hides the arrow.
            info = weChatInfo.ifEmpty { getString(R.string.account_bind_wechat_tip) }
            setShowNextIcon(weChatInfo.isEmpty())
        }
    }
}
