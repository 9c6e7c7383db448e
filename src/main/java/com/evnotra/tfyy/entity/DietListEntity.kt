/*
 * Holds one page of DietItem entries with its paging numbers, as a JsonTag.
 */
package com.evnotra.tfyy.entity

data class DietListEntity(
    val page: Int,
    val limit: Int,
    val count: Int,
    val list: List<DietItem>,
) : JsonTag
