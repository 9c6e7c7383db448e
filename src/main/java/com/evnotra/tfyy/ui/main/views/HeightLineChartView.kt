/*
 * Fills a horizontally scrolling strip with one new height line chart, built from the given day
 * entries and the screen width. Each point gets a date counted from the pregnancy start and a week
 * label. The value range comes from the data. The chart reports an x offset through its callback,
 * and the view scrolls there only once per setData.
 */
package com.evnotra.tfyy.ui.main.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import com.evnotra.tfyy.entity.HeightData
import com.evnotra.tfyy.entity.HomeBabyData
import util.DateUtil
import util.DisplayUtils

class HeightLineChartView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private var pendingScroll: Boolean = true

    init {
        isHorizontalScrollBarEnabled = false
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setData(data: List<HomeBabyData>, pregnancyDate: Long, currentDayIndex: Int) {
        // Reset before building so that the new chart's first offset is applied even if an earlier
        // chart already scrolled.
        pendingScroll = true
        removeAllViews()
        val chartWidth = DisplayUtils.getScreenWidth()

        val chart = HeightLineChart(context, chartWidth) {
            if (pendingScroll) {
                scrollTo(it, 0)
                pendingScroll = false
            }
        }
        // The week is day / 7, so day 20 gives 2周. With currentDayIndex 16, which is also week 2,
        // that point gets 本周 instead. A currentDayIndex of 0 never marks a week as current.
        chart.datas = data.map {
            HeightData(
                DateUtil.timestamp2DateTime(pregnancyDate, false).plusDays(it.day),
                if (it.day / 7 == currentDayIndex / 7 && currentDayIndex > 0) "本周" else "${it.day / 7}周",
                it.head_foot_length.toFloat()
            )
        }.toMutableList() as ArrayList<HeightData>
        // data must not be empty, because minOf and maxOf throw on an empty list.
        chart.minHeightValue = data.minOf { it.head_foot_length }
        chart.maxHeightValue = data.maxOf { it.head_foot_length }
        addView(chart)
    }
}
