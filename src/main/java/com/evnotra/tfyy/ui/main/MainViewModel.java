/*
 * Holds the main screen's four LiveData streams: function list, pregnancy state, baby state and
 * daily tip status.
 */
package com.evnotra.tfyy.ui.main;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnotra.tfyy.entity.StatusUiState;

import java.util.List;
import java.util.Objects;

public final class MainViewModel extends AndroidViewModel {
    public final MutableLiveData<List<MainFuncItemUiState>> mutableFuncs = new MutableLiveData<>();
    /**
     * Each plain-named field is the same instance as the mutable field before it, not a copy, so a
     * value set through either one reaches observers of both.
     */
    public final MutableLiveData funcs = this.mutableFuncs;
    public final MutableLiveData<PregnancyUiState> mutablePregnancy = new MutableLiveData<>();
    public final MutableLiveData pregnancy = this.mutablePregnancy;
    public final MutableLiveData<BabyUiState> mutableBaby = new MutableLiveData<>();
    public final MutableLiveData baby = this.mutableBaby;
    /**
     * The daily tip stream receives Loading, Error and Success values from DailyTipObserver.
     */
    public final MutableLiveData<StatusUiState<DailyUiState>> mutableDailyTip = new MutableLiveData<>();
    public final MutableLiveData dailyTip = this.mutableDailyTip;

    public MainViewModel(Application application) {
        super(application);
        Objects.requireNonNull(application, "application");
    }
}
