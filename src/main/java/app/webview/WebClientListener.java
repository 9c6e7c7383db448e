/*
 * Callbacks a web view host implements to follow page loading, titles, errors, file choosing,
 * full-screen video and link routing. shouldOverrideUrlLoading returns whether the host handled
 * the URL itself, and openInNewPage opens a URL in a new screen.
 */
package app.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface WebClientListener {


    void onPageFinished(WebView view, String url);

    void onProgressChanged();

    void onReceivedTitle(WebView view);

    void onReceivedError();


    void onInterceptRequest();

    void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    void onShowCustomView(View view);

    void onHideCustomView();

    void onPageStarted(WebView view, String url);

    boolean shouldOverrideUrlLoading(String url);

    void openInNewPage(WebView view, String url);
}
