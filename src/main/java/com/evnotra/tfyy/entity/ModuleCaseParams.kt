package com.evnotra.tfyy.entity

/**
 * describe:为统一支付进行用例分类上报参数使用
 *
 */
data class ModuleCaseParams(
    val module: String
) : JsonTag
