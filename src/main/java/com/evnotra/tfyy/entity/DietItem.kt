/*
 * Holds one diet entry with an optional zid and category, plus three status fields that default to
 * 0; the companion defines type and eating-advice constants.
 */
package com.evnotra.tfyy.entity

data class DietItem(
    val code: Int,
    val title: String,
    val sub_title: String,
    val thumb: String,
    val zid: String? = null,
    val category_info: CategoryItem? = null,
    val node_status1: Int = 0,
    val node_status2: Int = 0,
    val node_status3: Int = 0,
) : JsonTag {

    companion object {
        const val TYPE_RECENT = 0
        const val TYPE_NORMAL = 1

        /**
         * These values start at 1, so a status default of 0 equals none of them.
         */
        const val CAN_EAT = 1
        const val CAN_NOT_EAT = 2
        const val CAUTIOUS = 3
    }
}
