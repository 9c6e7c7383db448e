/*
 * Receives the user info result for InitLoadingViewModel. Success hides the loading indicator and
 * then sends DoneLoadingState. Failure only hides the indicator, so the screen stays where it is.
 */
package com.evnotra.tfyy.ui.other;

import com.evnotra.tfyy.entity.UserInfo;

import app.api.LoggingCallback;
import placement.StrategyFactory;

public final class UserInfoSubscriber extends LoggingCallback<Object> {

    public final InitLoadingViewModel viewModel;

    public UserInfoSubscriber(InitLoadingViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object t) {
        // The cast throws ClassCastException if the emitted item is not a UserInfo.
        StrategyFactory.checkParameterNotNull((UserInfo) t, "t");
        viewModel.stateLiveData.setValue(new InitLoadingViewModel.ShowLoadingState(false));
        viewModel.stateLiveData.setValue(InitLoadingViewModel.DoneLoadingState.instance);
    }

    @Override
    public void onError(Throwable e) {
        StrategyFactory.checkParameterNotNull(e, "e");
        super.onError(e);
        viewModel.stateLiveData.setValue(new InitLoadingViewModel.ShowLoadingState(false));
    }
}
