/*
 * Chrome client that forwards window, file-chooser, title, full-screen and progress events to
 * every registered WebClientListener in list order. Some events it settles itself. Console
 * messages are swallowed, and database quota requests get a fixed size. New-window requests made
 * by a user tap become an openInNewPage call instead of a real window.
 */
package app.webview;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

public final class WebChromeDispatcher extends WebChromeClient {
    // 保存listener，回调的时候使用
    public final ArrayList<WebClientListener> listeners = new ArrayList<>();

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Only user-initiated, non-dialog popups are redirected; all others take the default path.
        if (!isDialog && isUserGesture) {
            // requestFocusNodeHref fills the message's data bundle with the focused link under the
            // key url, so the address comes from the link that was tapped. If the key is absent,
            // url is null.
            Message dstLinkMsg = view.getHandler().obtainMessage();
            view.requestFocusNodeHref(dstLinkMsg);
            String url = dstLinkMsg.getData().getString("url");
            Iterator<WebClientListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().openInNewPage(view, url);
            }
            // Returning false tells the web view that no window was created; the listeners open
            // the url themselves.
            return false;
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Iterator<WebClientListener> iterator2 = listeners.iterator();
        while (iterator2.hasNext()) {
            WebClientListener next = iterator2.next();
            next.onShowFileChooser(filePathCallback, fileChooserParams);
        }

        // Returning true takes charge of the chooser, so the callback must be answered later, with
        // null on cancel, as the fragment does in onActivityResult.
        return true;
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Iterator<WebClientListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WebClientListener validListener = iterator.next();
            // Listeners get the view, not the title string, and read the title from it themselves.
            validListener.onReceivedTitle(view);
        }

    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks every page console message as handled, so none reaches the default
        // log output.
        return true;
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants a fixed 5 × 1024 × 1024 = 5,242,880 bytes, whatever size the page estimated.
        quotaUpdater.updateQuota(5L * 1024L * 1024L);
    }

    @Override
    public final void onHideCustomView() {
        // Listeners are told before the default handling, both here and when the custom view is
        // shown.
        Iterator<WebClientListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WebClientListener validListener = iterator.next();
            validListener.onHideCustomView();
        }

        super.onHideCustomView();
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        Iterator<WebClientListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WebClientListener validListener = iterator.next();
            validListener.onShowCustomView(view);
        }

        super.onShowCustomView(view, callback);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Iterator<WebClientListener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            WebClientListener validListener = iterator.next();
            // The progress value is not passed on; listeners are only told that it changed.
            validListener.onProgressChanged();
        }
    }
}
