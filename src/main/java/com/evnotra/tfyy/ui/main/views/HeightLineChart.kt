/*
 * Binds HeightData rows to the base chart: each accessor forwards to the row's own fields and week
 * checks, and the y range comes from two integer bounds the owner sets.
 */
package com.evnotra.tfyy.ui.main.views

import android.content.Context
import com.evnotra.tfyy.entity.HeightData

/**
 * 宝宝身高曲线 (values in mm, shown as cm).
 */
class HeightLineChart(context: Context, chartWidth: Int, onScrollTo: ((Int) -> Unit)? = null) :
    BabyLineChart<HeightData>(context, chartWidth, onScrollTo) {

    var minHeightValue: Int = 0
    var maxHeightValue: Int = 0

    /**
     * Read on every draw, so set the bounds before the chart draws.
     */
    override val minValue get() = minHeightValue.toFloat()
    override val maxValue get() = maxHeightValue.toFloat()
    override fun valueOf(item: HeightData) = item.yValue
    override fun textOf(item: HeightData): String = item.yText
    override fun labelOf(item: HeightData): String = item.xLabel
    override fun isThisWeek(item: HeightData) = item.isThisWeek()
    override fun isInTheFuture(item: HeightData) = item.isInTheFuture()
}
