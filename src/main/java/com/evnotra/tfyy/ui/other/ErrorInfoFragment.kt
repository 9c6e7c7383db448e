/*
 * Error-info screen that shows a fixed environment and version header, followed by the last error
 * text stored under "Error_TEXT" in machinePrefs. It turns the title bar's right text into a share
 * button. The button shows a loading dialog and then runs a DietActionRunnable after a short
 * delay.
 */
package com.evnotra.tfyy.ui.other

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.databinding.FragmentErrorInfoBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.evnotra.tfyy.ui.base.LoadingDialog
import com.evnotra.tfyy.ui.diet.DietActionRunnable
import com.evnotra.tfyy.utils.SPUtil

class ErrorInfoFragment : BaseViewBindingFragment<FragmentErrorInfoBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString may return null, so the elvis keeps the text non-null; a missing key shows
        // only the header.
        val errorInfo = SPUtil.machinePrefs.getString("Error_TEXT", "") ?: ""
        binding.tvErrorInfo.text = "product, release, 2.0.0 \n $errorInfo"
        binding.tbvTitleBar.binding.tvRight.apply {
            visibility = View.VISIBLE
            text = "分享"
            setOnClick {
                val dialog = LoadingDialog()
                dialog.arguments = bundleOf("KEY_MSG" to "加载中...")
                dialog.showIfNotAdded(childFragmentManager)
                // Posted on the text view, so the runnable runs on the main thread 500 ms later,
                // while the loading dialog is already showing.
                binding.tvErrorInfo.postDelayed(DietActionRunnable(this@ErrorInfoFragment, dialog, 3), 500L)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
