package com.evnotra.tfyy.data

import android.content.Context
import app.api.ApiService2
import cache.AppDataCache
import com.evnotra.tfyy.entity.AntenatalArchiveBean
import com.evnotra.tfyy.entity.AppConfig
import com.evnotra.tfyy.entity.LoginInfo
import com.evnotra.tfyy.entity.PayInfo
import com.evnotra.tfyy.entity.UploadFile
import com.evnotra.tfyy.entity.UserInfo
import com.evnotra.tfyy.utils.SPUtil
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import json.JsonUtil

/**
 * Preset Rx steps of the app-config, pay and upload flows, one instance each: a Function (`map`,
 * or `flatMap` when it returns the next request) and a Consumer running the same step. The pay
 * steps read the paid flags and pay info from the server as they are; nothing here sets them.
 */
class AppDataActionHandler<T : Any, R : Any> private constructor(private val step: (T) -> R) :
    Function<T, R>, Consumer<T> {

    override fun apply(t: T): R = step(t)

    override fun accept(t: T) {
        step(t)
    }

    companion object {
        /** Bind result: keeps a token the server hands back, then loads the bound user's info. */
        @JvmField
        val INSTANCE = AppDataActionHandler<LoginInfo, Observable<UserInfo>> {
            if (it.access_token.isNotEmpty()) {
                SPUtil.putString2(SPUtil.userPrefs, "AccessToken", it.access_token)
            }
            UserInfoRepository.getUserInfo(false)
        }

        /** Config loaded: kept in memory and in Machine_Prefs AppConfigJson; passed on unchanged. */
        @JvmField
        val appConfigHandler = AppDataActionHandler<AppConfig, AppConfig> {
            AppDataCache.appConfig = it
            SPUtil.putString2(SPUtil.machinePrefs, "AppConfigJson", JsonUtil.toJson(it))
            it
        }

        /** HCG trend paid flag of the user. */
        @JvmField
        val vipStatusChecker = AppDataActionHandler<UserInfo, Boolean> { it.isHcgVip() }

        /** Fetal-chart paywall: the feature's pay info (button text). */
        @JvmField
        val fetalChartPayFetcher = AppDataActionHandler<UserInfo, Observable<PayInfo>> {
            ApiService2.INSTANCE.getPayInfo(PayInfo.FN_ID_FETAL_CHART)
        }

        /** Fetal-chart unlock: the paid flag paired with the feature's pay info. */
        @JvmField
        val UNLOCK_OPERATOR = AppDataActionHandler<Boolean, Observable<Pair<Boolean, PayInfo>>> { isVip ->
            ApiService2.INSTANCE.getPayInfo(PayInfo.FN_ID_FETAL_CHART).map { Pair(isVip, it) }
        }

        /** HCG screen errors are only logged. */
        @JvmField
        val hcgTrendErrorLogger = AppDataActionHandler<Throwable, Unit> { it.printStackTrace() }

        /** Upload result for the web page: the file as JSON, e.g. {"url":"…"}. */
        @JvmField
        val uploadFileMapperB = AppDataActionHandler<UploadFile, String> { JsonUtil.toJson(it) }

        /** Report "more" menu: the archives saved by UserDataActionHandler.archivesSaver. */
        @JvmField
        val moreActionSource = SingleOnSubscribe<List<AntenatalArchiveBean>> { emitter: SingleEmitter<List<AntenatalArchiveBean>> ->
            val json = SPUtil.userPrefs.getString("AntenatalArchives", null)
            val type = object : TypeToken<List<AntenatalArchiveBean>>() {}.type
            val list: List<AntenatalArchiveBean>? = if (json.isNullOrEmpty()) null else JsonUtil.gson.fromJson(json, type)
            emitter.onSuccess(list ?: emptyList())
        }

        /** Work on the io thread, results on the main thread; for any element type. */
        @JvmField
        val schedulerTransformer: ObservableTransformer<Any, Nothing> = SchedulerTransformerImpl()

        /** PictureSelector: copies a picked file into the app's sandbox. */
        @JvmField
        val uploadFileMapperC: UriToFileTransformEngine = SandboxFileEngine()
    }

    private class SchedulerTransformerImpl : ObservableTransformer<Any, Nothing> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(upstream: Observable<Any>): ObservableSource<Nothing> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) as ObservableSource<Nothing>
    }

    private class SandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener?
        ) {
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }
}
