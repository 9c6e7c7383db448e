/*
 * Reports the result of a request to ReportDetailViewModel as one-shot actions.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import app.api.LoggingCallback;

public final class ReportDetailSubscriber extends LoggingCallback {
    public final ReportDetailViewModel viewModel;

    public ReportDetailSubscriber(ReportDetailViewModel reportDetailViewModel) {
        super();
        this.viewModel = reportDetailViewModel;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        this.viewModel.mutableActions.setValue(new ReportDetailViewModel.LoadingAction(false));
    }

    @Override
    public final void onNext(Object o) {
        // Loading is hidden on both paths. On success it is followed by LoadSuccessAction, so
        // observers receive the two actions in that order.
        this.viewModel.mutableActions.setValue(new ReportDetailViewModel.LoadingAction(false));
        this.viewModel.mutableActions.setValue(ReportDetailViewModel.LoadSuccessAction.INSTANCE);
    }
}
