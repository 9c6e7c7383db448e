package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.content.Context;

import com.evnotra.tfyy.entity.AntenatalFile;
import kotlin.jvm.functions.Function1;

/**
 * Export path after the image failed to load. The report is still exported, with a null bitmap.
 */
public final class ExportErrorRunnable implements Runnable {

    public final Context context;
    public final AntenatalFile data;
    public final Callback callback;

    public ExportErrorRunnable(Context context, AntenatalFile antenatalFile, Callback callback) {
        this.context = context;
        this.data = antenatalFile;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AntenatalFile antenatalFile = this.data;
        Callback callback = this.callback;
        ReportDetailExportHelper.instance.exportReport(context, antenatalFile, null, callback);
    }
}
