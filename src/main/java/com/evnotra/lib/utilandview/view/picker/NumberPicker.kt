package com.evnotra.lib.utilandview.view.picker

import android.content.Context
import android.util.AttributeSet

/**
 * 滚轮数字选择器: minValue..maxValue, 可用 displayedValues 显示文字;
 * 滚动选中新值时回调 onValueChangedListener (picker, 旧值, 新值)
 */
class NumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : android.widget.NumberPicker(context, attrs) {

    var onValueChangedListener: ((picker: NumberPicker, oldVal: Int, newVal: Int) -> Unit)? = null
        set(value) {
            field = value
            super.setOnValueChangedListener(
                if (value == null) null else android.widget.NumberPicker.OnValueChangeListener { _, oldVal, newVal ->
                    value(this, oldVal, newVal)
                }
            )
        }

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        onValueChangedListener = listener?.let { l -> { picker, oldVal, newVal -> l.onValueChange(picker, oldVal, newVal) } }
    }

    /**
     * Sets the labels; the range is kept, so set the labels after narrowing the range and before
     * widening it (each label stands for minValue + its index).
     */
    override fun setDisplayedValues(displayedValues: Array<out String>?) {
        if (displayedValues != null && displayedValues.size < maxValue - minValue + 1) {
            // Too few labels for the range: show numbers instead of reading past the array.
            super.setDisplayedValues(null)
            return
        }
        super.setDisplayedValues(displayedValues)
    }

    fun interface OnValueChangeListener {
        fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int)
    }
}
