package cache

import com.evnotra.tfyy.entity.AppConfig

/**
 * App data kept in memory for this process (the stored copy is Machine_Prefs AppConfigJson).
 */
object AppDataCache {
    @JvmStatic
    var appConfig: AppConfig? = null
}
