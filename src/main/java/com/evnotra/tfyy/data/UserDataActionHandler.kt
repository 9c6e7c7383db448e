package com.evnotra.tfyy.data

import android.content.Context
import app.api.ApiService2
import com.evnotra.tfyy.entity.AntenatalArchives
import com.evnotra.tfyy.entity.LoginInfo
import com.evnotra.tfyy.entity.PayInfo
import com.evnotra.tfyy.entity.UploadFile
import com.evnotra.tfyy.entity.UserInfo
import com.evnotra.tfyy.ui.hcgtrend.ActSetIndate
import com.evnotra.tfyy.utils.SPUtil
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import json.JsonUtil
import java.io.File

/**
 * Preset Rx steps of the user-data flow, one instance each. A preset is a Function (for `map`, or
 * for `flatMap` when it returns the next request) and a Consumer (for `doOnNext` and error
 * handlers) running the same step.
 */
class UserDataActionHandler<T : Any, R : Any> private constructor(private val step: (T) -> R) :
    Function<T, R>, Consumer<T> {

    override fun apply(t: T): R = step(t)

    override fun accept(t: T) {
        step(t)
    }

    companion object {
        /** Bind result (after the bind mapper): delivered on the main thread. */
        @JvmField
        val INSTANCE = UserDataActionHandler<UserInfo, Observable<UserInfo>> {
            Observable.just(it).observeOn(AndroidSchedulers.mainThread())
        }

        /** Same step under the name BindPhoneViewModel uses. */
        @JvmField
        val schedulerTransformer = INSTANCE

        /** One-key login: keeps the new token, then loads that user's info. */
        @JvmField
        val logoutHandler = UserDataActionHandler<LoginInfo, Observable<UserInfo>> { saveLogin(it) }

        /** WeChat authorised (raw result): the fresh user info carries the WeChat binding. */
        @JvmField
        val tokenMapper = UserDataActionHandler<JsonObject, Observable<UserInfo>> {
            UserInfoRepository.getUserInfo(false)
        }

        /** Splash: TRUE when the due date and pregnancy date are still unset. */
        @JvmField
        val initDataChecker = UserDataActionHandler<UserInfo, Boolean> { it.isInitDataUnSet() }

        /** Fetal-chart paid flag of the user, as the server has it. */
        @JvmField
        val USER_INFO_FUNCTION = UserDataActionHandler<UserInfo, Boolean> { it.isFetalChartVip() }

        /** HCG trend paywall: the feature's pay info (button text). */
        @JvmField
        val hcgTrendLoader = UserDataActionHandler<UserInfo, Observable<PayInfo>> {
            ApiService2.INSTANCE.getPayInfo(PayInfo.FN_ID_HCG_TREND)
        }

        /** HCG unlock: the paid flag paired with the feature's pay info. */
        @JvmField
        val hcgTrendPayStreamer = UserDataActionHandler<Boolean, Observable<Pair<Boolean, PayInfo>>> { isVip ->
            ApiService2.INSTANCE.getPayInfo(PayInfo.FN_ID_HCG_TREND).map { Pair(isVip, it) }
        }

        /** Saves the archive list (User_Prefs AntenatalArchives) for the report screens. */
        @JvmField
        val archivesSaver = UserDataActionHandler<AntenatalArchives, Unit> {
            SPUtil.putString2(SPUtil.userPrefs, "AntenatalArchives", JsonUtil.toJson(it.list))
        }

        /** New avatar uploaded: stores its URL in the profile. */
        @JvmField
        val avatarUploadHandler = UserDataActionHandler<UploadFile, Observable<UserInfo>> {
            ApiService2.request("set_avatar", null, it.url, null, null, null, null, null, null, 0)
                .doOnNext { info -> UserInfoRepository.saveUserInfo(info) }
        }

        /** Baby avatar prepared (local path): uploads it. */
        @JvmField
        val transformer = UserDataActionHandler<String, Observable<UploadFile>> {
            ApiService2.uploadImage(File(it), "tfyy/avatar")
        }

        /** Report photo (local path): uploads it. */
        @JvmField
        val fileUploadMapper = UserDataActionHandler<String, Observable<UploadFile>> {
            ApiService2.uploadImage(File(it), "tfyy")
        }

        /** Errors the report screens only log. */
        @JvmField
        val errorConsumer = UserDataActionHandler<Throwable, Unit> { it.printStackTrace() }

        @JvmField
        val reportErrorLogger = errorConsumer

        /** Saving a picture failed: logged only. */
        @JvmField
        val SAVE_IMAGE_ERROR = errorConsumer

        /** Profile saved (birthday, password): keeps the returned user info. */
        @JvmField
        val userInfoSaver = UserDataActionHandler<UserInfo, Unit> { UserInfoRepository.saveUserInfo(it) }

        /**
         * HCG add button. [action] is the screen HcgTrendViewModel2.getAddRecordAction() names:
         * the due-date page (ActSetIndate) runs [doInputIndate], the record editor [doPay].
         */
        @JvmStatic
        fun execute(context: Context, action: Class<*>, doPay: () -> Unit, doInputIndate: () -> Unit) {
            if (action == ActSetIndate::class.java) doInputIndate() else doPay()
        }

        /**
         * Like LoginResultMapper: drops the previous user's data, keeps the token, loads the user.
         */
        private fun saveLogin(info: LoginInfo): Observable<UserInfo> {
            SPUtil.userPrefs.edit().clear().apply()
            UserInfoRepository.cachedUserInfo = null
            SPUtil.putString2(SPUtil.userPrefs, "UserInfoJson", "")
            SPUtil.putString2(SPUtil.userPrefs, "AccessToken", info.access_token)
            return UserInfoRepository.getUserInfo(false)
        }
    }
}

/** Preset consumers under the names MyInfoActivity uses. */
object UserDataCallbacks {
    @JvmField
    val birthdaySaved = UserDataActionHandler.userInfoSaver
}

/** Preset error consumers under the names ClickDispatcher uses. */
object ErrorConsumers {
    @JvmField
    val SAVE_IMAGE_ERROR = UserDataActionHandler.SAVE_IMAGE_ERROR
}

/** Password saved: keeps the returned user info (is_resetpwd now 1). */
object PasswordSavedConsumer : Consumer<UserInfo> by UserDataActionHandler.userInfoSaver

/** Bind result: the bound user's fresh info. */
object ResponseTransformer : Function<LoginInfo, Observable<UserInfo>> by AppDataActionHandler.INSTANCE

/** Delivers on the main thread. */
object SchedulerTransformer : Function<UserInfo, Observable<UserInfo>> by UserDataActionHandler.schedulerTransformer
