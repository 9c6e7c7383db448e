/*
 * Places a timestamp within one pregnancy. contain() gates the other methods: only calendar days
 * in [bloodFirstDate, endDate) pass, and otherwise the day and week helpers return -1. Days count
 * from the day before startDate, weeks are days divided by 7, and the period checks split weeks at
 * 12 and 28.
 */
package com.evnotra.tfyy.entity

import hirondelle.date4j.DateTime
import util.DateUtil

data class PregnancyStage(
    val startDate: DateTime,
    val bloodFirstDate: DateTime,
    val endDate: DateTime,
    val recordDate: DateTime
) {
    // 用于计算的起始日期，比 startDate 早一天
    val useForCalculateStartDate: DateTime get() = startDate.minusDays(1)

    // 时间是否落在 [bloodFirstDate, endDate) 之间
    fun contain(tzTime: Long): Boolean {
        val currentTime = DateUtil.getDatePart(DateUtil.timestamp2DateTime(tzTime, false))
        val isInPregnancy = currentTime.gteq(bloodFirstDate) && currentTime.lt(endDate)
        return isInPregnancy
    }

    // 怀孕第几天。从0开始
    fun getDayIndexInPregnancy(tzTime: Long): Int {
        return if (contain(tzTime)) {
            // Example: with startDate on the 10th and tzTime on the 24th, this counts 15 days from
            // the 9th, giving week 15 / 7 = 2; days before the counting start clamp to 0.
            useForCalculateStartDate.numDaysFrom(DateUtil.timestamp2DateTime(tzTime, false)).coerceAtLeast(0)
        } else {
            -1
        }
    }

    // 怀孕第几周。从0开始
    fun getPregnancyWeek(tzTime: Long): Int {
        val dayIndexInPregnancy = getDayIndexInPregnancy(tzTime)
        return if (dayIndexInPregnancy >= 0) {
            dayIndexInPregnancy / 7
        } else {
            -1
        }
    }

    // 处于怀孕早期
    fun isPregnantEarlyPeriod(tzTime: Long): Boolean {
        val week = getPregnancyWeek(tzTime)
        return week <= PREGNANCY_EARLY_PERIOD
    }

    // 处于怀孕中期
    fun isPregnantMiddlePeriod(tzTime: Long): Boolean {
        val week = getPregnancyWeek(tzTime)
        // Weeks 13 to 27 only; week 12 counts as early and 28 as later.
        return week > PREGNANCY_EARLY_PERIOD && week < PREGNANCY_LATER_PERIOD
    }

    // 处于怀孕晚期
    fun isPregnantLaterPeriod(tzTime: Long): Boolean {
        val week = getPregnancyWeek(tzTime)
        return week >= PREGNANCY_LATER_PERIOD
    }

    companion object {
        const val PREGNANCY_EARLY_PERIOD = 12
        const val PREGNANCY_LATER_PERIOD = 28
    }
}
