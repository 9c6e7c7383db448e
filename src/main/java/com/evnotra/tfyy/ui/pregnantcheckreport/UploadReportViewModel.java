/*
 * Uploads a list of local file paths and reports progress through uploadResult. Loading is posted
 * first, then either one success carrying the uploaded URLs or one error. Each path goes through
 * fileUploadMapper with concatMap, so uploads run in input order. toList gathers every result into
 * a single emission, so the URLs arrive together and in the same order as the paths. An empty
 * input list completes at once and yields success with an empty URL list.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.app.Application;

import placement.StrategyFactory;

import com.evnotra.tfyy.data.UserDataActionHandler;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.entity.UploadFile;




import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UploadReportViewModel extends androidx.lifecycle.AndroidViewModel {
  public final androidx.lifecycle.MutableLiveData<StatusResult<List<String>>> uploadResult;
  /**
   * Refers to the same object as uploadResult but without a type argument, so observers of either
   * field see identical values.
   */
  public final androidx.lifecycle.MutableLiveData uploadResultLiveData;

  public final void uploadFiles(List<String> list) {
    upload(list);
  }

  public final void upload(List<String> list) {
    // Loading is set before subscribing, so observers see it ahead of any success or error;
    // LiveData.setValue must be called on the main thread.
    uploadResult.setValue(StatusResult.Companion.loading());
    // upload the files one after another, at most two queued. ErrorMode.IMMEDIATE ends the whole
    // chain on the first failed upload. URLs from earlier successes are then never published.
    UserDataActionHandler mapper = UserDataActionHandler.fileUploadMapper;
    io.reactivex.Observable observable = io.reactivex.Observable.fromIterable(list).concatMap(mapper, 2);
    app.api.LoggingCallback observer = new app.api.LoggingCallback() {
      @Override
      public final void onError(Throwable t10) {
        StrategyFactory.checkParameterNotNull(t10, "e");
        super.onError(t10);
        // An error replaces the loading state, and no success follows it for this call.
        uploadResult.setValue(StatusResult.Companion.error(t10));
      }

      @Override
      public final void onNext(Object o) {
        Iterable iterable = (List) o;
        StrategyFactory.checkParameterNotNull(iterable, "t");
        // collectionSizeOrDefault gives the list's size, falling back to 10 only for
        // non-collections; three uploaded files give capacity 3 and three URLs in file order.
        List<String> urls = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UploadFile file : (Iterable<UploadFile>) iterable) {
          urls.add(file.getUrl());
        }
        // Runs once per upload call, because toList emits a single list.
        uploadResult.setValue(StatusResult.Companion.success(urls));
      }
    };
    Objects.requireNonNull(observer, "observer is null");
    // collect all uploaded files into one list before handing them to the observer
    observable.toList().toObservable().subscribe(observer);
  }

  public UploadReportViewModel(Application application) {
    super(application);
    uploadResult = new androidx.lifecycle.MutableLiveData<>();
    uploadResultLiveData = uploadResult;
  }
}
