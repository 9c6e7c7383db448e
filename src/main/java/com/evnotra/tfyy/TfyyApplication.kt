package com.evnotra.tfyy

import android.app.Application
import android.content.Context
import com.evnotra.tfyy.utils.ActivityStackTracker
import com.evnotra.tfyy.utils.CrashHandler
import com.evnotra.tfyy.utils.FontScaleListener
import com.evnotra.tfyy.utils.PregnancyDateUtils

/**
 * The application (manifest android:name). Holds the process-wide instance and installs the
 * process hooks: the crash handler, the activity stack tracker and the font-scale listener.
 * The SDKs that need the user's consent (Umeng, MobSDK) are started by WelcomeActivity.
 */
class TfyyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        prepareEnvironment()
    }

    companion object {
        /**
         * Java callers reach the companion both as Companion and as accessor.
         */
        @JvmField
        val accessor = this

        private var instance: TfyyApplication? = null
        private var preparedFor: TfyyApplication? = null

        fun getInstance(): TfyyApplication = instance!!

        fun getAppContext(): Context = getInstance()

        /**
         * Returns the application, installing the process hooks on the first call for it.
         */
        @Synchronized
        fun prepareEnvironment(): TfyyApplication {
            val app = getInstance()
            if (preparedFor !== app) {
                preparedFor = app
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler(app))
                app.registerActivityLifecycleCallbacks(ActivityStackTracker())
                val metrics = app.resources.displayMetrics
                PregnancyDateUtils.density = metrics.density
                PregnancyDateUtils.scaledDensity = metrics.scaledDensity
                app.registerComponentCallbacks(FontScaleListener(app))
            }
            return app
        }
    }
}
