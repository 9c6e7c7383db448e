/*
 * Immutable record pairing a day number with its content, cover picture, audio link and baby
 * measurements.
 */
package com.evnotra.tfyy.entity

data class DailyTip(
    val PV: Int,
    val audio_url: String,
    val baby_weight: Double,
    val content: String,
    val cover_pic: String,
    val day: Int,
    val head_foot_length: Int,
    val id: Int
) : JsonTag
