/*
 * Handles the user info that comes back after the due date changes: it hides the loading indicator
 * on either outcome and, on success, reloads the trend for the day the screen already shows.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.UserInfo;

public final class DueDateRefreshObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public DueDateRefreshObserver(HcgTrendViewModel hcgTrendViewModel) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((UserInfo) obj, "t");
        this.viewModel.events.setValue(new HcgTrendViewModel.LoadingEvent(false));
        HcgTrendViewModel hcgTrendViewModel = this.viewModel;
        // Rereads the timestamp held in uiStateData; when nothing has loaded yet it passes null,
        // and loadHcgTrend then falls back to the current time.
        HcgTrendData data = (HcgTrendData) hcgTrendViewModel.uiStateData.getValue();
        hcgTrendViewModel.loadHcgTrend(data != null ? Long.valueOf(data.timestamp) : null);
    }
}
