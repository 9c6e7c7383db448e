package com.evnotra.tfyy.ui.hcgtrend

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evnotra.tfyy.R

/**
 * Tells a non-VIP user that the trend is a paid feature. "Open" runs the unlock flow of the
 * HcgTrendFragment that shows it (fresh VIP check, else the pay dialog).
 */
class VipDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.hcg_trend_vip_tip)
            .setNegativeButton(R.string.hcg_trend_vip_cancel, null)
            .setPositiveButton(R.string.hcg_trend_vip_open) { _, _ ->
                (parentFragment as? HcgTrendFragment)?.let { HcgTrendClickListener(it, 1).onClick(null) }
            }
            .create()

    companion object {
        const val TAG = "VipDialog"

        @JvmStatic
        fun newInstance() = VipDialog()
    }
}
