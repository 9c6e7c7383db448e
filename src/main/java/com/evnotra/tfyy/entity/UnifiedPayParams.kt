/*
 * Gathers the parameters for a unified payment request; the last four fields default to null, so
 * callers may leave them out.
 */
package com.evnotra.tfyy.entity

/**
 * describe:用来统一支付的参数
 *
 */
data class UnifiedPayParams(
    val project_code: String,
    val pay_type: Int,
    val amount: Int,
    val app_code: String, // 应用code
    val case_params: String?,
    val order_id: Int? = null,
    val project_order_id: Int? = null,
    val agreement_sign: String? = null,
    val version: String? = null
) : JsonTag {
    /**
     * Plain int codes for pregnancy stages and payment channels.
     */
    companion object {
        const val PREGNANCY_CODE_PREPREGNANCY = 1 //备孕
        const val PREGNANCY_CODE_PREGNANCY = 2 // 妊娠
        const val PREGNANCY_CODE_RECOVER = 3 // 产后

        const val PAY_TYPE_WECHAT = 2 // 微信支付
        const val PAY_TYPE_ALI = 30 // 阿里支付
    }
}
