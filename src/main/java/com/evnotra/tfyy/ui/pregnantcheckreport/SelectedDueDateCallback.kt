/*
 * Stores a picked due date on the fragment, shows it formatted, and rechecks the commit button.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import util.DateUtil
import hirondelle.date4j.DateTime

/**
 * 选择预产期回调
 */
internal class SelectedDueDateCallback(private val fragment: EditAntenatalArchiveFragment) :
    (Int, Int, Int, Long) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int, timeMillis: Long) {
        fragment.dueDate = DateTime.forDateOnly(year, month, day)
        fragment.binding.tvDueDate.text = DateUtil.formatDate(year, month, day)
        // Needed because the label this rechecks was just filled.
        fragment.updateCommitButton()
    }
}
