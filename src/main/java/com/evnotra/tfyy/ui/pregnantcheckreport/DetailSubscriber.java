/*
 * Delivers an antenatal detail response to the view model by clearing the loading flag and
 * publishing a success StatusResult on detailResult.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.entity.StatusResult;

public final class DetailSubscriber extends LoggingCallback<AntenatalDetail> {
    public final PregnantCheckReportViewModel viewModel;

    public DetailSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure only loading is cleared and detailResult is left as it was, so no error value
        // reaches its observers.
        this.viewModel.loadingLiveData.setValue(false);
    }

    @Override
    public void onNext(AntenatalDetail antenatalDetail) {
        this.viewModel.loadingLiveData.setValue(false);
        this.viewModel.detailResult.setValue(StatusResult.Companion.success(antenatalDetail));
    }
}
