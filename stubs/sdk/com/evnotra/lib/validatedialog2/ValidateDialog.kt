// Stand-in for the web captcha (an outside verification service whose page can't be had or run under the host).
// A plain form: tapping its button reports a passed check, with fresh challenge and validate values, to the callback.
package com.evnotra.lib.validatedialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.util.UUID

class ValidateDialog : DialogFragment() {

    var callback: ValidateCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val pad = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            text = "安全验证"
            textSize = 17f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
        }
        val button = TextView(context).apply {
            text = "点击完成验证"
            textSize = 15f
            setTextColor(Color.WHITE)
            background = ColorDrawable(Color.parseColor("#8A6BF0"))
            gravity = Gravity.CENTER
            setPadding(pad, pad / 2, pad, pad / 2)
            setOnClickListener {
                val challenge = UUID.randomUUID().toString().replace("-", "")
                val validate = UUID.randomUUID().toString().replace("-", "")
                onValidated(ValidateBean(challenge = challenge, validate = validate, seccode = validate))
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            addView(title)
            addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = pad })
        }
    }

    /** Reports a passed captcha. */
    fun onValidated(bean: ValidateBean) {
        callback?.onValidated(bean)
        dismissAllowingStateLoss()
    }

    fun interface ValidateCallback {
        fun onValidated(bean: ValidateBean)
    }

    companion object {
        const val TAG = "ValidateDialog"

        @JvmStatic
        fun show(activity: FragmentActivity, callback: ValidateCallback): ValidateDialog {
            val dialog = ValidateDialog()
            dialog.callback = callback
            dialog.show(activity.supportFragmentManager, TAG)
            return dialog
        }

        @JvmStatic
        fun showValidateDialog(activity: FragmentActivity, onValidated: (ValidateBean) -> Unit): ValidateDialog =
            show(activity, ValidateCallback { onValidated(it) })
    }
}
