/*
 * Holds a day count with the baby's weight and length; it does not implement JsonTag.
 */
package com.evnotra.tfyy.entity

data class HomeBabyData(
    val day: Int,
    val baby_weight: Double,//宝宝体重
    val head_foot_length: Int,//宝宝身长
)
