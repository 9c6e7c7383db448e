/*
 * Reads every metric from Resources.getSystem(), except dip2px given a non-null Context; the other
 * members are aliases of those functions.
 */
package util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

/**
 * Screen metrics and dp-to-px conversion, from the system resources.
 */
object DisplayUtils {

    @JvmStatic
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // Looks up the framework dimension by name; if it is not found the id is 0 and the height
        // falls back to 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(): Int = getStatusBarHeight()

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int {
        // A null context falls back to the system resources. Adding 0.5 before truncating rounds,
        // so 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context?, dp: Int): Int = dip2px(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = dip2px(dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dip2px(context, dp.toFloat())

    @JvmStatic
    fun toPx(dp: Int): Int = dip2px(dp.toFloat())
}
