/*
 * Sets up the SMS-code binding screen in onViewCreated. Click listeners and text watchers go on
 * the binding's views, and the view model's state and actions are observed for as long as the view
 * lives. The view model and the loading dialog are created on first use.
 */
package com.evnotra.tfyy.ui.bind

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evnotra.tfyy.databinding.BindPhoneByCodeFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog

/**
 * 短信验证码绑定手机号：区号、手机号、获取验证码（必要时先过图形验证）、勾选协议后绑定。
 */
class BindPhoneByCodeFragment : BaseViewBindingFragment<BindPhoneByCodeFragmentBinding>() {

    /**
     * ViewModelProvider(this) scopes it to this fragment, so it outlives configuration changes.
     */
    val viewModel: BindPhoneByCodeViewModel by lazy {
        ViewModelProvider(this).get(BindPhoneByCodeViewModel::class.java)
    }

    val loadingDialog by lazy { LoadingDialog.newInstance() }

    /**
     * Result of the agreement dialog: its right button ("agree") reports false and ticks the box.
     */
    val agreementResult: (Boolean) -> Unit = { left ->
        if (!left) {
            // binding is null after onDestroyView, so a result that arrives late does nothing.
            binding?.cbAgreement?.isChecked = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAreaCode.setOnClickListener(BindPhoneClickListener(this, 0))
        binding.tvGetCode.setOnClickListener(BindPhoneClickListener(this, 1))
        binding.ivDelete.setOnClickListener(BindPhoneClickListener2(this, 0))
        binding.tvBind.setOnClickListener(BindPhoneClickListener2(this, 1))
        binding.etPhone.addTextChangedListener(ClearButtonTextWatcher(this))
        binding.etPhone.addTextChangedListener(PhoneInputTextWatcher(this))
        binding.etCode.addTextChangedListener(CodeInputTextWatcher(this))
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this, 0))
        viewModel.actions.observe(viewLifecycleOwner, SwitchObserver(this, 0))
        // Sets the starting button state, because the watchers only fire on later edits.
        updateBindButtonState()
    }

    /** Bind is possible only with both a phone number and a code. */
    fun updateBindButtonState() {
        binding.tvBind.isEnabled = binding.etPhone.text.isNotEmpty() && binding.etCode.text.isNotEmpty()
    }

    companion object
}
