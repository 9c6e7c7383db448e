/*
 * Describes one antenatal archive as parsed from JSON: owner uid, pregnancy and due dates, baby
 * details, hospital and timestamps, with the date text defaulting to empty.
 */
package com.evnotra.tfyy.entity

data class AntenatalArchiveBean(
    val id: Int,
    val uid: Int,
    val pregnancy_date: Long,
    val baby_name: String?,
    val baby_avatar: String?,
    val due_date: Long,
    val hospital: String?,
    val update_time: Long,
    val create_time: Long,
    val pregnancy_date_text: String? = ""
) : JsonTag
