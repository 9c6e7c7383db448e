package com.evnotra.tfyy.ui.pregnantcheckreport.edit

/**
 * Confirm of the week/day picker: the picked gestational week and day go to the report.
 */
internal class DoChangeWeekDayListener(private val fragment: ReportEditFragment) : (Int, Int) -> Unit {
    override fun invoke(week: Int, day: Int) {
        fragment.changeWeekDay(week, day)
    }
}
