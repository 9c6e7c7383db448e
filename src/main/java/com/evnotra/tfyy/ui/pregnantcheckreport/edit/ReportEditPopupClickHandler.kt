/*
 * A second click listener for the report edit screen switches on the action code given at
 * construction: 0 saves the report, 1 adds an image, 2 opens the baby-item popup at the clicked
 * view, 3 opens the week and day picker, and any other code picks a date into the clicked
 * TextView.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit

import android.view.View
import android.widget.TextView
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import popup.PopupBuilder

internal class ReportEditPopupClickHandler(private val fragment: ReportEditFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.saveReport()
            1 -> fragment.doAddImage()
            2 -> PopupBuilder(fragment.requireContext())
                .apply {
                    contentView = null
                    layoutId = R.layout.report_edit_baby_item_popup
                }
                .show(view, 1, 3, -sizeToPx(14), 0)
            3 -> PregnantWeekDayPickerDialog().apply {
                // The picker opens on the week and day currently stored in the fragment's
                // antenatal file.
                startWeek = fragment.antenatalFile.week
                endDay = fragment.antenatalFile.day
                onConfirm = DoChangeWeekDayListener(fragment)
            }.show(fragment.childFragmentManager, "WeekDayDialog")
            else -> fragment.doPickDate(view as TextView, false)
        }
    }
}
