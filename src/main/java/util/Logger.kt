package util

import android.util.Log
import androidx.annotation.StringRes
import toast.ToastUtil

/**
 * Debug logging to logcat under the tag "tfyy". The toast members hand on to ToastUtil, for the
 * callers that reach both through Logger.
 */
object Logger {

    private const val TAG = "tfyy"

    @JvmField
    val instance = this

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) = log(msg)

    @JvmStatic
    fun debug(msg: String?) = log(msg)

    @JvmStatic
    fun print(msg: String?) = log(msg)

    /** Logs msg (formatted with args when there are any) at the given android.util.Log priority. */
    @JvmStatic
    fun log(priority: Int, msg: String, vararg args: Any?) {
        Log.println(priority, TAG, if (args.isEmpty()) msg else msg + " " + args.joinToString(" "))
    }

    @JvmStatic
    fun show(text: CharSequence?) = ToastUtil.show(text)

    @JvmStatic
    fun show(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun showToast(text: CharSequence?) = ToastUtil.show(text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun showText(text: CharSequence?) = ToastUtil.show(text)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = ToastUtil.show(resId)

    @JvmStatic
    fun toast(text: CharSequence?) = ToastUtil.show(text)

    @JvmStatic
    fun toast(@StringRes resId: Int) = ToastUtil.show(resId)
}
