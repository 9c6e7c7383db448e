/*
 * Models a diet plan detail with its grouped node list, ad config and buy config. A FoodAd is
 * turned into a Node whose title is the AD_TITLE marker and whose content is the ad serialized to
 * JSON. formAdNode reverses this: it parses that content back into a FoodAd and builds an
 * Advertise, but only when an id is present.
 */
package com.evnotra.tfyy.entity

import com.evnotra.lib.utilandview.extension.nullToEmpty
import json.JsonUtil

/**
 * 饮食计划详情
 */
data class DietDetailsItem(
    val category: String,
    val code: Int,
    // 广告
    val food_ad: FoodAd,
    // 购买
    val food_buy: FoodBuy,
    val node_list: List<Node>?,
    val node_status1: Int,
    val node_status2: Int,
    val node_status3: Int,
    val sub_title: String,
    val thumb: String,
    val title: String,
) : JsonTag {
    /**
     * Null when the buy config has no view_url.
     */
    val buyUrl: String? get() = food_buy.view_url

    // 是否有广告
    fun hasFoodAdExists(): Boolean {
        val url = food_ad.img
        // A null img counts as no ad, the same as an empty string.
        return url?.isNotEmpty() ?: false
    }

    data class Node(
        // 分组下的列表
        val content: String,
        val sub_title: String,
        val title: String,
    ) : JsonTag {

        fun isAdNode(): Boolean {
            return AD_TITLE == title
        }

        fun formAdNode(adNode: Node): Advertise? {
            if (adNode.isAdNode()) {
                val foodAd = JsonUtil.fromJson(adNode.content, FoodAd::class.java)
                // Returns null when the parsed ad is null or has no id.
                foodAd?.id?.run {
                    return Advertise("diet_detail", this, foodAd.img, foodAd.view_url)
                }
            }
            return null
        }

        companion object {
            const val AD_TITLE = "@广告@"
        }
    }

    // 广告配置
    data class FoodAd(
        val id: Int? = null,
        val img: String? = null,
        val view_url: String? = null,
    ) : JsonTag {

        // 把广告配置包装成广告节点，内容为配置的 JSON
        fun toAdNode(): Node {
            val content = JsonUtil.toJson(this).nullToEmpty()
            return Node(content = content, sub_title = "", title = Node.AD_TITLE)
        }
    }

    // 购买
    data class FoodBuy(
        val id: Int? = null,
        val view_url: String? = null,
    ) : JsonTag
}
