package com.evnotra.lib.validatedialog2

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

/**
 * 网页验证码弹窗: 在 WebView 中打开验证码页面 (pageUrl), 页面通过 JS 接口 validateDialog 回报结果:
 * validateDialog.onResult(json) 验证通过 (json 含 token, geetest_challenge, geetest_validate,
 * geetest_seccode), validateDialog.onClose() 关闭. 通过后回调 ValidateCallback 并关闭弹窗.
 */
class ValidateDialog : DialogFragment() {

    var callback: ValidateCallback? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(JsBridge(), JS_NAME)
        val url = pageUrl
        if (url.isNullOrEmpty()) {
            // No captcha page configured: nothing can be validated.
            mainHandler.post { dismissAllowingStateLoss() }
        } else {
            webView.loadUrl(url)
        }
        return webView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        (view as? WebView)?.run {
            removeJavascriptInterface(JS_NAME)
            destroy()
        }
        super.onDestroyView()
    }

    /** Reports a passed captcha. */
    fun onValidated(bean: ValidateBean) {
        callback?.onValidated(bean)
        dismissAllowingStateLoss()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun onResult(json: String?) {
            val bean = parse(json) ?: return
            mainHandler.post { if (isAdded) onValidated(bean) }
        }

        @JavascriptInterface
        fun onClose() {
            mainHandler.post { if (isAdded) dismissAllowingStateLoss() }
        }
    }

    fun interface ValidateCallback {
        fun onValidated(bean: ValidateBean)
    }

    companion object {
        const val TAG = "ValidateDialog"
        const val JS_NAME = "validateDialog"

        /** Address of the captcha page; the app sets it at start. */
        @JvmStatic
        var pageUrl: String? = null

        @JvmStatic
        fun parse(json: String?): ValidateBean? = try {
            val o = JSONObject(json ?: "")
            ValidateBean(
                token = o.optString("token"),
                challenge = o.optString("geetest_challenge", o.optString("challenge")),
                validate = o.optString("geetest_validate", o.optString("validate")),
                seccode = o.optString("geetest_seccode", o.optString("seccode")),
            )
        } catch (e: Exception) {
            null
        }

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
