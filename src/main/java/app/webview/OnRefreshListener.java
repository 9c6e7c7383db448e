package app.webview;

/**
 * Pull-to-refresh callback of WebViewPullToRefreshView.
 */
public interface OnRefreshListener {
    void onRefresh();
}
