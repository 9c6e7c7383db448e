package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import com.evnotra.tfyy.entity.AntenatalFile;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the archive-detail source built for the shown report (cached or fetched) and runs it,
 * so that ReportDetailNavigationSubscriber works out the reports before and after this one.
 */
public final class BeforeAndAfterObserver implements Observer<Object> {
    public final ReportDetailViewModel viewModel;
    public final AntenatalFile file;

    public BeforeAndAfterObserver(ReportDetailViewModel viewModel, AntenatalFile file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object source) {
        io.reactivex.Observable.wrap((ObservableSource<Object>) source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportDetailNavigationSubscriber(viewModel, file));
    }

    @Override
    public void onError(Throwable e) {
        new ReportDetailNavigationSubscriber(viewModel, file).onError(e);
    }

    @Override
    public void onComplete() {
    }
}
