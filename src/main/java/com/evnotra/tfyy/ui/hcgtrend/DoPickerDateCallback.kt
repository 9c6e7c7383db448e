/*
 * Handles a picked check date: future dates are rejected with a toast, and any other date reloads
 * the trend for that day's timestamp.
 */
package com.evnotra.tfyy.ui.hcgtrend

import com.evnotra.tfyy.R
import util.DateUtil
import hirondelle.date4j.DateTime
import toast.ToastUtil

internal class DoPickerDateCallback(private val fragment: HcgEditFragment) : Function4<Int, Int, Int, Long, Unit> {
    override fun invoke(year: Int, month: Int, day: Int, timestamp: Long) {
        val checkDate = DateTime.forDateOnly(year, month, day)
        // gt is a strict comparison, so a date equal to today is accepted.
        if (checkDate.gt(DateUtil.today())) {
            ToastUtil.showToast(R.string.can_not_set_future)
            return
        }
        fragment.viewModel.loadHcgTrend(DateUtil.toTimestamp(checkDate))
    }
}
