/*
 * Turns the result of an analysis request into a StatusResult on AnalysisViewModel: success wraps
 * the emitted Pair, and failure wraps the error after printing its stack trace.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.StatusResult;

import kotlin.Pair;

public final class AnalysisResultSubscriber extends LoggingCallback {
    public final AnalysisViewModel viewModel;

    public AnalysisResultSubscriber(AnalysisViewModel analysisViewModel) {
        super();
        this.viewModel = analysisViewModel;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        this.viewModel.mutableResult.setValue(StatusResult.Companion.error(e));
    }

    @Override
    public final void onNext(Object o) {
        // The emitted value is cast to a raw Pair with no check, while the view model's LiveData
        // expects a String and an AnalysisImageBean.
        Pair pair = (Pair) o;
        this.viewModel.mutableResult.setValue(StatusResult.Companion.success(pair));
    }
}
