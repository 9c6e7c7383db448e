/*
 * Handles clicks on the phone-binding screen by type: type 0 opens an area-code picker bound to
 * the clicked TextView, and any other type validates the entered phone number and asks the
 * fragment's view model to send a verification code.
 */
package com.evnotra.tfyy.ui.bind

import android.view.View
import android.widget.TextView
import priririx.AreaCodePickerFragment
import toast.ToastUtil as Logger

internal class BindPhoneClickListener(val fragment: BindPhoneByCodeFragment, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The clicked view is cast to TextView, so this listener must only be attached to
                // a TextView when type is 0.
                AreaCodePickerFragment.show(fragment.childFragmentManager, v as TextView)
            }
            else -> {
                val phone = fragment.binding.etPhone.text.toString()
                if (phone.isEmpty()) {
                    Logger.toast("请填写手机号码!")
                } else {
                    // Every plus sign is removed, so an area code shown as "+44" is sent as "44".
                    val country = fragment.binding.tvAreaCode.text.toString().replace("+", "")
                    fragment.viewModel.sendCode(country, phone, null)
                }
            }
        }
    }
}
