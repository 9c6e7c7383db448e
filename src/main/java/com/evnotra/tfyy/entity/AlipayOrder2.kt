/*
 * Wraps the single order string for an Alipay payment, parsed from JSON.
 */
package com.evnotra.tfyy.entity

data class AlipayOrder2(val orderStr: String) : JsonTag
