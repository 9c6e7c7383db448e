/*
 * Holds an upload's credentials and resulting media URLs; every field is nullable and defaults to
 * null.
 */
package com.evnotra.tfyy.entity

data class UploadToken(
    val upload_key: String? = null,
    val upload_token: String? = null,
    val upload_url: String? = null,
    val url: String? = null,
    val video_cover: String? = null,
    val video_gif: String? = null
) : JsonTag
