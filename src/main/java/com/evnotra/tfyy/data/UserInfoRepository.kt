package com.evnotra.tfyy.data

import androidx.lifecycle.n_2
import app.api.ApiService2
import com.evnotra.tfyy.entity.UserInfo
import com.evnotra.tfyy.utils.SPUtil
import io.reactivex.internal.operators.observable.d_2
import json.JsonUtils
import rx.Call

object UserInfoRepository {
    private var cachedUserInfo: UserInfo? = null
    val mUserInfoLiveData by lazy {
        n_2<UserInfo>()
    }

    /**
     * With useCache, memory is checked first, then the stored JSON; a miss or useCache=false goes
     * to the network.
     */
    fun getUserInfo(useCache: Boolean): Call<UserInfo> {
        if (useCache) {
            if (cachedUserInfo != null) {
                return Call.just(cachedUserInfo)
            }
            val userInfo =
                JsonUtils.fromJson(SPUtil.getUserPrefs().getString("UserInfoJson", null), UserInfo::class.java)
            if (userInfo != null) {
                // Parsed prefs are kept in memory so later calls skip JSON parsing.
                cachedUserInfo = userInfo
                return Call.just(userInfo)
            }
        }
        // Network results are saved, refreshing both the memory cache and prefs.
        return ApiService2.createService().getUserInfo("iam").doOnNext { saveUserInfo(it) }
    }

    fun saveUserInfo(userInfo: UserInfo) {
        cachedUserInfo = userInfo
        SPUtil.putInt2(SPUtil.getUserPrefs(), "app_uid", userInfo.uid)
        SPUtil.putString2(SPUtil.getUserPrefs(), "UserInfoJson", JsonUtils.toJson(userInfo))
        mUserInfoLiveData.j(userInfo)
    }

    /**
     * dueDate is in seconds: 280 × 86400 = 24192000.
     */
    fun requestSetDueDate(dueDate: Long): Call<UserInfo> {
        // the pregnancy start lies 280 days (in seconds) before the due date
        val request = ApiService2.queryWithDefaults(
            "set_due_date",
            pregnancyDate = dueDate - 24192000,
            dueDate = dueDate
        )
        return d_2(request) { userInfo: UserInfo ->
            saveUserInfo(userInfo)
            userInfo
        }
    }
}
