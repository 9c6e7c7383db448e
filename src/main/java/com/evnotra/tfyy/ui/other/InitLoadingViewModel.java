/*
 * Holds the loading screen's state as one-off events in a SingleLiveEvent. UserInfoSubscriber
 * writes to it when user info loads or fails. It hides the loading indicator first and, on success
 * only, then signals completion with the shared DoneLoadingState.
 */
package com.evnotra.tfyy.ui.other;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evnotra.tfyy.utils.SingleLiveEvent;

import placement.StrategyFactory;

public final class InitLoadingViewModel extends AndroidViewModel {
    public final SingleLiveEvent<InitLoadingState> stateLiveData = new SingleLiveEvent<>();

    /**
     * Same object as stateLiveData, so observing either one sees the same values.
     */
    public final SingleLiveEvent<InitLoadingState> exposedState = stateLiveData;

    public InitLoadingViewModel(Application application) {
        super(application);
        StrategyFactory.checkParameterNotNull(application, "application");
    }

    /**
     * Base type for the events; observers tell the states apart by their class.
     */
    public abstract static class InitLoadingState {

    }

    public static final class ShowLoadingState extends InitLoadingState {
        public final boolean show;

        public ShowLoadingState(boolean show) {
            this.show = show;
        }

        @Override
        public String toString() {
            return "InitLoadingDialog(show=" + show + ')';
        }

        /**
         * Equality and hash depend only on show, so two ShowLoadingState(false) objects are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowLoadingState)) return false;
            ShowLoadingState other = (ShowLoadingState) o;
            return show == other.show;
        }

        @Override
        public int hashCode() {
            return show ? 1 : 0;
        }
    }

    public static final class DoneLoadingState extends InitLoadingState {

        /**
         * A single shared instance with no fields stands for completion.
         */
        public static final DoneLoadingState instance = new DoneLoadingState();
    }


}
