/*
 * Switches the new-password field between plain and hidden text as the checkbox changes.
 */
package com.evnotra.tfyy.ui.mine

import android.widget.CompoundButton
import com.evnotra.tfyy.databinding.PasswordActivityBinding

/**
 * 显示/隐藏新密码。
 */
class NewPasswordToggleListener(val activity: PasswordActivity, val binding: PasswordActivityBinding) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        with(activity) { binding.etNewPassword.setPasswordVisible(isChecked) }
        // Changing visibility can move the caret, so it is put back at the end of the text.
        binding.etNewPassword.setSelection(binding.etNewPassword.text.length)
    }
}
