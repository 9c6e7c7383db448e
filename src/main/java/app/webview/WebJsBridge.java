/*
 * Base bridge holding the activity and web view that subclasses use. Its methods toggle horizontal
 * scrolling and return the images passed to the activity. closeTouch enables horizontal scrolling
 * and openTouch disables it, and both act only on a CustomWebView.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.evnotra.tfyy.ui.webview.CustomWebView;
import com.google.gson.Gson;

/**
 * js调用Android方法
 */

@SuppressLint("JavascriptInterface")
public class WebJsBridge {
    public Activity activity;

    public WebView webView;

    public WebJsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void closeTouch() {
        if (webView != null && webView instanceof CustomWebView) {
            ((CustomWebView) webView).setCanScrollHor(true);
        }
    }


    @JavascriptInterface
    public void openTouch() {
        if (webView != null && webView instanceof CustomWebView) {
            ((CustomWebView) webView).setCanScrollHor(false);
        }
    }

    /**
     * Serializes the activity's imgs extra as a JSON array string; when the extra is absent, Gson
     * returns the text "null".
     */
    @JavascriptInterface
    public String getUploadImage() {
        Gson gson = new Gson();
        return gson.toJson(activity.getIntent().getStringArrayListExtra("imgs"));
    }
}
