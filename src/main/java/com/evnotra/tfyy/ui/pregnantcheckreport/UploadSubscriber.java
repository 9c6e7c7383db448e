/*
 * Publishes the URL of an uploaded file on uploadUrlResult as a success StatusResult, or the
 * failure as an error StatusResult.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.entity.UploadFile;

public class UploadSubscriber extends LoggingCallback<UploadFile> {
    public final PregnantCheckReportViewModel viewModel;

    public UploadSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        this.viewModel.uploadUrlResult.setValue(StatusResult.Companion.error(e));
    }

    @Override
    public void onNext(UploadFile uploadFile) {
        // Only the URL is taken from the UploadFile response, and the rest of it is dropped.
        this.viewModel.uploadUrlResult.setValue(StatusResult.Companion.success(uploadFile.getUrl()));
    }
}
