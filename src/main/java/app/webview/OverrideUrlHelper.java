package app.webview;

/**
 * Lets CustomWebView hand a URL to the page's own handler before loading it (BzUrlHandler).
 */
public interface OverrideUrlHelper {
    /**
     * @return true when the URL was an app command and must not be loaded
     */
    boolean handleUrl(String url);
}
