/*
 * Works like ActionClickListener: the integer type selects one of seven branches, and target and
 * payload are cast to whatever that branch needs. Types 0 and 1 add a 700 ms click throttle to two
 * round-view classes, each keeping its own lastClickTime. The other branches pass a click on to a
 * callback, confirm a dialog and then dismiss it, or open the image browser, with every type from
 * 6 up taking the last branch.
 */
package app.clicks

import android.view.View
import com.evnotra.lib.utilandview.view.roundview.BZRoundConstraintLayout
import com.evnotra.lib.utilandview.view.roundview.BZRoundTextView
import com.evnotra.tfyy.databinding.AddBabyItemDialogBinding
import com.evnotra.tfyy.databinding.PregnantWeekDayPickerDialogBinding
import com.evnotra.tfyy.ui.diet.adapter.SearchHistoryAdapter
import com.evnotra.tfyy.ui.hcgtrend.HcgTrendAdapter
import com.evnotra.tfyy.ui.imgbrower.BBSImageBrowerActivity
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.AddBabyDialogFragment
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.PregnantWeekDayPickerDialog
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportCheckAdapter
import com.evnotra.tfyy.ui.pregnantcheckreport.edit.ReportImageAdapter

class MultiClickListener(val target: Any, val payload: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as BZRoundConstraintLayout).run {
                val block = payload as View.OnClickListener
                // 防止重复点击：700ms 内只响应一次
                val currentTimeMillis = System.currentTimeMillis()
                // Only accepted clicks update lastClickTime, so rapid taps within 700 ms of the
                // last accepted one are all ignored.
                if (currentTimeMillis - lastClickTime >= 700L) {
                    block.onClick(v)
                    lastClickTime = currentTimeMillis
                }
            }
            1 -> (target as BZRoundTextView).run {
                val block = payload as View.OnClickListener
                // 防止重复点击：700ms 内只响应一次
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime >= 700L) {
                    block.onClick(v)
                    lastClickTime = currentTimeMillis
                }
            }
            2 -> (target as SearchHistoryAdapter).run {
                listener?.onItemClick(payload as String)
            }
            3 -> (target as HcgTrendAdapter.ItemUiState).run {
                // Items marked as demo data never reach the click listener.
                if (!isDemoData) {
                    (payload as HcgTrendAdapter).clickListener?.onItemClick(data)
                }
            }
            4 -> (target as AddBabyItemDialogBinding).run {
                (payload as AddBabyDialogFragment).run {
                    val adapter = rvItems.adapter as ReportCheckAdapter
                    // Positions with no matching entry in data are dropped; with checkedPositions
                    // {0, 5} and three items only item 0 is returned, and the result follows the
                    // iteration order of checkedPositions.
                    val items = adapter.checkedPositions.toList().mapNotNull { adapter.data.getOrNull(it) }
                    onConfirm?.invoke(items)
                    // The callback runs before dismiss, so it gets the items while the dialog is
                    // still attached.
                    dismiss()
                }
            }
            5 -> (target as PregnantWeekDayPickerDialog).run {
                val binding = payload as PregnantWeekDayPickerDialogBinding
                // The current values of the start and end pickers are passed together as one
                // confirmed range.
                onConfirm?.invoke(binding.pickerStart.value, binding.pickerEnd.value)
                dismiss()
            }
            else -> (target as ReportImageAdapter).run {
                // The clicked image string is passed with the full list so the browser can open at
                // that entry.
                BBSImageBrowerActivity.start(v.context, getImages(), payload as String)
            }
        }
    }
}
