package com.evnotra.tfyy.ui.mine

import android.widget.CompoundButton
import com.evnotra.tfyy.databinding.PasswordActivityBinding

/**
 * 显示/隐藏密码：field 为 0 时是旧密码输入框，否则是确认新密码输入框。
 */
class OldPasswordToggleListener(val activity: PasswordActivity, val binding: PasswordActivityBinding, val field: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val editText = if (field == 0) binding.etOldPassword else binding.etNewPasswordConfirm
        with(activity) { editText.setPasswordVisible(isChecked) }
        // Keeps the caret at the end after the input type changes.
        editText.setSelection(editText.text.length)
    }
}
