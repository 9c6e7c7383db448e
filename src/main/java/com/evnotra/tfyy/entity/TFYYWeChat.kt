/*
 * Holds one WeChat string value as a JSON entity.
 */
package com.evnotra.tfyy.entity

data class TFYYWeChat(
    val wechat: String
) : JsonTag
