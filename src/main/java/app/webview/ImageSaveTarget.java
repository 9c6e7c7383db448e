/*
 * Image request target that receives a downloaded image file, copies it into the save folder under
 * a time-based name, and reports the outcome to the user and to the media scanner.
 */
package app.webview;

import android.graphics.drawable.Drawable;

import com.evnotra.lib.bznettools.CallbackAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import util.FileUtils;
import util.Logger;

import java.io.File;
import java.io.IOException;

public final class ImageSaveTarget extends CustomTarget<File> {
    public final String savePath;
    /**
     * Used through a cast to CallbackAdapter, which is the type the saver passes in.
     */
    public final SaveResultCallback callback;

    public ImageSaveTarget(String savePath, SaveResultCallback cb) {
        super();
        this.savePath = savePath;
        this.callback = cb;
    }

    @Override
    public final void onResourceReady(File resource, Transition<? super File> transition) {
        File resourceFile = resource;
        try {
            // The name is the current millisecond time plus .jpg, whatever the real format is,
            // e.g. savePath/123456789.jpg.
            String resultFilePath = savePath + File.separator + System.currentTimeMillis() + ".jpg";
            FileUtils.copyFile(resourceFile.getAbsolutePath(), resultFilePath);
            Logger.show("图片保存成功!图片位置:" + resultFilePath);
            ((CallbackAdapter) this.callback).notifyMediaScanner(resultFilePath);
        } catch (IOException ioException) {
            Logger.show("图片保存失败!");
            ioException.printStackTrace();
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failed load only shows the failure message, and the callback is not called.
        Logger.show("图片保存失败!");
    }

    /**
     * Nothing to release, since the target keeps no reference to the file.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
