/*
 * Attached to the name field; maxNameLength is read from the activity on every edit, so it may
 * change at runtime.
 */
package com.evnotra.tfyy.ui.mine

import android.text.Editable
import android.text.TextWatcher
import com.evnotra.tfyy.databinding.MineEditNameActivityBinding

/**
 * 昵称输入监听：显示当前长度 / 最大长度，超过最大长度时截掉多出的字符。
 */
class NameLengthWatcher(val binding: MineEditNameActivityBinding, val activity: MineEditNameActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val max = activity.maxNameLength
        if (s != null && s.length > max) {
            // Deleting edits s and fires afterTextChanged again; that call sees a legal length and
            // updates the counter, e.g. 12 chars with max 10 end as "10/10".
            s.delete(max, s.length)
            return
        }
        binding.tvNameLength.text = "${s?.length ?: 0}/$max"
    }
}
