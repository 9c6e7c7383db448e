/*
 * Serves two roles, chosen by type. Type 0 takes the picker dialog's Boolean, creates the bridge's
 * PictureSelectorHelper if it is missing, and opens the camera (true) or the gallery (false). Any
 * other type takes the gallery's media list and uploads the first item. Camera results go to
 * UploadResultCallback, gallery results to a new UploadCallback of type 1, and both end in
 * AppJsBridge.uploadFile.
 */
package app.webview;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.evnotra.tfyy.utils.PictureSelectorHelper;

import java.util.List;

public final class UploadCallback implements kotlin.jvm.functions.Function1 {
    public final AppJsBridge bridge;

    public final int type;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                AppJsBridge bridge = this.bridge;
                Boolean bool = (Boolean) obj;
                if (bridge.permissionHelper == null) {
                    FragmentActivity activity = (FragmentActivity) bridge.activity;
                    PictureSelectorHelper helper = new PictureSelectorHelper(activity);
                    bridge.permissionHelper = helper;
                    helper.maxSelectNum = 1;
                    helper.compressEnabled = true;
                }
                if (bool) {
                    bridge.permissionHelper.openCamera2(new UploadResultCallback(bridge));
                } else {
                    bridge.permissionHelper.openGallery2(new UploadCallback(bridge, 1));
                }
                return null;
            } default: {
                AppJsBridge bridge = this.bridge;
                List<LocalMedia> list = (List<LocalMedia>) obj;
                // An empty list gives an empty path, which uploadFile drops without a request.
                String path = list.isEmpty() ? "" : list.get(0).getAvailablePath();
                bridge.uploadFile(path);
                return null;
            }
        }
    }

    public UploadCallback(AppJsBridge bridge, int type) {
        this.type = type;
        this.bridge = bridge;
    }
}
