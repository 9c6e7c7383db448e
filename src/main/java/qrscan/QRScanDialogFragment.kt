package qrscan

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Developer tool: takes the text of a QR code (a page address) and hands it to onScanResult.
 * No camera decoder ships with the app, so the code's text is typed or pasted in.
 */
class QRScanDialogFragment : DialogFragment() {

    var onScanResult: OnScanResultListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val editText = EditText(requireContext()).apply {
            setSingleLine(true)
            hint = "二维码内容"
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("扫描二维码")
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val result = editText.text.toString().trim()
                if (result.isNotEmpty()) {
                    onScanResult?.onResult(this, result)
                }
            }
            .create()
    }

    fun interface OnScanResultListener {
        fun onResult(dialog: QRScanDialogFragment, result: String)
    }
}
