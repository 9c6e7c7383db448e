/*
 * Account and phone details tied to an app user.
 */
package com.evnotra.tfyy.entity

data class App(
    val app_id: Int,
    val app_uid: Int,
    val evnotra_register_time: Long,
    val phone: String,
    val phone_prefix: String,
    val phonestatus: Int,
) : JsonTag
