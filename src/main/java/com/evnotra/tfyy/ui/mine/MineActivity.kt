/*
 * Shows the user's profile screen and links its header and rows to other screens: the due-date
 * picker, the help web page and an app-store chooser. One MineViewModel, owned by this activity,
 * feeds two observers. They are registered before requestUserInfo runs, so they see the loading
 * state and user info that the request produces. The picker reads the current due date from the
 * view model and writes the chosen one back to it.
 */
package com.evnotra.tfyy.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.TfyyApplication
import com.evnotra.tfyy.databinding.MineActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.bind.SwitchObserver
import com.evnotra.tfyy.utils.PregnancyDateUtils
import app.api.UrlConfig
import app.webview.WebFragment
import viewmodel.MineViewModel

class MineActivity : BaseViewBindingActivity<MineActivityBinding>() {

    /**
     * Created on first access, so the view model only exists once a click handler or onCreate
     * (after super.onCreate) asks for it.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewModel::class.java)
    }

    val viewModel get() = viewModelLazy.value

    private val loadingDialogLazy = lazy { LoadingDialog.newInstance() }

    val loadingDialog get() = loadingDialogLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = this.binding
        binding.ivBack.setOnClick {
            onBackPressed()
        }
        // 头部
        binding.layerHeader.setOnClick {
            startActivity(Intent(this, MyInfoActivity::class.java))
        }
        // 预产期
        binding.msvBirthDay.setOnClick {
            // 设置预产期 弹出对话框
            viewModel.userInfoLiveData.value.let { infoData ->
                PregnancyDateUtils.showBirthDayPicker(supportFragmentManager, infoData?.due_date) { year, month, day, dueDate ->
                    binding.msvBirthDay.setInfo("$year-$month-$day")
                    viewModel.setDueDate(dueDate)
                }
            }
        }
        // 账号与安全
        binding.msvAccountAndSafe.setOnClick {
            // 跳转到账号与安全
            startActivity(Intent(this, MineAccountAndSafeActivity::class.java))
        }
        // 帮助中心
        binding.msvHelp.setOnClick {
            // 打开帮助中心
            WebFragment.openPage(this, UrlConfig.feedbackUrl)
        }
        // 给个鼓励
        binding.msvEncourage.setOnClick {
            // 去应用商店
            val context: Context? = this
            if (context != null) {
                try {
                    // Builds a market URI from the package name and wraps it in a chooser, so any
                    // installed store can handle it. Any exception thrown while the chooser is
                    // built or started is only printed, and the click then does nothing else.
                    val uri: Uri = Uri.parse("market://details?id=" + TfyyApplication.prepareEnvironment().packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(Intent.createChooser(intent, "选择应用市场"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 设置
        binding.msvSettings.setOnClick {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        // 观察VM数据
        viewModel.loadingStateLiveData.observeExclusively(this, StateObserver(this, 9))
        viewModel.userInfoLiveData.observeExclusively(this, SwitchObserver(this, 4))
        // 刷新数据
        viewModel.requestUserInfo(false)
    }

    companion object
}
