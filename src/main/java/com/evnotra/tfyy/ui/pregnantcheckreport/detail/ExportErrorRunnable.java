/*
 * Runnable that exports the given antenatal file's report with no bitmap and hands the caller's
 * callback through. ExportImageLoadListener posts it to the UI handler when the image load fails.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;

import com.evnotra.tfyy.entity.AntenatalFile;
import kotlin.jvm.functions.Function1;

public final class ExportErrorRunnable implements Runnable {

    public final Context context;
    public final AntenatalFile data;
    public final Function1<? super android.graphics.Bitmap, kotlin.Unit> callback;

    public ExportErrorRunnable(Context context, AntenatalFile antenatalFile, Function1<? super android.graphics.Bitmap, kotlin.Unit> callback) {
        this.context = context;
        this.data = antenatalFile;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AntenatalFile antenatalFile = this.data;
        Function1<? super android.graphics.Bitmap, kotlin.Unit> callback = this.callback;
        // Passing null as the bitmap is what separates this path from ExportWithBitmapRunnable;
        // the other arguments are the same.
        ReportDetailExportHelper.instance.exportReport(context, antenatalFile, null, callback);
    }
}
