/*
 * Turns one daily tip request into the view model's daily tip state. Subscribing posts Loading, a
 * delivered tip becomes Success wrapping its text, and an error posts Error after the base class
 * handling.
 */
package com.evnotra.tfyy.ui.main;

import com.evnotra.tfyy.entity.DailyTip;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.Success;
import app.api.LoggingCallback;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public final class DailyTipObserver extends LoggingCallback {
    public final MainViewModel viewModel;

    @Override
    public final void showError(int code, String msg) {
        super.showError(code, msg);
        this.viewModel.mutableDailyTip.setValue(com.evnotra.tfyy.entity.Error.INSTANCE);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Objects.requireNonNull(d, "d");
        this.viewModel.mutableDailyTip.setValue(Loading.INSTANCE);
    }

    @Override
    public final void onNext(Object o) {
        // The element is cast without a check, so anything other than a DailyTip fails here with a
        // ClassCastException.
        DailyTip t = (DailyTip) o;
        Objects.requireNonNull(t, "t");
        this.viewModel.mutableDailyTip.setValue(new Success(new DailyUiState(t.getContent())));
    }

    public DailyTipObserver(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }
}
