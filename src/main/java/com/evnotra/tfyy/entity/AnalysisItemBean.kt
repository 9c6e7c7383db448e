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
    /**
     * Overwrites every measurement on antenatalFile; a null fundusheight becomes 0 and a null tips
     * becomes an empty string.
     */
    fun updateAntenatalFile(antenatalFile: AntenatalFile) {
        antenatalFile.setFundusheight(fundusheight ?: 0)
        antenatalFile.setBpd(bpd)
        antenatalFile.setAc(ac)
        antenatalFile.setHc(hc)
        antenatalFile.setFl(fl)
        antenatalFile.setHl(hl)
        antenatalFile.setCrl(crl)
        antenatalFile.setH(h)
        antenatalFile.setTips(tips ?: "")
    }
}
