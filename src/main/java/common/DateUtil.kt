package common

import android.os.Bundle
import androidx.core.os.bundleOf
import app.api.ApiService2
import cache.AppDataCache
import com.evnotra.tfyy.data.AppDataActionHandler
import com.evnotra.tfyy.entity.AppConfig
import com.evnotra.tfyy.utils.SPUtil
import io.reactivex.Observable
import json.JsonUtil

/**
 * The app-config repository the launch screen reads (despite its name), plus the Bundle helper
 * some screens reach through this class.
 */
class DateUtil private constructor() {

    /**
     * Without [force]: the config in memory, else the copy in Machine_Prefs AppConfigJson, else the
     * network. With [force], or when nothing is stored: the network (E09), which refreshes both.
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

        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
    }
}
