/*
 * Turns a PayInfo response into a ButtonTextEvent on payEvents so the observer can relabel the
 * cover. A null or empty label is ignored there.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import com.evnotra.lib.bznettools.ErrorHandlingObserver;
import com.evnotra.tfyy.entity.PayInfo;

public final class PayInfoSubscriber extends ErrorHandlingObserver<PayInfo> {
    public final PregnantCheckReportViewModel viewModel;

    public PayInfoSubscriber(PregnantCheckReportViewModel pregnantCheckReportViewModel) {
        super();
        this.viewModel = pregnantCheckReportViewModel;
    }

    @Override
    public void onNext(PayInfo payInfo) {
        this.viewModel.payEvents.setValue(new ButtonTextEvent(payInfo.getBtn_text()));
    }
}
