/*
 * Holds the state shared by the pregnancy check report screens and the subscribers in this
 * package. Each subscriber writes a result into one of the mutable fields, and observers such as
 * HomeFragmentObserver react to it. Every stream has a second field that points to the same
 * object, so a value set through either name reaches observers of both.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnotra.tfyy.entity.AntenatalArchiveBean;
import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.entity.StatusResult;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import java.util.List;

public class PregnantCheckReportViewModel extends AndroidViewModel {
    /**
     * Initialised at its declaration, which runs before the constructor body, so archives can
     * point to it there. loadingLiveData is set up the same way.
     */
    public final MutableLiveData<StatusResult<List<AntenatalArchiveBean>>> archivesResult = new MutableLiveData<>();
    public final MutableLiveData<StatusResult<List<AntenatalArchiveBean>>> archives;
    public final MutableLiveData<StatusResult<AntenatalDetail>> detailResult;
    public final MutableLiveData<StatusResult<AntenatalDetail>> detail;
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> loading;
    /**
     * Pay events use SingleLiveEvent and mix two kinds of value, ShowPayEvent and ButtonTextEvent.
     */
    public final SingleLiveEvent<PregnantCheckReportBase> payEvents;
    public final SingleLiveEvent<PregnantCheckReportBase> payEventStream;
    /**
     * A success here carries the result code that ResultCodeSubscriber was built with, not data
     * from the response.
     */
    public final MutableLiveData<StatusResult<Integer>> resultCodeResult;
    public final MutableLiveData<StatusResult<Integer>> resultCodes;
    public final MutableLiveData<StatusResult<Object>> saveResult;
    public final MutableLiveData<StatusResult<Object>> save;
    public final MutableLiveData<StatusResult<String>> uploadUrlResult;
    public final MutableLiveData<StatusResult<String>> uploadUrl;
    public final MutableLiveData<Boolean> vipRequiredLiveData;
    public final MutableLiveData<Boolean> vipRequired;

    public PregnantCheckReportViewModel(Application application) {
        super(application);
        // Each exposed field shares the instance of the mutable one it is paired with
        this.loading = this.loadingLiveData;
        this.vipRequiredLiveData = new MutableLiveData<>();
        this.vipRequired = this.vipRequiredLiveData;
        this.payEvents = new SingleLiveEvent<>();
        this.payEventStream = this.payEvents;
        this.archives = this.archivesResult;
        this.detailResult = new MutableLiveData<>();
        this.detail = this.detailResult;
        this.uploadUrlResult = new MutableLiveData<>();
        this.uploadUrl = this.uploadUrlResult;
        this.saveResult = new MutableLiveData<>();
        this.save = this.saveResult;
        this.resultCodeResult = new MutableLiveData<>();
        this.resultCodes = this.resultCodeResult;
    }
}
