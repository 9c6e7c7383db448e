/*
 * Follows the same flow as the height chart view but for baby weight. It clears the strip, builds
 * one weight line chart from the screen width and maps each entry to a dated, week-labelled point.
 * It then sets the chart's value range and scrolls once to the offset the chart reports.
 */
package com.evnotra.tfyy.ui.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.evnotra.tfyy.entity.HomeBabyData
import com.evnotra.tfyy.entity.WeightData
import util.DateUtil
import util.DisplayUtils

class WeightLineChartView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private var pendingScroll: Boolean = true

    init {
        isHorizontalScrollBarEnabled = false
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setData(data: List<HomeBabyData>, pregnancyDate: Long, currentDayIndex: Int) {
        // Re-armed so that only the first callback from this new chart moves the scroll position.
        pendingScroll = true
        removeAllViews()
        val chartWidth = DisplayUtils.getScreenWidth()
        val chart = WeightLineChart(context, chartWidth) {
            if (pendingScroll) {
                scrollTo(it, 0)
                pendingScroll = false
            }
        }
        // Converted once, and each point's date is this start plus the entry's day count.
        val startDate = DateUtil.timestamp2DateTime(pregnancyDate, false)
        val currentWeekIndex = currentDayIndex / 7 // 本周
        // Week 0 covers days 0 to 6: day 6 gives 0周 and day 7 gives 1周. A week that matches
        // currentWeekIndex gets 本周, but only when currentDayIndex is above 0.
        chart.datas = data.map {
            WeightData(
                startDate.plusDays(it.day),
                if (it.day / 7 == currentWeekIndex && currentDayIndex > 0) "本周" else "${it.day / 7}周",
                it.baby_weight.toFloat()
            )
        }.toMutableList() as ArrayList<WeightData>
        // Weights are converted to Float for the chart's range, and empty data makes minOf throw.
        chart.minHeightValue = data.minOf { it.baby_weight }.toFloat()
        chart.maxHeightValue = data.maxOf { it.baby_weight }.toFloat()
        addView(chart)
    }
}
