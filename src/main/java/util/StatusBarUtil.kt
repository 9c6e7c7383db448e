/*
 * Styles an activity's status bar in one of two ways: a solid colour with a chosen icon shade, or
 * a transparent bar that the content draws behind. The colour and shade calls all end in
 * setStatusBarLightMode, which sets the icon appearance through WindowInsetsControllerCompat. The
 * other setters and makeTransparent only forward.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status-bar styling for an activity. "Light mode" (and the other mode setters given true) means
 * a light status bar with dark icons.
 */
object StatusBarUtil {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int, lightMode: Boolean) {
        val window = activity.window
        // A translucent-status flag would override the colour set below, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The window must draw the bar background itself for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        setStatusBarLightMode(activity, lightMode)
    }

    /** Dark icons when lightMode is true, light icons otherwise. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, lightMode: Boolean) {
        val window = activity.window
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    /**
     * This setter and the next three pass darkIcons straight on as lightMode, so true gives dark
     * icons.
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, darkIcons: Boolean) = setStatusBarLightMode(activity, darkIcons)

    @JvmStatic
    fun setDarkMode(activity: Activity, darkIcons: Boolean) = setStatusBarLightMode(activity, darkIcons)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity, darkIcons: Boolean) = setStatusBarLightMode(activity, darkIcons)

    @JvmStatic
    fun setStatusBarMode(activity: Activity, darkIcons: Boolean) = setStatusBarLightMode(activity, darkIcons)

    /** The content draws behind a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        // Lets the content lay out under the status bar instead of below it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Before Android 11 the legacy layout flags are also OR-ed in, keeping whatever flags the
        // decor view already has.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @JvmStatic
    fun makeTransparent(activity: Activity) = setTransparent(activity)
}
