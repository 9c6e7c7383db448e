package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.lib.bznettools.ErrorHandlingObserver;
import com.evnotra.tfyy.entity.PayInfo;

import placement.StrategyFactory;

public final class PayButtonObserver extends ErrorHandlingObserver {
    public final HcgTrendViewModel viewModel;

    public PayButtonObserver(HcgTrendViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object obj) {
        PayInfo payInfo = (PayInfo) obj;
        StrategyFactory.checkParameterNotNull(payInfo, "t");
        // Only the button text of the pay info is used, posted as a toast message.
        this.viewModel.toastMessageLiveData.j(payInfo.getBtn_text());
    }
}
