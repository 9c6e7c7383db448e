package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.entity.UserInfo;

/**
 * After the due date changes, this ends loading and reloads the trend for the date already shown.
 */
public final class DueDateRefreshObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public DueDateRefreshObserver(HcgTrendViewModel hcgTrendViewModel) {
        this.viewModel = hcgTrendViewModel;
    }

    @Override
    public final void onError(Throwable e) {
        t1.c_2.n(e, "e");
        super.onError(e);
        this.viewModel.events.j(new HcgTrendViewModel.LoadingEvent(false));
    }

    @Override
    public final void onNext(Object obj) {
        t1.c_2.n((UserInfo) obj, "t");
        this.viewModel.events.j(new HcgTrendViewModel.LoadingEvent(false));
        HcgTrendViewModel hcgTrendViewModel = this.viewModel;
        HcgTrendData data = (HcgTrendData) hcgTrendViewModel.uiStateData.d();
        // With no HcgTrendData yet, null is passed, and the reload uses the current time.
        hcgTrendViewModel.loadHcgTrend(data != null ? Long.valueOf(data.timestamp) : null);
    }
}
