package common

import app.api.ApiService2
import cache.AppDataCache
import com.evnotra.tfyy.data.AppDataActionHandler
import com.evnotra.tfyy.entity.AppConfig
import com.evnotra.tfyy.utils.SPUtil
import io.reactivex.Observable
import json.JsonUtil

/**
 * The app-config repository the launch screen reads (despite its name).
 */
class DateUtil private constructor() {

    /**
     * Without [force]: the config in memory, else the copy in Machine_Prefs AppConfigJson, else the
     * network. With [force], or when nothing is stored: the network, which refreshes both.
     */
    fun fetchAppConfig(force: Boolean): Observable<AppConfig> {
        if (!force) {
            val cached = AppDataCache.appConfig
                ?: JsonUtil.fromJson(SPUtil.machinePrefs.getString("AppConfigJson", null), AppConfig::class.java)
            if (cached != null) {
                AppDataCache.appConfig = cached
                return Observable.just(cached)
            }
        }
        return ApiService2.createService().getAppConfig().map(AppDataActionHandler.appConfigHandler)
    }

    companion object {
        @JvmField
        val instance = DateUtil()
    }
}
