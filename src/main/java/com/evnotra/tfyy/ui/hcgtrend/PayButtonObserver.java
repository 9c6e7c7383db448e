/*
 * Shows the button text of each emitted PayInfo as a toast message through the trend view model;
 * the value must be non-null.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.lib.bznettools.ErrorHandlingObserver;
import com.evnotra.tfyy.entity.PayInfo;

import placement.StrategyFactory;

public final class PayButtonObserver extends ErrorHandlingObserver {
    public final HcgTrendViewModel2 viewModel;

    public PayButtonObserver(HcgTrendViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object obj) {
        PayInfo payInfo = (PayInfo) obj;
        StrategyFactory.checkParameterNotNull(payInfo, "t");
        this.viewModel.toastMessageLiveData.setValue(payInfo.getBtn_text());
    }
}
