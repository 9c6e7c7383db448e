/*
 * Turns a request result holding a pair into events for the trend view model. It first ends the
 * loading state, then either reloads the trend or asks the screen to show a pay prompt. Errors go
 * to the parent callback and also end the loading state.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.tfyy.entity.PayInfo;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import app.api.LoggingCallback;

import kotlin.Pair;

import placement.StrategyFactory;

public final class HcgTrendResultObserver extends LoggingCallback {
    public final HcgTrendViewModel2 viewModel;

    public HcgTrendResultObserver(HcgTrendViewModel2 viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable e) {
        StrategyFactory.checkParameterNotNull(e, "e");
        super.onError(e);
        this.viewModel.eventLiveData.setValue(new HcgTrendViewModel2.LoadingEvent(false));
    }

    @Override
    public final void onNext(Object obj) {
        Pair pair = (Pair) obj;
        StrategyFactory.checkParameterNotNull(pair, "t");
        this.viewModel.eventLiveData.setValue(new HcgTrendViewModel2.LoadingEvent(false));
        // On true the second value is never read, so it may be null; loadData(TRUE, true) resets
        // the page to 0 and raises loading again.
        if ((Boolean) pair.getFirst()) {
            this.viewModel.loadData(Boolean.TRUE, true);
            return;
        }
        SingleLiveEvent<HcgTrendViewModel2.UiEvent> eventLiveData = this.viewModel.eventLiveData;
        Object second = pair.getSecond();
        // On false the second value must be present; it is checked before the cast to PayInfo.
        StrategyFactory.checkNotNull(second);
        eventLiveData.setValue(new HcgTrendViewModel2.ShowPayEvent((PayInfo) second));
    }
}
