/*
 * Developer screen that shows the Umeng test-device id and MAC as a small JSON string, which a tap
 * copies to the clipboard. It also opens a QR scanner and loads the scanned result as a web page.
 * Three other rows are handed to listener objects that take this fragment and an integer argument.
 * Everything is wired once in onViewCreated and needs no shared state beyond the binding.
 */
package com.evnotra.tfyy.ui.other

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.tfyy.databinding.DevModeFragmentBinding
import com.evnotra.tfyy.ui.base.BaseViewBindingFragment
import com.umeng.commonsdk.UMConfigure
import qrscan.QRScanDialogFragment
import toast.ToastUtil
import app.webview.WebFragment

class DevModeKtFragment : BaseViewBindingFragment<DevModeFragmentBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvChangeEnvironment.text = "切换环境(当前环境:product)"

        val deviceInfo = UMConfigure.getTestDeviceInfo(requireContext())
        // deviceInfo[0] and deviceInfo[1] are inserted directly, so the returned array must hold
        // at least two entries; the same string serves as clip label and clip text.
        val umengDeviceInfo = """{"device_id":"${deviceInfo[0]}","mac":"${deviceInfo[1]}" }"""
        binding.tvUmeng.text = "Umeng DeviceInfo: $umengDeviceInfo"

        binding.tvUmeng.setOnClick {
            val context = requireContext()
            context.getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(umengDeviceInfo, umengDeviceInfo))
            ToastUtil.show("复制成功!")
        }

        binding.tvQrScan.setOnClick { textView ->
            val dialog = QRScanDialogFragment()
            // The scan dialog is closed before the page opens, and the page gets the tapped view's
            // context.
            dialog.onScanResult = QRScanDialogFragment.OnScanResultListener { scanDialog, result ->
                scanDialog.dismissAllowingStateLoss()
                WebFragment.openPage(textView.context, result)
            }
            // Shown through childFragmentManager, so the dialog belongs to this fragment rather
            // than the activity.
            dialog.show(childFragmentManager, "QRScanDialogFragment")
        }
        binding.tvChangeEnvironment.setOnClickListener(DevModeClickListener(this, 0))
        binding.tvError.setOnClickListener(FragmentClickListener(this, 0))
        binding.tvTest.setOnClickListener(DevModeClickListener(this, 1))
    }

    companion object
}
