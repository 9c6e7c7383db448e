/*
 * A three-wheel year/month/day picker view backed by a single Calendar, mCalendar, which holds the
 * selected date. Wheel listeners, or their static companion twins, write the new value into
 * mCalendar and then re-derive the dependent wheels. A year change runs updateMonthPicker, which
 * clamps the month and then calls updateDayPicker; a month change keeps the day valid and runs
 * updateDayPicker. Once setDateRange has stored both bounds, these updates narrow the wheels in
 * the boundary years; without bounds they fall back to refreshPickers. Each change ends by sending
 * empty message 10 to uiHandler when one is set.
 */
package com.evnotra.tfyy.views.picker

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evnotra.lib.utilandview.view.picker.NumberPicker
import com.evnotra.tfyy.databinding.DatePickerBinding
import hirondelle.date4j.DateTime
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import util.DateUtil

/**
 * 年月日滚轮日期选择器，可通过 setDateRange 限定可选日期范围
 */
class DatePicker2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Month labels "1".."12", shown over the month wheel, whose values run from 0 to 11.
     */
    private val mMonthsDisplay by lazy {
        (1..12).mapTo(arrayListOf()) { "$it" }
    }
    /**
     * Zero-padded day labels "01".."31". The list always keeps all 31 entries, while the day-wheel
     * bounds are narrowed to each month.
     */
    private val mDaysDisplay by lazy {
        (1..31).mapTo(arrayListOf()) { "%02d".format(it) }
    }
    /**
     * The selected date. getDay, getMonth, getYear and getTimeInSecond read from it; getRealDate
     * reads the wheels instead.
     */
    private val mCalendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Both bounds stay null until setDateRange runs. The update methods test them together, so
     * range clamping applies only when both are set.
     */
    private var maxCalendar: Calendar? = null
    private var minCalendar: Calendar? = null

    private val binding: DatePickerBinding =
        DatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Default year-wheel bounds, applied once in init.
     */
    private var maxYear = 2100
    private var minYear = 1950

    var uiHandler: Handler? = null

    init {
        // The day wheel starts with a fixed range of 1..31. refreshPickers and updateDayPicker
        // later shrink it to the real length of the month.
        binding.dateDay.minValue = 1
        binding.dateDay.maxValue = 31
        binding.dateDay.value = mCalendar.get(Calendar.DAY_OF_MONTH)
        binding.dateDay.displayedValues = mDaysDisplay.toTypedArray()
        // The month wheel runs from 0 to 11 to match Calendar.MONTH, so values pass between the
        // wheel and the calendar unchanged.
        binding.dateMonth.minValue = 0
        binding.dateMonth.maxValue = 11
        binding.dateMonth.displayedValues = mMonthsDisplay.toTypedArray()
        binding.dateMonth.value = mCalendar.get(Calendar.MONTH)
        binding.dateYear.minValue = minYear
        binding.dateYear.maxValue = maxYear
        binding.dateYear.value = mCalendar.get(Calendar.YEAR)


        // Order matters here: the month is written into mCalendar before updateDayPicker reads it
        // to compute the day bounds.
        binding.dateMonth.onValueChangedListener = { _, _, newVal ->
            setMonthKeepingDay(newVal)
            updateDayPicker()
            uiHandler?.sendEmptyMessage(10)
        }
        // The year change only updates mCalendar's year. updateMonthPicker then clamps the month
        // and, through updateDayPicker, the day.
        binding.dateYear.onValueChangedListener = { _, _, newVal ->
            mCalendar.set(Calendar.YEAR, newVal)
            updateMonthPicker()
            uiHandler?.sendEmptyMessage(10)
        }
        binding.dateDay.onValueChangedListener = { _, _, newVal ->
            mCalendar.set(Calendar.DAY_OF_MONTH, newVal)
            uiHandler?.sendEmptyMessage(10)
        }
    }



    fun getDay(): Int {
        return mCalendar[Calendar.DAY_OF_MONTH]
    }

    fun getMonth(): Int {
        return mCalendar[Calendar.MONTH] + 1
    }

    fun getYear(): Int {
        return mCalendar[Calendar.YEAR]
    }

    /**
     * Integer division truncates to whole seconds. The result keeps mCalendar's time of day, which
     * the wheels never change.
     */
    fun getTimeInSecond(): Long {
        return mCalendar.timeInMillis / 1000
    }

    /**
     * refreshPickers first shows the new date on the wheels. The update methods then reapply any
     * range limits and clamp mCalendar into them.
     */
    fun setInitDate(timeInMills: Long) {
        mCalendar.timeInMillis = timeInMills
        refreshPickers()
        updateMonthPicker()
        updateDayPicker()
    }

    fun setColsGap(padding: Int) {
        binding.tvLabelMonth.setPadding(0, 0, padding, 0)
        binding.tvLabelYear.setPadding(0, 0, padding, 0)
    }

    /**
     * 限定可选日期范围，并将当前年份设为最大年份
     */
    fun setDateRange(minDate: Long, maxDate: Long) {
        // This changes only the year-wheel bounds and mCalendar's year. The month and day wheels
        // are limited again on the next updateMonthPicker run, for example through setInitDate.
        minCalendar = Calendar.getInstance()
        minCalendar!!.timeInMillis = minDate
        maxCalendar = Calendar.getInstance()
        maxCalendar!!.timeInMillis = maxDate
        val maxYear = maxCalendar!![Calendar.YEAR]
        val minYear = minCalendar!![Calendar.YEAR]
        binding.dateYear.minValue = minYear
        binding.dateYear.maxValue = maxYear
        mCalendar[Calendar.YEAR] = maxYear
    }

    fun getRealDate(): DateTime {
        // Built from the wheel values rather than mCalendar. The +1 converts the 0-based month
        // wheel to a 1-based month.
        return DateTime.forDateOnly(binding.dateYear.value, binding.dateMonth.value + 1, binding.dateDay.value)
    }

    fun getDate(): String = DateUtil.getJsonDate(getRealDate())

    private fun refreshPickers() {
        binding.dateDay.minValue = mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        binding.dateDay.maxValue = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        binding.dateDay.value = mCalendar.get(Calendar.DAY_OF_MONTH)
        binding.dateMonth.value = mCalendar.get(Calendar.MONTH)
        binding.dateYear.value = mCalendar.get(Calendar.YEAR)
    }

    /**
     * Example: moving from Jan 31 to month 1 (February) in a non-leap year. Setting the day to 1
     * first stops the month assignment from rolling Feb 31 over into March. The day is then
     * clamped to min(31, 28) = 28.
     */
    private fun setMonthKeepingDay(month: Int) {
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        mCalendar.set(Calendar.DAY_OF_MONTH, 1)
        mCalendar.set(Calendar.MONTH, month)
        mCalendar.set(Calendar.DAY_OF_MONTH, min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    /**
     * Sets the day-wheel bounds for the selected year and month, clamping the wheel and usually
     * mCalendar into them. Only the boundary month of the min or max year takes its lower or upper
     * day limit from the range.
     */
    private fun updateDayPicker() {
        if (minCalendar != null && maxCalendar != null) {
            val selectedMonth = mCalendar.get(Calendar.MONTH)
            val selectedDay = mCalendar[Calendar.DAY_OF_MONTH]
            var maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (mCalendar[Calendar.YEAR] == minCalendar!!.get(Calendar.YEAR)) {
                val minValue = if (selectedMonth == minCalendar!!.get(Calendar.MONTH)) {
                    minCalendar!![Calendar.DAY_OF_MONTH]
                } else {
                    1
                }
                binding.dateDay.minValue = minValue
                binding.dateDay.maxValue = maxDay
                binding.dateDay.displayedValues = if (selectedMonth == minCalendar!!.get(Calendar.MONTH)) {
                    // The labels are shifted to start at minValue: with a lower bound on the 15th,
                    // the first entry "01" becomes "15".
                    mDaysDisplay.mapTo(arrayListOf()) { "${it.toInt() + minValue - 1}" }.toTypedArray()
                } else {
                    mDaysDisplay.toTypedArray()
                }
                binding.dateDay.value = max(minValue, selectedDay)
                mCalendar.set(Calendar.DAY_OF_MONTH, max(minValue, selectedDay))
            } else if (mCalendar[Calendar.YEAR] == maxCalendar!!.get(Calendar.YEAR)) {
                if (selectedMonth == maxCalendar!!.get(Calendar.MONTH)) {
                    maxDay = maxCalendar!![Calendar.DAY_OF_MONTH]
                }
                binding.dateDay.minValue = 1
                binding.dateDay.maxValue = maxDay
                binding.dateDay.displayedValues = mDaysDisplay.toTypedArray()
                binding.dateDay.value = min(maxDay, selectedDay)
                mCalendar.set(Calendar.DAY_OF_MONTH, min(maxDay, selectedDay))
            } else {
                binding.dateDay.minValue = 1
                binding.dateDay.maxValue = maxDay
                binding.dateDay.displayedValues = mDaysDisplay.toTypedArray()
                binding.dateDay.value = selectedDay
            }
        } else {
            // With no range set, the wheels simply mirror mCalendar, and the day bounds follow the
            // real length of the month.
            refreshPickers()
        }
    }

    /**
     * In the min or max year, clamps the month to the range. Every path then ends in
     * updateDayPicker, so the day follows the final month.
     */
    private fun updateMonthPicker() {
        if (minCalendar != null && maxCalendar != null) {
            val selectedMonth = mCalendar.get(Calendar.MONTH)
            if (mCalendar.get(Calendar.YEAR) == minCalendar!!.get(Calendar.YEAR)) {
                val minValue = minCalendar!!.get(Calendar.MONTH)
                binding.dateMonth.minValue = minValue
                binding.dateMonth.maxValue = 11
                binding.dateMonth.displayedValues =
                    mMonthsDisplay.mapTo(arrayListOf()) { "${it.toInt() + minValue}" }.toTypedArray()
                binding.dateMonth.value = max(minValue, selectedMonth)
                mCalendar.set(Calendar.MONTH, max(minValue, selectedMonth))
            } else if (mCalendar.get(Calendar.YEAR) == maxCalendar!!.get(Calendar.YEAR)) {
                // In the max year, the upper month comes from maxCalendar, while the lower end
                // stays at January (0).
                val maxValue = maxCalendar!!.get(Calendar.MONTH)
                binding.dateMonth.minValue = 0
                binding.dateMonth.maxValue = maxValue
                binding.dateMonth.displayedValues = mMonthsDisplay.toTypedArray()
                binding.dateMonth.value = min(maxValue, selectedMonth)
                mCalendar.set(Calendar.MONTH, min(maxValue, selectedMonth))
            } else {
                binding.dateMonth.minValue = 0
                binding.dateMonth.maxValue = 11
                binding.dateMonth.displayedValues = mMonthsDisplay.toTypedArray()
                binding.dateMonth.value = selectedMonth
                updateDayPicker()
                return
            }
            updateDayPicker()
        } else {
            refreshPickers()
        }
    }


    companion object {
        // Java twins of the wheel listeners set in init (PickerChangeListener, CallbackAdapter).
        @JvmStatic
        fun onYearChanged(picker: DatePicker2, newVal: Int) = picker.run {
            mCalendar.set(Calendar.YEAR, newVal)
            updateMonthPicker()
            uiHandler?.sendEmptyMessage(10)
        }

        @JvmStatic
        fun onMonthChanged(picker: DatePicker2, newVal: Int) = picker.run {
            setMonthKeepingDay(newVal)
            updateDayPicker()
            uiHandler?.sendEmptyMessage(10)
        }

        @JvmStatic
        fun onDayChanged(picker: DatePicker2, newVal: Int) = picker.run {
            mCalendar.set(Calendar.DAY_OF_MONTH, newVal)
            uiHandler?.sendEmptyMessage(10)
        }
    }
}
