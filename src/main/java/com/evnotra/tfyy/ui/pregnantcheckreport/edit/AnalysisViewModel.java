/*
 * Holds the latest analysis result as a StatusResult around a String and an AnalysisImageBean.
 * result and mutableResult are the same LiveData, and AnalysisResultSubscriber writes to it.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evnotra.tfyy.entity.AnalysisImageBean;
import com.evnotra.tfyy.entity.StatusResult;

import kotlin.Pair;

public final class AnalysisViewModel extends AndroidViewModel {
    public final androidx.lifecycle.MutableLiveData<StatusResult<Pair<String, AnalysisImageBean>>> mutableResult = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<StatusResult<Pair<String, AnalysisImageBean>>> result = mutableResult;

    public AnalysisViewModel(Application application) {
        super(application);
    }
}
