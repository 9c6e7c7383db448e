package com.evnotra.tfyy.utils

import android.app.Activity

/**
 * Named groups of activities that are closed together (e.g. "GROUP_UPLOAD", the upload flow).
 */
object GroupRegistry {

    @JvmField
    val activityGroups: MutableMap<String, MutableSet<Activity>> = HashMap()

    @JvmField
    val groups: MutableMap<String, MutableSet<Activity>> = activityGroups
}
