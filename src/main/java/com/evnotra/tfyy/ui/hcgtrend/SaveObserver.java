package com.evnotra.tfyy.ui.hcgtrend;

import app.api.LoggingCallback;
import com.evnotra.tfyy.R;
import toast.Logger;

/**
 * Handles the save reply. Both the error and success paths end loading.
 */
public final class SaveObserver extends LoggingCallback {
    public final HcgTrendViewModel viewModel;

    public SaveObserver(HcgTrendViewModel hcgTrendViewModel) {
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
        // true marks a save rather than a deletion. The success text comes from the
        // common_save_successfully resource.
        this.viewModel.events.j(new HcgTrendViewModel.EditSuccessEvent(true));
        Logger.showText(this.viewModel.c.getString(R.string.common_save_successfully));
    }
}
