/*
 * Shows a confirm dialog 280 dp wide. Its texts, colors and cancelability travel in the arguments
 * bundle, while the result callback is set directly on the instance. show() builds the bundle and
 * adds the fragment. onViewCreated reads each value lazily from the bundle and wires two buttons,
 * each of which dismisses the dialog and then reports true for the left button or false for the
 * right. The second show() maps a bit mask of defaulted texts onto the first, so defaults = 0x24
 * uses the default title and right text.
 */
package com.evnotra.tfyy.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evnotra.lib.utilandview.extension.setOnClick
import com.evnotra.lib.utilandview.extension.sizeToPx
import com.evnotra.tfyy.R
import com.evnotra.tfyy.databinding.CommonDialogFragmentBinding

/**
 * 通用提示Dialog(dialog宽度280)
 * 默认:
 * title:提示
 * leftText:取消
 * leftColor:null
 * rightText:确定
 * rightColor:null
 */
class CommonDialog : DialogFragment(R.layout.common_dialog_fragment) {
    /**
     * show() sets both to null, and nothing else shown sets them, so onDismiss and onCancel call
     * nothing.
     */
    private var onDismissListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null
    /**
     * Kept only on this instance and not in the bundle, so a dialog the system recreates has no
     * callback.
     */
    private var onResult: ((Boolean) -> Unit)? = null

    private val title: CharSequence? by lazy { arguments?.getCharSequence(KEY_TITLE) }
    private val msg: CharSequence? by lazy { arguments?.getCharSequence(KEY_MSG) }
    private val leftBtnTxt: CharSequence? by lazy { arguments?.getCharSequence(KEY_LEFT_TXT) }
    /**
     * Read as a nullable Int so that a missing color leaves the layout's own text color.
     */
    private val leftBtnColor by lazy { arguments?.getSerializable(KEY_LEFT_COLOR) as Int? }
    private val rightBtnTxt: CharSequence? by lazy { arguments?.getCharSequence(KEY_RIGHT_TXT) }
    private val rightBtnColor by lazy { arguments?.getSerializable(KEY_RIGHT_COLOR) as Int? }
    /**
     * Defaults to true when there are no arguments or the key is absent.
     */
    private val mIsCancelable by lazy { arguments?.getBoolean(KEY_CANCEL_ABLE, true) ?: true }

    init {
        setStyle(STYLE_NO_FRAME, R.style.Transparent_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 280 is converted to pixels by sizeToPx, and the height wraps the content.
        val width = 280.sizeToPx()
        requireDialog().window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        isCancelable = mIsCancelable // 是否可以点击back/空白处返回

        val binding = CommonDialogFragmentBinding.bind(view)
        binding.tvTitle.text = title
        // Hides the whole title group for a null or empty title.
        binding.groupTitle.isVisible = !title.isNullOrEmpty()
        binding.tvMsg.text = msg
        // Lets links inside the message respond to taps.
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLeft.text = leftBtnTxt // null就是隐藏操作
        if (leftBtnColor != null) binding.tvLeft.setTextColor(leftBtnColor!!) // 不设置就是默认样式
        // The left button hides for null or empty text, while the right button's visibility is
        // left to the layout.
        binding.tvLeft.isVisible = !leftBtnTxt.isNullOrEmpty()
        binding.tvLeft.setOnClick {
            // Dismisses first, so onResult runs after the dialog has been asked to close.
            dismiss()
            onResult?.invoke(true)
        }
        binding.tvRight.text = rightBtnTxt
        if (rightBtnColor != null) binding.tvRight.setTextColor(rightBtnColor!!)
        binding.tvRight.setOnClick {
            dismiss()
            onResult?.invoke(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MSG = "KEY_MSG"
        private const val KEY_LEFT_TXT = "KEY_LEFT_TXT"
        private const val KEY_LEFT_COLOR = "KEY_LEFT_COLOR"
        private const val KEY_RIGHT_TXT = "KEY_RIGHT_TXT"
        private const val KEY_RIGHT_COLOR = "KEY_RIGHT_COLOR"
        private const val KEY_CANCEL_ABLE = "KEY_CANCEL_ABLE"

        /**
         * 标准提示窗
         */
        fun show(
                fm: FragmentManager,
                message: CharSequence?,
                title: CharSequence? = "提示",
                leftText: CharSequence? = "取消",
                leftColor: Int? = null,
                rightBtnTxt: CharSequence = "确定",
                rightColor: Int? = null,
                cancelable: Boolean = true, // 是否可以点击back/空白处返回
                onResult: ((Boolean) -> Unit)? = null
        ) {
            val dialog = CommonDialog().apply {
                // bundleOf keeps null values, so a null title or color reads back as null.
                val args = bundleOf(
                        KEY_TITLE to title,
                        KEY_MSG to message,
                        KEY_LEFT_TXT to leftText,
                        KEY_LEFT_COLOR to leftColor,
                        KEY_RIGHT_TXT to rightBtnTxt,
                        KEY_RIGHT_COLOR to rightColor,
                        KEY_CANCEL_ABLE to cancelable,
                )
                arguments = args
                onDismissListener = null
                onCancelListener = null
                this.onResult = onResult
            }

            // Adds the fragment under the tag CommonDialog.
            dialog.show(fm, "CommonDialog")
        }

        /**
         * The form Java callers (and Kotlin ones passing the callback eighth) use: the values in
         * order, then the onResult callback and a mask
         * whose bits (as in the compiler's default-argument mask) mark the texts left to their
         * defaults: bit 2 the title, bit 3 the left text, bit 5 the right text.
         */
        fun show(
                fm: FragmentManager,
                message: CharSequence?,
                title: CharSequence?,
                leftText: CharSequence?,
                leftColor: Int?,
                rightBtnTxt: CharSequence?,
                rightColor: Int?,
                onResult: ((Boolean) -> Unit)?,
                defaults: Int = 0
        ) = show(
                fm,
                message,
                if (defaults and 0x4 != 0) "提示" else title,
                if (defaults and 0x8 != 0) "取消" else leftText,
                leftColor,
                if (defaults and 0x20 != 0 || rightBtnTxt == null) "确定" else rightBtnTxt,
                rightColor,
                true,
                onResult
        )
    }
}
