/*
 * Describes a paid feature read as JSON: code, name, integer original and selling prices, and
 * optional banner and button texts.
 */
package com.evnotra.tfyy.entity

/**
 * describe:付费功能信息实体类
 *
 */
data class PayInfo(
    val id: Int,
    val fn_id: String,
    val name: String,
    val original_price: Int,
    val selling_price: Int,
    val sales_text: String?, // 顶部文本“仅2天，活动3折起”
    val btn_text: String? // 按钮文本“季度随访23元”
) : JsonTag {
    /**
     * Feature codes for HCG trend and fetal chart.
     */
    companion object {
        const val FN_ID_HCG_TREND = "hcg_trend" // HCG趋势功能code

        const val FN_ID_FETAL_CHART = "fetal_chart" // 胎儿图表功能code
    }
}
