/*
 * Publishes the outcome of saving an archive on saveResult, either a success that holds the fixed
 * string "success" or the error.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.StatusResult;

public class SaveArchiveSubscriber extends LoggingCallback<AntenatalArchiveBean> {
    public final PregnantCheckReportViewModel viewModel;

    public SaveArchiveSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        this.viewModel.saveResult.setValue(StatusResult.Companion.error(e));
    }

    @Override
    public void onNext(AntenatalArchiveBean antenatalArchiveBean) {
        // The received AntenatalArchiveBean is discarded, so observers only learn that the save
        // succeeded.
        this.viewModel.saveResult.setValue(StatusResult.Companion.success((Object)"success"));
    }
}
