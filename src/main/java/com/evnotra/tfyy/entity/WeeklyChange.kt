/*
 * Holds one week's change record: text sections, cover images, the week number and the baby's size
 * figures.
 */
package com.evnotra.tfyy.entity

data class WeeklyChange(
    val PV: Int,
    val content: List<WeeklyChangeContentNode>,
    val cover_pic: String?,
    val cover_img: String?,
    val id: Int,
    val week: Int,
    val baby_weight: Double,
    val head_foot_length: Int,
) : JsonTag
