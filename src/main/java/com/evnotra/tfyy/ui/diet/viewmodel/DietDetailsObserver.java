/*
 * Feeds the diet details request into the view model's details LiveData, posting Loading on
 * subscribe, Success wrapping each DietDetailsItem received, and Error after the base class has
 * handled a failure.
 */
package com.evnotra.tfyy.ui.diet.viewmodel;

import com.evnotra.tfyy.entity.DietDetailsItem;
import com.evnotra.tfyy.entity.Loading;
import com.evnotra.tfyy.entity.Success;

import app.api.LoggingCallback;
import placement.StrategyFactory;

public final class DietDetailsObserver extends LoggingCallback {
    public final PregnancyDietVModel viewModel;

    public DietDetailsObserver(PregnancyDietVModel pregnancyDietVModel) {
        this.viewModel = pregnancyDietVModel;
    }

    @Override
    public final void showError(int code, String message) {
        super.showError(code, message);
        this.viewModel.getDetailsLiveData().setValue(com.evnotra.tfyy.entity.Error.INSTANCE);
    }

    @Override
    public final void onNext(Object value) {
        DietDetailsItem dietDetailsItem = (DietDetailsItem) value;
        StrategyFactory.checkParameterNotNull(dietDetailsItem, "t");
        // LiveData.setValue must run on the main thread, so these callbacks have to be delivered
        // there.
        this.viewModel.getDetailsLiveData().setValue(new Success<>(dietDetailsItem));
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        StrategyFactory.checkParameterNotNull(disposable, "d");
        this.viewModel.getDetailsLiveData().setValue(Loading.INSTANCE);
    }
}
