/*
 * Handles the result of a save request on the trend screen: both outcomes hide the loading
 * indicator, and success also posts EditSuccessEvent(true) and shows the saved toast.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.R;
import toast.ToastUtil;

public final class SaveObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public SaveObserver(HcgTrendViewModel hcgTrendViewModel) {
        this.viewModel = hcgTrendViewModel;
    }

    @Override
    public final void onError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.viewModel.events.setValue(new HcgTrendViewModel.LoadingEvent(false));
    }

    @Override
    public final void onNext(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.gson.JsonObject) obj, "t");
        this.viewModel.events.setValue(new HcgTrendViewModel.LoadingEvent(false));
        // The event goes out before the toast; true marks a save, as opposed to DeleteObserver's
        // false.
        this.viewModel.events.setValue(new HcgTrendViewModel.EditSuccessEvent(true));
        ToastUtil.showText(this.viewModel.getApplication().getString(R.string.common_save_successfully));
    }
}
