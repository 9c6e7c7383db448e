package com.evnotra.tfyy.utils

import com.evnotra.tfyy.TfyyApplication

/**
 * Clears the cached data of the signed-in user on logout: the app's cache folders.
 */
object CacheCleaner {

    @JvmStatic
    fun clear() {
        val context = TfyyApplication.getAppContext()
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
