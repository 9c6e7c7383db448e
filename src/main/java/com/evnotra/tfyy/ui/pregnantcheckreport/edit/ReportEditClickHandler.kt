/*
 * One listener serves several controls, and the action code fixed at construction picks the
 * effect: 0 picks a date into the clicked TextView, 1 hides the retry bar, 2 opens the baby-weight
 * popup at the view, and any other code adds an image.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit

import android.view.View
import android.widget.TextView
import com.evnotra.tfyy.R
import popup.PopupBuilder

internal class ReportEditClickHandler(private val fragment: ReportEditFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.doPickDate(view as TextView, true)
            1 -> fragment.binding.bzllRetry.visibility = View.GONE
            2 -> PopupBuilder(fragment.requireContext()).apply {
                contentView = null
                layoutId = R.layout.report_edit_baby_weight_popup
            }.show(view, 1, 0, 0, 0)
            else -> fragment.doAddImage()
        }
    }
}
