/*
 * Pairs one antenatal archive's info with the list of its antenatal files.
 */
package com.evnotra.tfyy.entity

data class
AntenatalDetail(val archive_info: AntenatalArchiveBean, val list: List<AntenatalFile>) : JsonTag
