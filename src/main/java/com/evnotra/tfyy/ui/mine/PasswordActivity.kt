/*
 * Lets the user set or change the account password behind a confirmation dialog. onCreate loads
 * the user info once and wires the view model's loading and result streams to the screen. Tapping
 * confirm opens a dialog, and only an accepted dialog checks the fields and sends the request. The
 * request passes PasswordSavedConsumer and ends in a SaveObserver bound to the view model, whose
 * non-null result closes the activity.
 */
package com.evnotra.tfyy.ui.mine

import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.api.ApiService2 as ApiClient
import com.evnotra.lib.utilandview.extension.logText
import com.evnotra.lib.utilandview.extension.observeExclusively
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.R
import com.evnotra.tfyy.data.PasswordSavedConsumer
import com.evnotra.tfyy.data.UserInfoRepository
import com.evnotra.tfyy.databinding.PasswordActivityBinding
import com.evnotra.tfyy.entity.UserInfo
import com.evnotra.tfyy.ui.base.BaseViewBindingActivity
import com.evnotra.tfyy.ui.base.CommonDialog
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.bind.StateObserver
import com.evnotra.tfyy.ui.bind.SwitchObserver
import viewmodel.MineViewModel
import viewmodel.SaveObserver

class PasswordActivity : BaseViewBindingActivity<PasswordActivityBinding>() {

    /**
     * While this is null, or when no password is set, the save flow skips the old-password field
     * and sends old as null.
     */
    var userInfo: UserInfo? = null

    companion object {
        @JvmField val companion = this
    }

    /**
     * Created lazily on first use in onCreate with NewInstanceFactory, so MineViewModel needs a
     * no-argument constructor; the provider keeps one instance per activity across configuration
     * changes.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MineViewModel::class.java]
    }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the loading dialog for the Loading state and dismisses it for any other state
        // (joined to SwitchObserver 6: loading, and on success the set/modify tip before closing)
        viewModel.loading().observeExclusively(this, SwitchObserver(this, 6))
        // the user's info, read once, gives the mode (set or change) and the UID (StateObserver 12)
        UserInfoRepository.getUserInfo(true)
                .subscribe(StateObserver(this, 12)::onChanged, {
                    // Any error while reading the user info prints the trace and closes the
                    // screen.
                    it.printStackTrace()
                    finish()
                })
        viewModel.result().observeExclusively(this) {
            // Null results are ignored; any non-null value closes the screen.
            if (it != null) {
                finish()
            }
        }
        binding.ivBack setOnClick { onBackPressed() }
        binding.tvConfirm setOnClick {
            // The checks run in the order old, new, confirm, then match, and the first failure
            // shows its hint and leaves the lambda without sending a request. For example, new
            // "abc" with confirm "abd" passes the empty checks and stops at the not-same tip.
            val doSave = doSave@{
                var old: String? = null
                if (userInfo?.isPasswordSet() == true) {
                    old = binding.etOldPassword.text.toString()
                    if (old.isEmpty()) {
                        logText(this, getString(R.string.old_password_hint))
                        return@doSave
                    }
                }
                val new = binding.etNewPassword.text.toString()
                val confirm = binding.etNewPasswordConfirm.text.toString()
                if (new.isEmpty()) {
                    logText(this, getString(R.string.new_password_hint))
                    return@doSave
                }
                if (confirm.isEmpty()) {
                    logText(this, getString(R.string.confirm_password_hint))
                    return@doSave
                }
                if (new != confirm) {
                    logText(this, getString(R.string.password_not_same_tip))
                    return@doSave
                }
                // This is set before the request so the loading observer sees the Loading state
                // while the call is in flight.
                viewModel.loadingState.value = MineViewModel.Loading
                ApiClient.userRequest("set_password", old, new, confirm)
                        .doOnNext(PasswordSavedConsumer)
                        .subscribe(SaveObserver(viewModel))
            }

            // The checks run only after the user accepts the dialog, so an empty field is reported
            // after confirming, not before.
            showConfirmDialog(doSave)
        }
    }


    // Runs confirmAction only when the user picks the confirm button.
    private fun showConfirmDialog(confirmAction: () -> Unit) {
        CommonDialog.show(supportFragmentManager,
                getString(R.string.confirm_modify_password),
                leftText = getString(R.string.common_confirm),
                rightBtnTxt = getString(R.string.common_cancel),
                onResult = { confirmed: Boolean ->
                    if (confirmed) {
                        confirmAction()
                    }
                })
    }

    /**
     * Keeps the text class and swaps only the variation flag, so the field shows plain text when
     * visible is true and masked text otherwise.
     */
    fun EditText.setPasswordVisible(visible: Boolean) {
        inputType = InputType.TYPE_CLASS_TEXT or (if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }
}
