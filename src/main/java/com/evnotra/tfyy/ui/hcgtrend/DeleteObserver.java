package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.R;
import toast.Logger;

/**
 * Handles the delete reply. Both the error and success paths end the loading state.
 */
public final class DeleteObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public DeleteObserver(HcgTrendViewModel hcgTrendViewModel) {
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
        t1.c_2.n((com.google.gson.f_2) obj, "t");
        this.viewModel.events.j(new HcgTrendViewModel.LoadingEvent(false));
        Logger.showRes(R.string.del_success);
        // false marks the edit as a deletion. The loading event and the toast come before it.
        this.viewModel.events.j(new HcgTrendViewModel.EditSuccessEvent(false));
    }
}
