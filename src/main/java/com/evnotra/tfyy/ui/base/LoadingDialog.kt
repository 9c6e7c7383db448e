/*
 * Shows a square loading dialog, 100 dp per side, whose message comes from its arguments;
 * newInstance sets the default text. The instance and static forms show it only when it is not
 * already added and dismiss it only when it is. This lets one instance be reused without a double
 * show or a dismiss while detached.
 */
package com.evnotra.tfyy.ui.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R

class LoadingDialog : DialogFragment(R.layout.loading_dialog_fragment) {

    private val msg: CharSequence? by lazy { arguments?.getCharSequence(KEY_MSG) }

    init {
        setStyle(STYLE_NO_FRAME, R.style.Loading_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val size = 100.sizeToPx()
        requireDialog().window?.setLayout(size, size)
        // Taps outside do not close it, and back-press cancelling is left at the dialog default.
        requireDialog().setCanceledOnTouchOutside(false)

        val tvMsg = view.findViewById<TextView>(R.id.tvMsg)
        // The layout must contain tvMsg, or this line throws.
        tvMsg!!.text = msg
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (!isAdded) {
            // There is no tag, so callers keep the instance to check isAdded later.
            show(fm, null)
        }
    }

    companion object {

        private const val KEY_MSG = "KEY_MSG"

        fun newInstance() = LoadingDialog().apply {
            arguments = bundleOf(KEY_MSG to "加载中...")
        }

        /**
         * Static forms for Java callers: show the dialog unless it is already added, and dismiss
         * it if it is.
         */
        @JvmStatic
        fun showIfNotAdded(dialog: LoadingDialog, fm: FragmentManager) = dialog.showIfNotAdded(fm)

        @JvmStatic
        fun dismissSafely(dialog: LoadingDialog) {
            if (dialog.isAdded) {
                // Tolerates a call after the host has saved its state, where plain dismiss() would
                // throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
