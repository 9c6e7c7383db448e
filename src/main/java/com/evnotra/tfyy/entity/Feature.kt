/*
 * Holds two integer values, fetal_chart and hcg_trend, marked as a JsonTag.
 */
package com.evnotra.tfyy.entity

data class Feature constructor(
    val fetal_chart: Int,
    val hcg_trend: Int
) : JsonTag
