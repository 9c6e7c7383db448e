/*
 * Gives lazily opened SharedPreferences for user data and machine-wide data, plus small read and
 * write helpers. appPrefs and commonPrefs both return machinePrefs. Every write goes through
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.evnotra.tfyy.utils

import android.content.Context
import android.content.SharedPreferences
import com.evnotra.tfyy.TfyyApplication

object SPUtil {

    /**
     * Lazy, so prepareEnvironment runs only when a store is first used and not at class load.
     */
    @JvmStatic
    val userPrefs: SharedPreferences by lazy {
        TfyyApplication.accessor.prepareEnvironment()
            .getSharedPreferences("User_Prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic
    val machinePrefs: SharedPreferences by lazy {
        TfyyApplication.accessor.prepareEnvironment()
            .getSharedPreferences("Machine_Prefs", Context.MODE_PRIVATE)
    }

    /**
     * 一些常用的sp操作，放在这里
     */
    @JvmStatic
    fun putInt2(sp: SharedPreferences, key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun putString2(sp: SharedPreferences, key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }


    /**
     * 读取token
     */
    @JvmStatic
    fun getAccessToken(): String {
        // Returns an empty string when no token is stored.
        return userPrefs.getString("AccessToken", "") ?: ""
    }

    @JvmStatic
    fun getDietSearchHistory(): List<String> {
        // The history is stored as one comma-joined string; a stored empty string splits into a
        // single empty entry.
        return (userPrefs.getString("dietSearchHistory", null)?.split(",") ?: listOf())
    }

    @JvmStatic
    fun getAppUid(): Int {
        // Returns 0 when no uid is stored.
        return userPrefs.getInt("app_uid", 0)
    }

    /**
     * The app-wide settings (app config, permission state) live in machinePrefs.
     */
    @JvmStatic
    val appPrefs: SharedPreferences get() = machinePrefs

    /**
     * Another name for machinePrefs, like appPrefs.
     */
    @JvmStatic
    val commonPrefs: SharedPreferences get() = machinePrefs

    @JvmStatic
    fun putString(sp: SharedPreferences, key: String, value: String?) {
        // Passing null for the value removes the key.
        sp.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun put(sp: SharedPreferences, key: String, value: String?) = putString(sp, key, value)
}
