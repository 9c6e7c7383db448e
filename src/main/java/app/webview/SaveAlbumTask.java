/*
 * Decodes a base64 image from the page, saves it to the gallery under a name built from the
 * current time in milliseconds, and posts a success or failure runnable to the given Handler. Only
 * the text after the last comma is decoded, so both data:image/png;base64,AAAA and bare AAAA work.
 * Any decode failure leaves bitmap null and takes the failure path. A save counts as successful
 * only if it returns a non-empty string.
 */
package app.webview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;

import com.evnotra.tfyy.ui.diet.DietRunnable;
import com.evnotra.tfyy.ui.diet.DietTaskRunnable;
import com.evnotra.tfyy.utils.GalleryImageSaver;

public final class SaveAlbumTask implements io.reactivex.functions.Action {
    public final AppJsBridge bridge;

    public final String base64Data;

    public final Handler handler;

    @Override
    public final void run() {
        AppJsBridge appJsBridge = this.bridge;
        String base64 = this.base64Data;
        Bitmap bitmap = null;
        try {
            String[] imgBase64List = base64.split(",");
            byte[] data = Base64.decode(imgBase64List[imgBase64List.length - 1], 0);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.post(
                bitmap != null && GalleryImageSaver.saveBitmapToGallery(appJsBridge.webView.getContext(), bitmap, "tfyy_" + System.currentTimeMillis() + ".jpg").length() > 0 ? new DietTaskRunnable(appJsBridge, 4) : new DietRunnable(appJsBridge, 4)
        );
    }

    public SaveAlbumTask(AppJsBridge bridge, String base64Data, Handler handler) {
        this.bridge = bridge;
        this.base64Data = base64Data;
        this.handler = handler;
    }
}
