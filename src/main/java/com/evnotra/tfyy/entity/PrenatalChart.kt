package com.evnotra.tfyy.entity

/**
 * 产检时间表的一行：第几次产检、孕周和检查要点
 */
data class PrenatalChart(
    val gcid: Int = 0,
    val check_name: String = "",
    val detail: String = "",
    val orderby: Int = 0,
    val gravidity_week: Int = 0,
    val day: Int = 0,
    val name: String = "",
    val check_photos: List<String>? = null,
    val doctor_suggest: String = ""
) : JsonTag
