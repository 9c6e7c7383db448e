/*
 * The login result: the uid, a nullable username, an access token and a phone-binding flag.
 */
package com.evnotra.tfyy.entity

data class LoginInfo constructor(
    val uid: Int,//我们自己的uid
    val username: String?,
    val access_token: String,
    val is_bind_phone: Int,//标识是否需要绑定手机号
) : JsonTag
