/*
 * Immutable data holder for one category; image_url is untyped (Any).
 */
package com.evnotra.tfyy.entity

data class CategoryItem(
    val category_id: Int,
    val category_name: String,
    val cid: String,
    val image_url: Any
) : JsonTag
