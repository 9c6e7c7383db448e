/*
 * Shows a pay sheet for the PayInfo passed under "KEY_INFO", with the selling price, a
 * struck-through original price and the sales text. The user picks WeChat or Alipay and starts
 * payment through PayViewModel. The view model's loading flag drives a progress dialog, and each
 * result event runs callback and then closes the fragment.
 */
package com.evnotra.tfyy.ui.newpay

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evnotra.tfyy.databinding.PayDialogFragmentBinding
import com.evnotra.tfyy.entity.PayInfo
import com.evnotra.tfyy.entity.UnifiedPayParams
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.base.ViewBindingFragment
import util.StringFormatUtils

class PayDialogFragment : ViewBindingFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The view model is scoped to this fragment, not to its activity.
     */
    val payViewModel: PayViewModel by lazy {
        ViewModelProvider(this)[PayViewModel::class.java]
    }
    val progressDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }
    @JvmField
    var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = PayDialogFragmentBinding.inflate(inflater, container, false).root

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the method returns before any binding, leaving the views unfilled
        // and the pay button without a handler.
        val payInfo = arguments?.get("KEY_INFO") as PayInfo? ?: return
        val binding = PayDialogFragmentBinding.bind(view)
        // Prices are divided by 100 before formatting, so a selling_price of 1990 is passed to
        // formatPrice as 19.9.
        binding.tvPrice.text = StringFormatUtils.formatPrice(payInfo.selling_price.toDouble() / 100)
        binding.tvOriginalPrice.text = "¥" + StringFormatUtils.formatPrice(payInfo.original_price.toDouble() / 100)
        // This assignment replaces all other paint flags on the view with the strike-through flag
        // alone.
        binding.tvOriginalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvDes.text = payInfo.sales_text
        binding.tvPay.setOnClickListener {
            // Any state other than the WeChat button being checked, including no button checked,
            // selects Alipay.
            payViewModel.payType =
                if (binding.rbWechat.isChecked) UnifiedPayParams.PAY_TYPE_WECHAT else UnifiedPayParams.PAY_TYPE_ALI
            payViewModel.pay(payInfo)
        }
        payViewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                progressDialog.show(parentFragmentManager, null)
            } else {
                // Both null and false dismiss the dialog. The state-loss variant avoids an
                // exception when the state has already been saved.
                progressDialog.dismissAllowingStateLoss()
            }
        }
        // Every emitted event runs the callback first and then closes this fragment.
        // PayViewModel emits only a confirmed success, so a failed or cancelled payment unlocks nothing.
        payViewModel.payResultEvents.observe(viewLifecycleOwner) {
            callback?.invoke()
            dismiss()
        }
    }
}
