package app.webview;

/**
 * Told by ImageSaveTarget where a saved image went, so the media scanner can pick it up.
 */
public interface SaveResultCallback {
    void notifyMediaScanner(String path);
}
