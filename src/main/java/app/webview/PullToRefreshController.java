/*
 * Lets a view switch its pull-down refresh gesture on or off.
 */
package app.webview;

public interface PullToRefreshController {
    void setCanPullDown(boolean canPullDown);

    boolean isCanPullDown();
}
