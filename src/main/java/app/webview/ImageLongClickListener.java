/*
 * Long-click listener that checks what the web view was pressed on and, for images, shows a
 * confirmation dialog whose confirm button saves the image through SaveImageListener.
 */
package app.webview;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.evnotra.tfyy.ui.webview.CustomWebView;

public final class ImageLongClickListener implements View.OnLongClickListener {

    public final CustomWebView webView;

    public ImageLongClickListener(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    public final boolean onLongClick(View view) {
        CustomWebView webView = this.webView;
        int defaultValue = CustomWebView.DEFAULT_VALUE;
        // 这里可以拦截很多类型，我们只处理图片类型就可以了
        WebView.HitTestResult result = webView.getHitTestResult();
        // Plain images and images inside links both qualify, and other hit types do nothing. The
        // hit result is taken now, at the long press, and handed to the saver.
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // 弹出保存图片的对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setTitle("提示");
            builder.setMessage("保存图片到相册");
            builder.setPositiveButton("确认", new SaveImageListener(result, webView));
            builder.setNegativeButton("取消", NoOpClickListener.INSTANCE);
            builder.create().show();
        }
        // Returning false leaves the event unconsumed, so the web view's own long-press handling
        // still runs.
        return false;
    }
}
