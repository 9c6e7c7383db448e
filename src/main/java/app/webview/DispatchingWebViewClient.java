/*
 * Web view client that passes each page-load event to every registered WebClientListener in list
 * order, and tracks whether the current load failed. hasError is cleared when a page starts and
 * set when an error arrives, so a failed load does not report a finish to its listeners.
 * Certificate errors are settled here rather than forwarded: depending on the distribution
 * channel, the user is asked whether to continue or the load is cancelled.
 */
package app.webview;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import utils.DeviceInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchingWebViewClient extends WebViewClient {
    /**
     * Reset on each page start and read when the page finishes.
     */
    public boolean hasError = false;

    /**
     * Filled by the hosting fragment and walked in insertion order for every callback.
     */
    public ArrayList<WebClientListener> listeners = new ArrayList<>();

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Cleared before notifying, so a new load starts clean even when the previous one failed.
        this.hasError = false;
        Iterator<WebClientListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPageStarted(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Set before the listeners run, so that onPageFinished for this load skips them.
        this.hasError = true;
        super.onReceivedError(view, errorCode, description, failingUrl);
        Iterator<WebClientListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onReceivedError();
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only the channel string "googleplay" gets the dialog; every other channel cancels the
        // load without asking. Each dialog button holds the handler and calls cancel or proceed
        // when it is tapped.
        if (DeviceInfo.getChannel(view.getContext()).equals("googleplay")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("不安全的证书");
            builder.setMessage("您正在访问一个证书无效的地址,确定要继续访问吗?");
            builder.setNegativeButton("取消", new SslCancelListener(handler));
            builder.setPositiveButton("继续", new SslProceedListener(handler));
            builder.show();
            return;
        }
        handler.cancel();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // After an error no listener hears of the finish, so the error panel they showed stays up.
        if (!this.hasError) {
            Iterator<WebClientListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onPageFinished(view, url);
            }
            return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Iterator<WebClientListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onInterceptRequest();
        }
        // Listeners are only told that a resource was requested; the default response is returned,
        // so loading carries on normally.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Stops at the first listener that returns true and reports the URL as handled. Listeners
        // after that one are not asked, and if none claims the URL, the default behaviour decides.
        Iterator<WebClientListener> it = listeners.iterator();
        do {
            if (!it.hasNext()) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        } while (!it.next().shouldOverrideUrlLoading(url));

        return true;
    }
}
