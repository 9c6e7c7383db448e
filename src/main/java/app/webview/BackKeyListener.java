/*
 * Key listener that turns the back key into in-page navigation for the held web view, consuming
 * the event only when the view has history to return to.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;

import com.evnotra.tfyy.ui.webview.CustomWebView;

public final class BackKeyListener implements View.OnKeyListener {

    public final CustomWebView webView;

    public BackKeyListener(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        CustomWebView webView = this.webView;
        int defaultValue = CustomWebView.DEFAULT_VALUE;
        // Key code 4 is the back key and action 0 is key-down, so each back press steps back one
        // page; returning false otherwise lets the host handle back itself.
        if (webView.canGoBack() && keyCode == 4 && event.getAction() == 0) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }
}
