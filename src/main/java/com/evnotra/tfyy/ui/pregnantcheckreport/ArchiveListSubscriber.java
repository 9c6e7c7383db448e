/*
 * Receives the antenatal archive list response and stores it on the view model's archivesResult as
 * a StatusResult, holding either the list or the error.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.AntenatalArchives;
import com.evnotra.tfyy.entity.StatusResult;

public final class ArchiveListSubscriber extends LoggingCallback<AntenatalArchives> {
    public final PregnantCheckReportViewModel viewModel;

    public ArchiveListSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        // A failure is stored as an error StatusResult rather than rethrown, so observers of
        // archivesResult get a value on both paths.
        this.viewModel.archivesResult.setValue(StatusResult.Companion.error(e));
    }

    @Override
    public void onNext(AntenatalArchives antenatalArchives) {
        this.viewModel.archivesResult.setValue(StatusResult.Companion.success(antenatalArchives.getList()));
    }
}
