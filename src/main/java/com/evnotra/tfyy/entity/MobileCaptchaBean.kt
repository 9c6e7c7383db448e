/*
 * Wraps a private flag; isNeedWebCaptchaCode is true only when that flag equals 1.
 */
package com.evnotra.tfyy.entity

data class MobileCaptchaBean(
    private val phone_need_code: Int,//标识是否需要输入验证码
) : JsonTag {
    /**
     * 是否需要网页验证码
     */
    val isNeedWebCaptchaCode: Boolean get() = phone_need_code == 1
}
