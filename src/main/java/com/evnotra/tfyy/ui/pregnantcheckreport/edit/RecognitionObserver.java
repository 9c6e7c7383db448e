package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import com.evnotra.lib.bznettools.CallbackAdapter;
import com.evnotra.tfyy.entity.UploadFile;

import app.api.ApiService2;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the uploaded B-scan picture and asks for its recognition (antenatal.json, img_url). The
 * answer is paired with the picture's url (CallbackAdapter default kind) and reaches the view model
 * through AnalysisResultSubscriber, which also takes both failures.
 */
public final class RecognitionObserver implements Observer<Object> {
    public final AnalysisViewModel viewModel;

    public RecognitionObserver(AnalysisViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object o) {
        String imgUrl = ((UploadFile) o).getUrl();
        // The code names no action for the recognition request; the server keys it on img_url.
        ApiService2.createService().analyzeImage("", imgUrl)
                .map(new CallbackAdapter(imgUrl, 8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnalysisResultSubscriber(viewModel));
    }

    @Override
    public void onError(Throwable e) {
        new AnalysisResultSubscriber(viewModel).onError(e);
    }

    @Override
    public void onComplete() {
    }
}
