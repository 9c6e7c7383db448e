/*
 * Download listener that hands every download the web view starts to another app, by firing a view
 * intent for the download URL instead of downloading in-process.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.evnotra.tfyy.ui.webview.CustomWebView;

public final class ExternalDownloadListener implements DownloadListener {
    public final CustomWebView webView;

    public ExternalDownloadListener(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        CustomWebView webView = this.webView;
        int defaultValue = CustomWebView.DEFAULT_VALUE;
        Uri uri = Uri.parse(url);
        // Only the URL is passed on; the user agent, disposition, MIME type and length are
        // ignored. If no app can open it, the exception is swallowed and nothing happens.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can handle this download link.
        }
    }
}
