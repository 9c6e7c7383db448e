/*
 * Handles a pay check result. When the pair's first value is true, vipRequired is set to false.
 * Otherwise a ShowPayEvent carrying the pair's PayInfo goes out on payEvents, and
 * HomeFragmentObserver opens the payment dialog for it.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import java.util.Objects;

import kotlin.Pair;

public class PayCheckSubscriber extends LoggingCallback<Pair<Boolean, PayInfo>> {
    public final PregnantCheckReportViewModel viewModel;

    public PayCheckSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.viewModel.loadingLiveData.setValue(false);
    }

    @Override
    public void onNext(Pair<Boolean, PayInfo> pair) {
        // Loading is cleared before branching, so it ends on both outcomes.
        this.viewModel.loadingLiveData.setValue(false);
        if ((Boolean)pair.getFirst()) {
            this.viewModel.vipRequiredLiveData.setValue(false);
        } else {
            SingleLiveEvent<PregnantCheckReportBase> singleLiveEvent = this.viewModel.payEvents;
            // On this branch PayInfo must be present, because a null second value throws
            // NullPointerException here.
            PayInfo payInfo = Objects.requireNonNull(pair.getSecond());
            singleLiveEvent.setValue(new ShowPayEvent(payInfo));
        }
    }
}
