package com.evnotra.lib.utilandview.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import util.DisplayUtils
import util.Logger

// LiveData 扩展, 先移除该 owner 已绑定的观察者再重新观察
fun <T> LiveData<T>.observeExclusively(owner: LifecycleOwner, observer: Observer<in T>) {
    // Drops every observer bound to this owner, not only an earlier copy of this observer.
    removeObservers(owner)
    observe(owner, observer)
}


// View 扩展
inline fun <T : View> T.setOnClick(
    crossinline block: (T) -> Unit
) = setOnClickListener { block(it as T) }

// Animation 扩展
fun Animation.setAnimationCallbacks(
    endCallback: (Animation) -> Unit,
    startCallback: (Animation) -> Unit = AnimationStartCallback,
    repeatCallback: (Animation) -> Unit = AnimationRepeatCallback,
) = setAnimationListener(AnimationCallbacks(repeatCallback, endCallback, startCallback))


/**
 * Returns true once the clip is set, false only when the clipboard service is missing.
 */
fun Context.copyToClipboard(text: String): Boolean {
    return (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.run {
        // Replaces whatever primary clip the clipboard held before.
        setPrimaryClip(ClipData.newPlainText("Label", text))
        true
    } ?: false
}

/**
 * 获取颜色
 */
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id) // 获取颜色

/**
 * dp转px
 */
fun sizeToPx(dp: Int): Int {
    // Going through Float drops any fraction toward zero, e.g. 2.75 px becomes 2.
    return DisplayUtils.toPx(dp).toFloat().toInt()
}

/**
 * 获取Drawable
 */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id) //获取Drawable

/**
 * Null becomes ""; any non-null string, empty included, comes back unchanged.
 */
fun nullToEmpty(string: String?): String {
    return string?.takeUnless { it.isEmpty() } ?: ""
}

// context 不为空时才输出文本
fun logText(context: Context?, string: CharSequence?) = context?.let { Logger.log(string as String?) }
