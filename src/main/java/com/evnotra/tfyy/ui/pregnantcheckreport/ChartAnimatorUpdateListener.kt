/*
 * Drives ReportRecordChartView from an Int animator: each frame scales the value against maxValue
 * into a height within maxHeight, notifies the listener, and redraws. For example, 50 of 100 over
 * 300 gives 150.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import android.animation.ValueAnimator

class ChartAnimatorUpdateListener(
    private val chartView: ReportRecordChartView,
    private val maxValue: Int,
    private val maxHeight: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        chartView.valuePerStep = animation.animatedValue as Int
        chartView.yBaseValue = (maxHeight * (chartView.valuePerStep / maxValue.toFloat())).toInt()
        chartView.onYScaleValueListener?.invoke(chartView.yBaseValue, chartView.valuePerStep)
        chartView.invalidate()
    }
}
