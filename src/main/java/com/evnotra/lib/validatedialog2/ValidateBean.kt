package com.evnotra.lib.validatedialog2

/**
 * Result of a passed web captcha: the captcha token and the geetest challenge, validate and
 * seccode values that go with the SMS-code request.
 */
data class ValidateBean(
    val token: String = "",
    val challenge: String = "",
    val validate: String = "",
    val seccode: String = "",
)
