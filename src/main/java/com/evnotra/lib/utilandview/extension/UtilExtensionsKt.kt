/*
 * Top-level helpers for LiveData, views, animations, clipboard, colours, drawables, toasts and
 * dp-to-px sizes, mostly in both extension and plain-function form for Java callers. Each pair
 * delegates one way to the other, so a change to one changes both. Every size conversion funnels
 * into sizeToPx(dp).
 */
@file:JvmName("UtilExtensionsKt")

package com.evnotra.lib.utilandview.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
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
    // Drops every observer this owner has on this LiveData, not just older copies of observer;
    // removing after observing would drop the new one too.
    removeObservers(owner)
    observe(owner, observer)
}


// View 扩展
inline infix fun <T : View> T.setOnClick(
    crossinline block: (T) -> Unit
) = setOnClickListener { block(it as T) }

/**
 * The extension and plain forms share one JVM signature, so each plain "Of" variant needs its own
 * JVM name.
 */
@JvmName("setOnClickOf")
inline fun <T : View> setOnClick(view: T, crossinline block: (T) -> Unit) = view.setOnClick(block)

// Animation 扩展
fun Animation.setAnimationCallbacks(
    endCallback: (Animation) -> Unit,
    startCallback: (Animation) -> Unit = AnimationStartCallback,
    repeatCallback: (Animation) -> Unit = AnimationRepeatCallback,
) = setAnimationListener(AnimationCallbacks(repeatCallback, endCallback, startCallback))


fun Context.copyToClipboard(text: String): Boolean {
    // Returns false only when no clipboard service is found; otherwise sets the text under a fixed
    // label and returns true.
    return (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.run {
        setPrimaryClip(ClipData.newPlainText("Label", text))
        true
    } ?: false
}

/**
 * 获取颜色
 */
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id) // 获取颜色
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

/**
 * dp转px
 */
fun sizeToPx(dp: Int): Int {
    return DisplayUtils.toPx(dp).toFloat().toInt()
}

/**
 * 获取Drawable
 */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id) //获取Drawable

fun nullToEmpty(string: String?): String {
    // Null and empty both give "", so null, "" and "a" map to "", "" and "a".
    return string?.takeUnless { it.isEmpty() } ?: ""
}

// context 不为空时才输出文本
fun logText(context: Context?, string: CharSequence?) = context?.let { Logger.show(string) }

// Kotlin 写法 280.sizeToPx() 与 10.sizeToPx
@JvmName("sizeToPxOf")
fun Int.sizeToPx(): Int = sizeToPx(this)

val Int.sizeToPx: Int
    get() = sizeToPx(this)

// Java 调用的 dp 转 px
fun dp2px(dp: Int): Int = sizeToPx(dp)

fun toPx(dp: Int): Int = sizeToPx(dp)

@JvmName("nullToEmptyOf")
fun String?.nullToEmpty(): String = nullToEmpty(this)

@JvmName("logTextOf")
fun Context?.logText(string: CharSequence?) = logText(this, string)

@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, text: String): Boolean = context.copyToClipboard(text)

// 加载网络图片
fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

// 防重复点击: 两次点击间隔小于 ms 时只响应第一次
fun View.clickDelay(ms: Long = 500, block: () -> Unit) {
    // Each clickDelay call keeps its own timestamp, starting at 0 so the first click fires.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The gap is measured from the last accepted click: with ms = 500, clicks at 1000, 1300
        // and 1600 fire, skip, fire.
        if (now - lastClick >= ms) {
            lastClick = now
            block()
        }
    }
}

fun showToast(context: Context, msg: CharSequence) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
