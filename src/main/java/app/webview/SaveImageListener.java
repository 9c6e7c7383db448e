/*
 * Dialog confirm handler that saves the image found under a long press to a webViewPic folder in
 * external storage. Inline data URLs are base64-decoded and written directly. Any other URL is
 * fetched through Glide's download-only request and handed to ImageSaveTarget, which copies the
 * cached file. Both paths show the result and notify the media scanner through a CallbackAdapter
 * built around the web view.
 */
package app.webview;

import android.content.DialogInterface;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.evnotra.lib.bznettools.CallbackAdapter;
import com.evnotra.tfyy.TfyyApplication;
import com.evnotra.tfyy.ui.webview.CustomWebView;

import util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveImageListener implements DialogInterface.OnClickListener {
    /**
     * Taken at long-press time, so the saved image is the one that was pressed, not whatever lies
     * under the finger at confirmation.
     */
    public final WebView.HitTestResult hitTestResult;

    public final CustomWebView webView;

    public SaveImageListener(WebView.HitTestResult hitTestResult, CustomWebView webView) {
        this.hitTestResult = hitTestResult;
        this.webView = webView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebView.HitTestResult result = this.hitTestResult;
        CustomWebView webView = this.webView;

        //获取图片的下载地址
        String picUrl = result.getExtra();
        // getExtra is null when the hit carries no image address, and then nothing happens.
        if (picUrl != null) {
            // The code 9 is passed as given; the one adapter serves both save paths.
            CallbackAdapter callback = new CallbackAdapter(webView, 9);
            String savePath;
            savePath = Environment.getExternalStorageDirectory().getPath();
            File tempPicDir = new File(savePath + File.separator + "webViewPic");
            // mkdir's result is not checked; if the folder cannot be made, the later write or copy
            // fails and the failure message is shown.
            if (!tempPicDir.exists()) {
                tempPicDir.mkdir();
            }
            // From here on, savePath is the webViewPic folder itself.
            savePath = tempPicDir.getPath();
            if (picUrl.startsWith("data:image")) {
                Logger.log(Log.ERROR, "图片是Data scheme");
                String endfix = "";
                // Only gif, png, jpeg and jpg get an extension; any other data:image type keeps
                // the empty one, so the name ends in a bare dot.
                if (picUrl.startsWith("data:image/gif;base64,")) {
                    endfix = "gif";
                } else if (picUrl.startsWith("data:image/png;base64,")) {
                    endfix = "png";
                } else if (picUrl.startsWith("data:image/jpeg;base64,")) {
                    endfix = "jpeg";
                } else if (picUrl.startsWith("data:image/jpg;base64,")) {
                    endfix = "jpg";
                }
                // Everything after the first comma is the payload, e.g. data:image/png;base64,AAAA
                // decodes AAAA. Flag 0 selects the default base64 alphabet.
                byte[] decodedStr = Base64.decode(picUrl.substring(picUrl.indexOf(',') + 1), 0);
                // Named by the current millisecond time, e.g. .../webViewPic/123456789.png.
                String filePath = savePath + File.separator + System.currentTimeMillis() + "." + endfix;
                // Write it to disk
                try (FileOutputStream outputStream = new FileOutputStream(new File(filePath))) {
                    outputStream.write(decodedStr);
                    outputStream.flush();
                    Logger.show("图片保存成功!图片位置:" + filePath);
                    callback.notifyMediaScanner(filePath);
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    Logger.show("图片保存失败!");
                }
            } else {
                // 下载图片
                Logger.log(Log.ERROR, "下载图片的url", picUrl);
                TfyyApplication application = TfyyApplication.Companion.getInstance();
                // downloadOnly fetches the original bytes into Glide's cache as a File. The
                // request is bound to the application context, not to this dialog or screen.
                com.bumptech.glide.RequestBuilder<File> target = com.bumptech.glide.Glide.with(application).downloadOnly().load(picUrl);
                target.into(new ImageSaveTarget(savePath, callback));
            }
        }
    }
}
