/*
 * Carries a WeChat configuration and the server time.
 */
package com.evnotra.tfyy.entity

data class AppConfig(
    val TFYYWeChat: TFYYWeChat,
    val server_time: Int,
): JsonTag
