/*
 * A data holder for one hormone check: hcg, prog and e2 values with their units, check and
 * pregnancy dates, and remarks, plus growth and prog status codes and texts filled in by the
 * backend. Every constructor parameter has a default, so a bean can be built with no arguments,
 * and the optional list lets one bean carry further beans of the same type.
 */
package com.evnotra.tfyy.entity

data class HCGTrendBean(
    //基础项
    val id: Long = 0,
    val uid: Int = 0,
    val pregnancy_date: Long = 0,
    var check_date: Long = 0,
    var hcg: Float = 0f,
    //后台返回，1.假孕hcg强制赋值0
    val hcg_zero: Int = 0,
    var prog: Float = 0f,
    var prog_unit: String = "nmol/L",
    var e2: Float = 0f,
    var e2_unit: String = "pg/ml",
    val is_empty: Int = 0,
    //后台返回
    val create_time: Long = 0,
    //后台返回
    val update_time: Long = 0,
    //后台返回
    val check_date_text: String = "",
    //后台返回
    val pregnancy_date_text: String = "",
    //后台返回，hcg涨幅比
    val hcg_growth_percent: Float = 0f,
    //后台返回，hcg涨幅类型，见HCG_TYPE_*
    val hcg_growth_type: Int = 0,
    //后台返回，hcg涨幅文字
    val hcg_growth_message: String = "",
    //后台返回，prog文字
    val prog_message: String = "",
    //后台返回，prog状态，见PROG_TYPE_*
    val prog_type: Int = 0,
    //后台返回，备注信息
    var remarks: String = "",

    val list: List<HCGTrendBean>? = null,
) : JsonTag {
    /**
     * Only a hcg_zero of exactly 1 counts, so the default 0 or any other value gives false.
     */
    val isFakeHcg: Boolean get() = hcg_zero == 1

    companion object {
        //hcg涨幅状态
        const val HCG_TYPE_NONE = 0
        /**
         * Codes 1 to 6 for hcg_growth_type, with HCG_TYPE_NONE as 0.
         */
        const val HCG_TYPE_LACK = 1
        const val HCG_TYPE_LOW = 2
        const val HCG_TYPE_GOOD = 3
        const val HCG_TYPE_HEIGHT = 4
        const val HCG_TYPE_INCREASE = 5
        const val HCG_TYPE_DECREASE = 6

        //prog状态
        const val PROG_TYPE_NONE = 0
        /**
         * Codes 1 to 4 for prog_type, with PROG_TYPE_NONE as 0.
         */
        const val PROG_TYPE_LACK = 1
        const val PROG_TYPE_LOW = 2
        const val PROG_TYPE_NORMAL = 3
        const val PROG_TYPE_GOOD = 4
    }
}
