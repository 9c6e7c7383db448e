package com.evnotra.tfyy.ui.hcgtrend

import android.content.Context
import app.webview.WebFragment

/**
 * Opens a page in the in-app web view. The title is shown by the page itself.
 */
object CommonWebViewActivity {
    @JvmStatic
    fun launch(context: Context, title: String, url: String) {
        WebFragment.openPage(context, url)
    }
}
