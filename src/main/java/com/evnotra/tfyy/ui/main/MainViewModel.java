package com.evnotra.tfyy.ui.main;

import android.app.Application;

import androidx.lifecycle.a_2;
import androidx.lifecycle.n_2;

import com.evnotra.tfyy.entity.StatusUiState;

import java.util.List;
import java.util.Objects;

public final class MainViewModel extends a_2 {
    public final n_2<List<MainFuncItemUiState>> mutableFuncs = new n_2<>();
    /**
     * Each plain field is the same object as the mutable one above it. The raw type drops the
     * element type, so observers cast what they receive.
     */
    public final n_2 funcs = this.mutableFuncs;
    public final n_2<PregnancyUiState> mutablePregnancy = new n_2<>();
    public final n_2 pregnancy = this.mutablePregnancy;
    public final n_2<BabyUiState> mutableBaby = new n_2<>();
    public final n_2 baby = this.mutableBaby;
    public final n_2<StatusUiState<DailyUiState>> mutableDailyTip = new n_2<>();
    public final n_2 dailyTip = this.mutableDailyTip;

    public MainViewModel(Application application) {
        super(application);
        Objects.requireNonNull(application, "application");
    }
}
