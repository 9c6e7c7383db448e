/*
 * Pairs a mutable list of HCGTrendBean records with the last check date.
 */
package com.evnotra.tfyy.entity

data class HCGTrendListBeans(
    val last_check_date: Long,
    val list: MutableList<HCGTrendBean>
) : JsonTag
