/*
 * WebView subclass that, when built, turns on JavaScript, DOM storage, app cache, zoom, multiple
 * windows and file access. Where the WebView supports forced dark, it also follows the system
 * night mode. It then registers its own page and chrome clients plus long-press, key and download
 * listeners. Before each loadUrl or reload it picks a cache mode from current connectivity: normal
 * HTTP caching when online, cache first when offline. An optional OverrideUrlHelper can claim a
 * URL before loading, and the hosting Activity is then closed instead. setCanScrollHor can force
 * horizontal scrolling to be reported as possible.
 */
package com.evnotra.tfyy.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;

import java.util.Map;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import app.webview.BackKeyListener;
import app.webview.DispatchingWebViewClient;
import app.webview.ExternalDownloadListener;
import app.webview.ImageLongClickListener;
import app.webview.OverrideUrlHelper;
import app.webview.WebChromeDispatcher;

import webview.WebSettingsHelper;

/**
 * 自定义View
 */
public class CustomWebView extends WebView {


    // Default value
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both clients are created in the constructor through the setters and then registered with the
     * WebView at its end; assigning new ones later through the setters does not re-register them.
     */
    public DispatchingWebViewClient client;
    public WebChromeDispatcher chromeClient;
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two setter calls must come before setWebViewClient and setWebChromeClient below, or
        // null clients would be registered.
        setClient(new DispatchingWebViewClient());
        setChromeClient(new WebChromeDispatcher());
        // Enable Javascript
        WebSettings s = getSettings();
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setJavaScriptEnabled(true);
        s.setLoadsImagesAutomatically(true);
        s.setUseWideViewPort(true);// 调整屏幕显示网页
        s.setLoadWithOverviewMode(false);
        s.setSaveFormData(true);// 保存表单数据
        CookieManager.getInstance().setAcceptCookie(true);
        s.setAppCacheEnabled(true);
        // The app cache is kept in the app's private cache directory.
        s.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        s.setDatabaseEnabled(true);
        s.setAllowFileAccess(true);
        s.setSupportZoom(true);// 支持缩放
        s.setSupportMultipleWindows(true);// 多窗口
        // 允许长按操作
        setLongClickable(true);
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setDrawingCacheEnabled(true);

        s.setDomStorageEnabled(true);// 允许HTML5的h5本地缓存
        s.setMediaPlaybackRequiresUserGesture(false);
        // 以兼容模式允许混合请求
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 自适应于系统暗黑模式
        if (WebViewFeatureInternal.isSupported("FORCE_DARK")) {
            // If the strategy feature is listed but the installed WebView does not support it, the
            // constructor throws UnsupportedOperationException and the view is never created.
            if (WebViewFeatureInternal.isSupported("FORCE_DARK_STRATEGY")) {
                if (!WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
                WebSettingsHelper.wrapSettings(s).setForceDarkStrategy(1);
            }
            // Keeps only the night bits of uiMode; forced dark gets 2 when the system reports
            // night mode, and 0 for day or undefined.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            WebSettingsHelper.applyForceDark(s, nightModeFlags == Configuration.UI_MODE_NIGHT_YES ? 2 : 0);
        }
        setWebViewClient(client);
        setWebChromeClient(chromeClient);
        // Each listener is given this view so it can act on the page it belongs to.
        setOnLongClickListener(new ImageLongClickListener(this));
        setOnKeyListener(new BackKeyListener(this));
        setDownloadListener(new ExternalDownloadListener(this));
    }

    /**
     * 判断网络连接是否正常。
     *
     * @param context 上下文
     * @return true代表网络正常，false则相反
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false when there is no connectivity service, no active network, a network that
        // is not connected, or when any exception is thrown along the way.
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                return info != null && info.isConnected()
                        && info.getState() == NetworkInfo.State.CONNECTED; // 判断网络是否连接
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * When true, canScrollHorizontally reports scrollable in both directions, whatever the page
     * content.
     */
    public boolean canScrollHor = false;

    public void setCanScrollHor(boolean can) {
        canScrollHor = can;
    }


    public DispatchingWebViewClient getClient() {
        return client;
    }

    public void setClient(DispatchingWebViewClient client) {
        this.client = client;
    }

    public WebChromeDispatcher getChromeClient() {
        return chromeClient;
    }

    public void setChromeClient(WebChromeDispatcher chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return canScrollHor || super.canScrollHorizontally(direction);
    }

    public OverrideUrlHelper overrideUrlHelper;// 拦截url的回调

    public void setOverrideUrlHelper(OverrideUrlHelper overrideUrlHelper) {
        this.overrideUrlHelper = overrideUrlHelper;
    }

    @Override
    public void loadUrl(String url) {
        // If the helper claims the URL, nothing is loaded and the hosting Activity finishes; this
        // cast requires the view's context to be an Activity.
        if (overrideUrlHelper != null && overrideUrlHelper.handleUrl(url)) {
            ((Activity) getContext()).finish();
            return;
        }
        WebSettings webSettings = getSettings();
        // The cache mode is chosen again before every load because connectivity may change between
        // loads; the mode stays on the shared settings until the next load sets it.
        if (isNetworkAvailable(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 有网络和没网络都使用cache
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Same interception and cache choice as the single-argument loadUrl, with the extra
        // headers passed through unchanged.
        if (overrideUrlHelper != null && overrideUrlHelper.handleUrl(url)) {
            ((Activity) getContext()).finish();
            return;
        }
        WebSettings webSettings = getSettings();
        if (isNetworkAvailable(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 有网络和没网络都使用cache
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void reload() {
        // Unlike loadUrl, reload never consults overrideUrlHelper; it only refreshes the cache
        // mode.
        WebSettings webSettings = getSettings();
        if (isNetworkAvailable(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 有网络和没网络都使用cache
        }
        super.reload();
    }

    public void setUserAgentString(String userAgent) {
        WebSettings webSettings = getSettings();
        webSettings.setUserAgentString(userAgent);
    }
}
