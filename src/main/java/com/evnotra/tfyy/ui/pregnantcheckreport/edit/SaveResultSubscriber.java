/*
 * Reports the outcome of a save request to ReportEditViewModel. Loading is hidden on both paths,
 * and on success it is followed by a SaveSuccessAction carrying the saved AntenatalFile.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.AntenatalFile;

public final class SaveResultSubscriber extends LoggingCallback<Object> {
    public final ReportEditViewModel viewModel;

    public SaveResultSubscriber(ReportEditViewModel reportEditViewModel) {
        super();
        this.viewModel = reportEditViewModel;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        this.viewModel.mutableActions.setValue(new ReportEditViewModel.LoadingAction(false));
    }

    @Override
    public final void onNext(Object o) {
        // The emitted value is cast to AntenatalFile, so the save request must emit that type.
        AntenatalFile antenatalFile = (AntenatalFile) o;
        this.viewModel.mutableActions.setValue(new ReportEditViewModel.LoadingAction(false));
        this.viewModel.mutableActions.setValue(new ReportEditViewModel.SaveSuccessAction(antenatalFile));
    }
}
