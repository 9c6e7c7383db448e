/*
 * Delayed task that copies the web view's page title into the fragment's title bar; the fragment
 * posts it one second after a page finishes.
 */
package app.webview;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

public final class TitleUpdater implements Runnable {
    public final WebViewFragment fragment;
    public final WebView webView;

    public TitleUpdater(WebViewFragment fragment, WebView webView) {
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public final void run() {
        WebViewFragment fragment = this.fragment;
        WebView webView = this.webView;
        int initialState = WebViewFragment.INITIAL_STATE;
        // Skips when the fragment has left its activity or has a custom title, so that a custom
        // title is never overwritten by the page's own.
        if (fragment.getActivity() != null && !fragment.isDetached() && TextUtils.isEmpty(fragment.customTitle)) {
            TextView titleView = fragment.titleView;
            if (titleView != null) {
                titleView.setText(webView.getTitle());
            }
        }
    }
}
