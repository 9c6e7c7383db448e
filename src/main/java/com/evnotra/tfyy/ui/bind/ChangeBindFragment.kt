/*
 * Shows the currently bound phone number, read from the "KEY_PHONE" argument. Tapping submit opens
 * the code-based binding screen in a CommonActivity.
 */
package com.evnotra.tfyy.ui.bind

import android.os.Bundle
import android.view.View
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.databinding.ChangePhoneFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.CommonActivity

/**
 * 手机号更换页面
 */
class ChangeBindFragment : BaseViewBindingFragment<ChangePhoneFragmentBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvPhoneNum.text = arguments?.getString("KEY_PHONE")
        binding.tvSubmit.setOnClick {
            CommonActivity.start(requireContext(), BindPhoneByCodeFragment::class.java, null)
            // Finishing the host activity means pressing back from the new binding screen does not
            // return here.
            requireActivity().finish()
        }
    }

    companion object
}
