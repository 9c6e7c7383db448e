/*
 * A settings row that inflates its layout into itself and fills the icon, title, info text and
 * arrow from the styled attributes during construction. Afterwards, info and setShowNextIcon
 * change the text and the arrow at run time.
 */
package com.evnotra.tfyy.ui.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.MineSettingsViewBinding

/**
 * 设置行：左侧图标、标题、右侧信息文字和可选的下一步箭头（属性 msv_left_icon、msv_title、msv_info、
 * msv_is_show_next_icon）。
 */
class MineSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = MineSettingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** 右侧信息文字 */
    var info: String?
        get() = binding.tvInfo.text?.toString()
        /**
         * The JVM setter is renamed so it does not clash with the explicit setInfo below, which
         * has the same signature.
         */
        @JvmName("updateInfo")
        set(value) {
            binding.tvInfo.text = value
        }

    /** Callers in Kotlin and Java set the text as setInfo(...). */
    fun setInfo(value: String?) {
        info = value
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MineSettingsView)
        val icon = a.getResourceId(R.styleable.MineSettingsView_msv_left_icon, 0)
        // A missing msv_left_icon reads as 0, so no image is set and the icon view is hidden.
        if (icon != 0) {
            binding.ivLeftIcon.setImageResource(icon)
        }
        binding.ivLeftIcon.isVisible = icon != 0
        binding.tvTitle.text = a.getString(R.styleable.MineSettingsView_msv_title)
        info = a.getString(R.styleable.MineSettingsView_msv_info)
        // The arrow is shown unless msv_is_show_next_icon is explicitly false.
        setShowNextIcon(a.getBoolean(R.styleable.MineSettingsView_msv_is_show_next_icon, true))
        // Recycled only after every attribute has been read.
        a.recycle()
    }

    fun setShowNextIcon(show: Boolean) {
        binding.ivNextArrow.isVisible = show
    }
}
