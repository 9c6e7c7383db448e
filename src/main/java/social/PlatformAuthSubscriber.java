package social;

import app.api.LoggingCallback;

/**
 * Hands the server's answer to a third-party authorisation to its view model: loading ends, and a
 * success is posted as an action (an error shows "(code)message" through LoggingCallback).
 */
public final class PlatformAuthSubscriber extends LoggingCallback<Object> {
    private final PlatformAuthViewModel viewModel;

    public PlatformAuthSubscriber(PlatformAuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object result) {
        viewModel.mutableActions.setValue(new PlatformAuthViewModel.LoadingAction(false));
        viewModel.mutableActions.setValue(new PlatformAuthViewModel.AuthSuccessAction(result));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.mutableActions.setValue(new PlatformAuthViewModel.LoadingAction(false));
    }
}
