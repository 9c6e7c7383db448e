/*
 * Takes the camera's media list and uploads the first item's available path through
 * AppJsBridge.uploadFile. An empty list gives an empty path, which uploadFile drops without a
 * request.
 */
package app.webview;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class UploadResultCallback implements kotlin.jvm.functions.Function1 {
    public final AppJsBridge bridge;

    public UploadResultCallback(AppJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object obj) {
        AppJsBridge bridge = this.bridge;
        List<LocalMedia> list = (List<LocalMedia>) obj;
        String path = list.isEmpty() ? "" : list.get(0).getAvailablePath();
        bridge.uploadFile(path);
        return null;
    }
}
