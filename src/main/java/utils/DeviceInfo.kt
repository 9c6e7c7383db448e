package utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings

/**
 * Device and app identity: channel, device id, user agents, version name.
 */
object DeviceInfo {

    /** The market channel from the manifest meta-data UMENG_CHANNEL, "official" when unset. */
    @JvmStatic
    fun getChannel(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: "official"
        } catch (e: Exception) {
            "official"
        }
    }

    /** The Android id, or fallback (then "") when there is none. */
    @JvmStatic
    @JvmOverloads
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context, fallback: String? = null): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return if (id.isNullOrEmpty()) fallback ?: "" else id
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The user agent of the app's own HTTP requests. */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        val system = System.getProperty("http.agent") ?: "Android ${Build.VERSION.RELEASE}; ${Build.MODEL}"
        return buildUserAgent(context, system)
    }

    /** The given user agent (a WebView's) with the app's name and version appended. */
    @JvmStatic
    fun buildUserAgent(context: Context, userAgent: String?): String =
        "${userAgent ?: ""} tfyy/${getVersionName(context)}".trim()

    @JvmStatic
    fun isExternalStorageAvailable(): Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
