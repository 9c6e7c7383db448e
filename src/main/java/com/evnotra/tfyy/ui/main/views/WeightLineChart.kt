/*
 * Binds WeightData rows to the base chart the same way, with float bounds for the y range.
 */
package com.evnotra.tfyy.ui.main.views

import android.content.Context
import com.evnotra.tfyy.entity.WeightData

/**
 * 宝宝体重曲线 (values in g).
 */
class WeightLineChart(context: Context, chartWidth: Int, onScrollTo: ((Int) -> Unit)? = null) :
    BabyLineChart<WeightData>(context, chartWidth, onScrollTo) {

    /**
     * Owner-set y range; left at 0 both, the range is zero and every point sits at mid-height.
     */
    var minHeightValue: Float = 0f
    var maxHeightValue: Float = 0f

    override val minValue get() = minHeightValue
    override val maxValue get() = maxHeightValue
    override fun valueOf(item: WeightData) = item.yValue
    override fun textOf(item: WeightData) = item.yText
    override fun labelOf(item: WeightData) = item.xLabel
    override fun isThisWeek(item: WeightData) = item.isThisWeek()
    override fun isInTheFuture(item: WeightData) = item.isInTheFuture()
}
