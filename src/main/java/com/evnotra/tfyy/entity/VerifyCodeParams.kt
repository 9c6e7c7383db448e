/*
 * Carries a phone captcha request; the four verification fields start empty and are overwritten in
 * place, hence var.
 */
package com.evnotra.tfyy.entity

import com.evnotra.lib.validatedialog2.ValidateBean

data class VerifyCodeParams(
    val captcha_count: Int = 1,
    val phone_prefix: String,
    val mobile: String,
    var token: String = "",
    var geetest_challenge: String = "",
    var geetest_validate: String = "",
    var geetest_seccode: String = "",
    val captcha_type: String = "member_login"
) : JsonTag {
    /**
     * Copies token and geetest values from the bean; phone, count and captcha type stay unchanged.
     */
    fun setValidateBean(validateBean: ValidateBean) {
        token = validateBean.token
        geetest_challenge = validateBean.challenge
        geetest_validate = validateBean.validate
        geetest_seccode = validateBean.seccode
    }
}
