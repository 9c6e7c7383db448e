/*
 * Predicate that keeps antenatal records whose week lies within 14..40 inclusive.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport

import com.evnotra.tfyy.entity.AntenatalFile

object AntenatalWeekFilter : (AntenatalFile) -> Boolean {
    override fun invoke(item: AntenatalFile) = item.week in 14..40
}
