/*
 * Holds one page of antenatal archives with its page number, limit and total count.
 */
package com.evnotra.tfyy.entity

data class AntenatalArchives(
    val page: Int,
    val limit: Int,
    val count: Int,
    val list: List<AntenatalArchiveBean>
) : JsonTag
