package com.evnotra.tfyy.utils

import android.content.Context
import android.content.SharedPreferences
import com.evnotra.tfyy.TfyyApplication

object SPUtil {

    /**
     * userPrefs holds the token, uid and diet search history; machinePrefs holds per-device state.
     * Both open on first access.
     */
    val userPrefs by lazy {
        TfyyApplication.accessor.prepareEnvironment()
            .getSharedPreferences("User_Prefs", Context.MODE_PRIVATE)
    }

    val machinePrefs by lazy {
        TfyyApplication.accessor.prepareEnvironment()
            .getSharedPreferences("Machine_Prefs", Context.MODE_PRIVATE)
    }

    /**
     * 一些常用的sp操作，放在这里
     */
    fun putInt2(sp: SharedPreferences, key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun putString2(sp: SharedPreferences, key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }


    /**
     * 读取token
     */
    fun getAccessToken(): String {
        // Returns an empty string, never null, when no token is stored.
        return userPrefs.getString("AccessToken", "") ?: ""
    }

    fun getDietSearchHistory(): List<String> {
        // Stored as one comma-separated string, so entries containing a comma come back split.
        return (userPrefs.getString("dietSearchHistory", null)?.split(",") ?: listOf())
    }

    fun getAppUid(): Int {
        // 0 when no uid is stored.
        return userPrefs.getInt("app_uid", 0)
    }
}
