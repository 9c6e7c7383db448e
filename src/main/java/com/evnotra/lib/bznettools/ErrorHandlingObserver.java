/*
 * RxJava observer whose only built-in behaviour is logging errors through showError. A
 * CustomerExection reports the server's code and message, and any other throwable is reported with
 * code -9996 and the fixed message. The remaining callbacks do nothing; subclasses may override
 * showError and onNext, while onComplete is final.
 */
package com.evnotra.lib.bznettools;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ErrorHandlingObserver<T> implements Observer<T> {

    public void showError(int errorCode, String errorMessage) {
        TaskCallbackHelper.logError("errorCode: " + errorCode + ",errorMessage: " + errorMessage);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof CustomerExection) {
            CustomerExection customerExection = (CustomerExection) e;
            showError(customerExection.errorCode, customerExection.errorString);
        } else {
            // Reached by every throwable that is not a CustomerExection, such as an IOException
            // from the network layer.
            showError(-9996, "未知错误");
        }
    }

    @Override
    public final void onComplete() {

    }
}
