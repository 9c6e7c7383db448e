/*
 * Ends a refresh on the main looper. Any message, whatever its what value, puts the view in state
 * 5 and starts its timer. WebFragment sends one 500 ms after a load when the view is still pulled
 * out.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.evnotra.tfyy.ui.webview.WebViewPullToRefreshView;

public final class RefreshHandler extends Handler {
    public final WebViewPullToRefreshView refreshView;

    public RefreshHandler(WebViewPullToRefreshView refreshView, Looper mainLooper) {
        super(mainLooper);
        this.refreshView = refreshView;
    }

    @Override
    public final void handleMessage(Message message) {
        WebViewPullToRefreshView refreshView = this.refreshView;
        refreshView.updateRefreshState(5);
        this.refreshView.startRefreshTimer();
    }
}
