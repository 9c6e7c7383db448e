/*
 * Runnable that exports the given antenatal file's report using a bitmap already loaded by Glide.
 * ExportImageLoadListener creates it on a successful load and posts it to the UI handler, so the
 * fields are captured at load time and used when the handler runs it.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;
import android.graphics.Bitmap;

import com.evnotra.tfyy.entity.AntenatalFile;
import kotlin.jvm.functions.Function1;

public final class ExportWithBitmapRunnable implements Runnable {

    public final Context context;
    public final AntenatalFile data;
    public final Bitmap resource;
    public final Function1<? super android.graphics.Bitmap, kotlin.Unit> callback;

    public ExportWithBitmapRunnable(Context context, AntenatalFile antenatalFile, Bitmap bitmap, Function1<? super android.graphics.Bitmap, kotlin.Unit> callback) {
        this.context = context;
        this.data = antenatalFile;
        this.resource = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AntenatalFile antenatalFile = this.data;
        Bitmap bitmap = this.resource;
        Function1<? super android.graphics.Bitmap, kotlin.Unit> callback = this.callback;
        // Same call as ExportErrorRunnable, except that the loaded bitmap is passed instead of
        // null.
        ReportDetailExportHelper.instance.exportReport(context, antenatalFile, bitmap, callback);
    }
}
