/*
 * Lets the user edit their nickname. The field is filled from the view model's user info and is
 * checked when they tap save. A confirm dialog comes next, and only after confirmation is the name
 * sent through ApiService2. The response goes to UserDataActionHandler.userInfoSaver and then to
 * SaveObserver, while StateObserver follows the loading state that this screen sets before the
 * request.
 */
package com.evnotra.tfyy.ui.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evnotra.lib.utilandview.extension.logText
import com.evnotra.lib.utilandview.extension.nullToEmpty
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.UserDataActionHandler
import com.evnotra.tfyy.databinding.MineEditNameActivityBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import app.api.ApiService2
import viewmodel.MineViewModel
import viewmodel.SaveObserver

/**
 * 修改名字界面
 */
class MineEditNameActivity : BaseViewBindingActivity<MineEditNameActivityBinding>() {

    private val viewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewModel::class.java)
    }

    val viewModel get() = viewModelLazy.value

    private val loadingDialogLazy = lazy { LoadingDialog.newInstance() }

    val loadingDialog get() = loadingDialogLazy.value

    val maxNameLength = 24

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClick {
            onBackPressed()
        }
        binding.tvSave.setOnClick {
            // 保存名字
            getInputName().let {
                // Checks run in order. An empty name is rejected first, then any name containing a
                // plain space character; for example "a b" gets the blank tip and no dialog. Tabs
                // are not caught by this check.
                when {
                    it.isEmpty() -> {
                        logText(getString(R.string.mine_edit_name_empty_tip))
                    }
                    it.contains(" ") -> {
                        logText(getString(R.string.mine_edit_name_has_blank_tip))
                    }
                    else -> {
                        // 保存前，弹窗提示
                        // ，然后去保存
                        showConfirmDialog(it)
                    }
                }
            }
        }
        // The watcher is added before setText, so the prefilled nickname also passes through it.
        binding.etName.addTextChangedListener(NameLengthWatcher(binding, this))
        // Falls back through nullToEmpty when no user info or nickname is held by the view model.
        binding.etName.setText(viewModel.userInfoLiveData.value?.nickname.nullToEmpty())
        // Puts the cursor after the prefilled text so typing appends.
        binding.etName.setSelection(binding.etName.text.length)
        viewModel.loadingStateLiveData.observeExclusively(this, StateObserver(this, 10))
    }

    private fun getInputName() = binding.etName.text.toString()

    private fun showConfirmDialog(newName: String) {
        return CommonDialog.show(
            this@MineEditNameActivity.supportFragmentManager,
            resources.getString(R.string.mine_change_name_tip, newName), resources.getString(R.string.mine_change_name)
        ) { cancel ->
            if (cancel) return@show
            // 提交新昵称，结果交由 SaveObserver 处理
            viewModel.loadingStateLiveData.value = MineViewModel.Loading
            // Each emitted response goes to userInfoSaver before SaveObserver receives it, so the
            // user data is stored before the save result is handled.
            ApiService2.updateUserInfo("set_nickname", newName)
                .doOnNext(UserDataActionHandler.userInfoSaver)
                .subscribe(SaveObserver(viewModel))
        }
    }

    companion object
}
