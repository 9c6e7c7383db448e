/*
 * One observer class serves two view-model streams, chosen by type. A pregnancy state is stored on
 * the activity and written to the week, remaining-day and baby image views. Its day is then used
 * to request the daily tip, whose result flows back through the view model into the daily tip
 * stream. A baby state fills the height and weight texts and gives both charts the same rows, date
 * and day count.
 */
package com.evnotra.tfyy.ui.main;

import androidx.lifecycle.Observer;

import com.evnotra.tfyy.databinding.MainActivityBinding;

import java.util.Objects;

import app.api.ApiService2;

public final class MainStateObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    public MainStateObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // type 0 observes the pregnancy state, any other value the baby state
    @Override
    public final void onChanged(Object state) {
        MainActivity activity2 = this.activity;
        if (this.type == 0) {
            PregnancyUiState pregnancyState = (PregnancyUiState) state;
            // The activity keeps the latest pregnancy state in weekChangeState before its views
            // are updated.
            activity2.weekChangeState = pregnancyState;
            ((MainActivityBinding) activity2.getBinding()).tvPregnancyWeekAndDay.setText(pregnancyState.pregnancyDayFormat);
            ((MainActivityBinding) activity2.getBinding()).tvPregnancyRemainDay.setText(pregnancyState.birthRemain);
            ((MainActivityBinding) activity2.getBinding()).ivBaby.setWeek(pregnancyState.pregnancyWeek);
            MainViewModel viewModel = activity2.getViewModel();
            int pregnancyDay = pregnancyState.pregnancyDay;
            Objects.requireNonNull(viewModel);
            // A new daily tip request starts for every pregnancy state delivered, keyed by its
            // clamped day.
            ApiService2.INSTANCE.getDailyTip(pregnancyDay).subscribe(new DailyTipObserver(viewModel));
        } else {
            BabyUiState babyUiState = (BabyUiState) state;
            ((MainActivityBinding) activity2.getBinding()).tvBabyHeight.setText(babyUiState.currentHeight);
            ((MainActivityBinding) activity2.getBinding()).tvBabyWeight.setText(babyUiState.currentWeight);
            ((MainActivityBinding) activity2.getBinding()).heightChart.setData(babyUiState.babyData, babyUiState.pregnancyDate, babyUiState.pregnancyDays);
            ((MainActivityBinding) activity2.getBinding()).weightChart.setData(babyUiState.babyData, babyUiState.pregnancyDate, babyUiState.pregnancyDays);
        }
    }
}
