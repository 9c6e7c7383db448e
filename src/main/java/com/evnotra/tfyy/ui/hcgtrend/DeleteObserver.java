/*
 * Reacts to the result of a delete request on the trend screen. Both outcomes post
 * LoadingEvent(false) to the view model's event stream to hide the loading indicator, and only
 * success also shows a toast and posts EditSuccessEvent(false).
 */
package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.R;
import toast.ToastUtil;

public final class DeleteObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public DeleteObserver(HcgTrendViewModel hcgTrendViewModel) {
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
        ToastUtil.showRes(R.string.del_success);
        // false here marks a delete, while SaveObserver posts true after a save.
        this.viewModel.events.setValue(new HcgTrendViewModel.EditSuccessEvent(false));
    }
}
