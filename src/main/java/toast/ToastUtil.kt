/*
 * Every overload ends in show(text). On the main thread the toast is made at once; on any other
 * thread the same call is posted to handler, which is bound to the main looper. Resource ids are
 * turned into strings first.
 */
package toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.evnotra.lib.utilandview.ContextProvider

/**
 * Short toasts with the application context, always shown on the main thread.
 */
object ToastUtil {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(text: CharSequence?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextProvider.appContext, text, Toast.LENGTH_SHORT).show()
        } else {
            handler.post { Toast.makeText(ContextProvider.appContext, text, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * getString runs on the calling thread; only the toast itself moves to the main thread.
     */
    @JvmStatic
    fun show(@StringRes resId: Int) = show(ContextProvider.appContext.getString(resId))

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showText(text: CharSequence?) = show(text)

    @JvmStatic
    fun showRes(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun toast(text: CharSequence?) = show(text)

    @JvmStatic
    fun toast(@StringRes resId: Int) = show(resId)

    /** Shows a string resource with the given Toast duration when run (post it to handler). */
    class ToastRunnable(@StringRes private val resId: Int, private val duration: Int) : Runnable {
        // Unlike show, takes its duration from the caller and resolves the id only when run.
        override fun run() {
            Toast.makeText(ContextProvider.appContext, resId, duration).show()
        }
    }
}
