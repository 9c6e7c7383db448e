package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.app.Application;

import placement.StrategyFactory;

import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.entity.UploadFile;

import errors.FatalErrors;
import fusion.ScalarValueSource;
import hooks.ErrorHooks;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;
import io.reactivex.internal.util.ErrorMode;

import reactive.RequestObservable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Uploads files in order and publishes the resulting URLs as one StatusResult.
 */
public final class UploadReportViewModel extends androidx.lifecycle.a_2 {
  public final androidx.lifecycle.n_2<StatusResult<List<String>>> uploadResult;
  public final androidx.lifecycle.n_2 uploadResultLiveData;

  public final void upload(List<String> list) {
    // Loading is published before the chain is built, so observers see it before any success or
    // error.
    uploadResult.j(StatusResult.Companion.loading());
    io.reactivex.internal.operators.observable.h_2 source = new io.reactivex.internal.operators.observable.h_2<>(list);
    UserDataActionHandler mapper = UserDataActionHandler.fileUploadMapper;
    io.reactivex.internal.functions.a_2.b(2, "prefetch");
    // upload the files one after another, at most two queued
    RequestObservable observable;
    // A scalar source skips the concat machinery and maps its one value directly. A null scalar
    // value takes the fallback observable instead.
    if ((Object) source instanceof ScalarValueSource) {
      Object value = ((ScalarValueSource) (Object) source).call();
      observable = value == null
          ? io.reactivex.internal.operators.observable.e_2.a
          : new ObservableScalarXMap.a_2<>(value, mapper);
    } else {
      // ErrorMode.IMMEDIATE ends the whole chain on the first failed upload. URLs from earlier
      // successes are then never published.
      observable = new ObservableConcatMap<>(source, mapper, 2, ErrorMode.IMMEDIATE);
    }
    io.reactivex.internal.functions.a_2.b(16, "capacityHint");
    app.api.LoggingCallback observer = new app.api.LoggingCallback() {
      @Override
      public final void onError(Throwable t10) {
        StrategyFactory.checkParameterNotNull(t10, "e");
        super.onError(t10);
        // The logging in super runs first, then the error state is published.
        uploadResult.j(StatusResult.Companion.error(t10));
      }

      @Override
      public final void onNext(Object o) {
        Iterable iterable = (List) o;
        StrategyFactory.checkParameterNotNull(iterable, "t");
        // Sized from the input. The URLs keep the order of the uploaded files.
        List<String> urls = new ArrayList<>(kotlin.collections.j_2.Z(iterable));
        for (UploadFile file : (Iterable<UploadFile>) iterable) {
          urls.add(file.getUrl());
        }
        uploadResult.j(StatusResult.Companion.success(urls));
      }
    };
    Objects.requireNonNull(observer, "observer is null");
    // collect all uploaded files into one list before handing them to the observer
    try {
      ArrayList buffer;
      try {
        // The capacity of 16 matches the capacityHint checked above.
        buffer = new ArrayList<>(16);
        Objects.requireNonNull(buffer,
            "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable e) {
        FatalErrors.throwIfFatal(e);
        // If the buffer cannot be made, the observer gets the error and nothing is subscribed.
        EmptyDisposable.error(e, observer);
        return;
      }
      observable.subscribe(new io.reactivex.internal.operators.observable.a0_2<>(observer, buffer));
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      FatalErrors.throwIfFatal(e);
      ErrorHooks.onError(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }

  public UploadReportViewModel(Application application) {
    super(application);
    uploadResult = new androidx.lifecycle.n_2<>();
    uploadResultLiveData = uploadResult;
  }
}
