/*
 * Holds a single file URL as a JSON entity.
 */
package com.evnotra.tfyy.entity

data class UploadFile(
    val url: String
) : JsonTag
