/*
 * Holds one set of measurements from an image analysis and copies them onto an AntenatalFile,
 * overwriting its matching fields.
 */
package com.evnotra.tfyy.entity

data class AnalysisItemBean(
    val fundusheight: Int?,
    val bpd: Int,
    val ac: Int,
    val hc: Int,
    val fl: Int,
    val hl: Int,
    val crl: Int,
    val h: Int,
    val tips: String?
) : JsonTag {
    fun updateAntenatalFile(antenatalFile: AntenatalFile) {
        // Only fundusheight and tips are nullable here; a null becomes 0 or an empty string on the
        // file.
        antenatalFile.fundusheight = fundusheight ?: 0
        antenatalFile.bpd = bpd
        antenatalFile.ac = ac
        antenatalFile.hc = hc
        antenatalFile.fl = fl
        antenatalFile.hl = hl
        antenatalFile.crl = crl
        antenatalFile.h = h
        antenatalFile.tips = tips ?: ""
    }
}
