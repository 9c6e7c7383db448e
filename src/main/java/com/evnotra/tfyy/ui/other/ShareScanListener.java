/*
 * Sends an error report once the media scanner has indexed the file. The scanned content uri is
 * attached to the share intent, which is launched through a chooser.
 */
package com.evnotra.tfyy.ui.other;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final Intent share;

    public ShareScanListener(Intent intent, Context context) {
        this.share = intent;
        this.context = context;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The uri is null when scanning failed; it is attached as it is.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(share, "发送错误报告"));
    }
}
