/*
 * Glide listener for the bitmap used in a report export. Whichever way the load ends, it posts a
 * runnable to ReportDetailExportHelper's UI handler. That runnable calls exportReport with the
 * same context, file and callback, carrying the bitmap on success and null on failure. In both
 * cases the export is queued on that handler.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.evnotra.tfyy.entity.AntenatalFile;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExportImageLoadListener implements RequestListener<Bitmap> {
    public final Context context;
    public final AntenatalFile file;
    public final Function1<Bitmap, Unit> callback;

    public ExportImageLoadListener(Context context, AntenatalFile file, Function1<? super Bitmap, Unit> callback) {
        this.context = context;
        this.file = file;
        // An unchecked cast narrows the wildcard type. This class only passes the callback on and
        // never invokes it.
        this.callback = (Function1<Bitmap, Unit>) callback;
    }

    // Resource loaded: export with the bitmap on the UI handler
    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) obj;
        ReportDetailExportHelper reportDetailExportHelper = ReportDetailExportHelper.instance;
        Handler uiHandler = (Handler) ReportDetailExportHelper.uiHandler.getValue();
        Context context = this.context;
        AntenatalFile file = this.file;
        Function1<Bitmap, Unit> callback = this.callback;
        uiHandler.post(new ExportWithBitmapRunnable(context, file, bitmap, callback));
        // Returning true tells Glide the listener handled the result, so no Target is notified of
        // the bitmap.
        return true;
    }

    // Load failed: export without a bitmap on the UI handler
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ReportDetailExportHelper reportDetailExportHelper = ReportDetailExportHelper.instance;
        Handler uiHandler = (Handler) ReportDetailExportHelper.uiHandler.getValue();
        Context context = this.context;
        AntenatalFile file = this.file;
        Function1<Bitmap, Unit> callback = this.callback;
        uiHandler.post(new ExportErrorRunnable(context, file, callback));
        // Returning true here too keeps Glide from passing the failure on to the target.
        return true;
    }
}
