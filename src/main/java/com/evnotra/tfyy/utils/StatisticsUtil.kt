package com.evnotra.tfyy.utils

import com.evnotra.tfyy.TfyyApplication
import com.umeng.analytics.MobclickAgent

/**
 * Analytics events (Umeng).
 */
object StatisticsUtil {

    /** An event with one key/value parameter. */
    @JvmStatic
    fun trackEvent(eventId: String, key: String, value: String) {
        MobclickAgent.onEvent(TfyyApplication.getAppContext(), eventId, mapOf(key to value))
    }

    /** An event without parameters. */
    @JvmStatic
    fun onEvent(eventId: String) {
        MobclickAgent.onEvent(TfyyApplication.getAppContext(), eventId, emptyMap())
    }
}
