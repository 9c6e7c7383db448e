/*
 * One optional title and text pair in a weekly change record's content list.
 */
package com.evnotra.tfyy.entity

data class WeeklyChangeContentNode(
    val node_title: String?,
    val node_content: String?,
) : JsonTag
