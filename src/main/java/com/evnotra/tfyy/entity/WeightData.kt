/*
 * Holds one weight chart point: its date, axis label and value in grams.
 */
package com.evnotra.tfyy.entity

import hirondelle.date4j.DateTime
import java.util.TimeZone

data class WeightData(
    val dateTime: DateTime,
    val xLabel: String,
    val yValue: Float,
) {

    /**
     * Appends g to the raw float, so 1.5f gives 1.5g.
     */
    val yText: String get() = "${yValue}g"

    fun isInTheFuture(): Boolean {
        return dateTime.isInTheFuture(TimeZone.getDefault())
    }

    fun isThisWeek(): Boolean {
        // Decided by the label's prefix alone, not by the date.
        return xLabel.startsWith("本周")
    }

}
