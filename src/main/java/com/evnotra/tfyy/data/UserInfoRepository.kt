/*
 * Keeps the current user's info in three places at once: an in-memory field, a JSON copy plus the
 * uid in user preferences, and a LiveData for observers. getUserInfo reads memory first, then
 * preferences, and only calls the network when both are empty or useCache is false. Network and
 * due-date results both pass through saveUserInfo, which refreshes all three stores together.
 */
package com.evnotra.tfyy.data

import androidx.lifecycle.MutableLiveData
import app.api.ApiService2
import com.evnotra.tfyy.entity.UserInfo
import com.evnotra.tfyy.utils.SPUtil
import json.JsonUtil as JsonUtils
import io.reactivex.Observable as Call

object UserInfoRepository {
    @JvmField
    var cachedUserInfo: UserInfo? = null

    /** The same cache under the name the account screen clears it by. */
    var cacheUserInfo: UserInfo?
        get() = cachedUserInfo
        set(value) {
            cachedUserInfo = value
        }

    /** Java and Kotlin callers reach the repository as `instance` too. */
    @JvmField
    val instance: UserInfoRepository = this

    val mUserInfoLiveData by lazy {
        MutableLiveData<UserInfo>()
    }

    fun getUserInfo(useCache: Boolean): Call<UserInfo> {
        if (useCache) {
            if (cachedUserInfo != null) {
                return Call.just(cachedUserInfo!!)
            }
            val userInfo =
                JsonUtils.fromJson(SPUtil.userPrefs.getString("UserInfoJson", null), UserInfo::class.java)
            if (userInfo != null) {
                cachedUserInfo = userInfo
                return Call.just(userInfo)
            }
        }
        // The result is saved in doOnNext, so the cache is written only once a subscriber
        // subscribes and a value arrives.
        return ApiService2.createService().getUserInfo("iam").doOnNext { saveUserInfo(it) }
    }

    fun saveUserInfo(userInfo: UserInfo) {
        cachedUserInfo = userInfo
        SPUtil.putInt2(SPUtil.userPrefs, "app_uid", userInfo.uid)
        SPUtil.putString2(SPUtil.userPrefs, "UserInfoJson", JsonUtils.toJson(userInfo))
        // LiveData.setValue must run on the main thread, so the streams that call saveUserInfo
        // need to deliver there.
        mUserInfoLiveData.value = userInfo
    }

    fun requestSetDueDate(dueDate: Long): Call<UserInfo> {
        // the pregnancy start lies 280 days (in seconds) before the due date
        val request = ApiService2.queryWithDefaults(
            "set_due_date",
            dueDate - 24192000,
            dueDate
        )
        return request.map { userInfo: UserInfo ->
            saveUserInfo(userInfo)
            userInfo
        }
    }
}
