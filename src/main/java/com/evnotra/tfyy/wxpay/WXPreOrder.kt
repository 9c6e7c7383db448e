package com.evnotra.tfyy.wxpay

import com.evnotra.tfyy.entity.JsonTag

/**
 * WeChat-pay pre-order from unifiedpay.json: the fields of a WeChat PayReq.
 */
data class WXPreOrder(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val `package`: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = ""
) : JsonTag
