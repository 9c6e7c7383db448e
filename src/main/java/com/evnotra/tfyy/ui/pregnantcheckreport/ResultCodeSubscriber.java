/*
 * Reports that a request finished by way of a result code. On success resultCodeResult gets the
 * code given at construction, and on failure it gets the error.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.StatusResult;

public class ResultCodeSubscriber extends LoggingCallback<Object> {
    public final PregnantCheckReportViewModel viewModel;
    public final int resultCode;

    public ResultCodeSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel, int resultCode) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
        this.resultCode = resultCode;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        this.viewModel.resultCodeResult.setValue(StatusResult.Companion.error(e));
    }

    @Override
    public void onNext(Object result) {
        // The response object is ignored and only the preset code is published, so observers tell
        // requests apart by the code passed in.
        this.viewModel.resultCodeResult.setValue(StatusResult.Companion.success(this.resultCode));
    }
}
