/*
 * Holds a user's WeChat binding: authorized value, nickname and union ID.
 */
package com.evnotra.tfyy.entity

data class Wechat(
    val authorized: Int,
    val nickname: String,
    val unionid: String
) : JsonTag
