/*
 * Holds the report detail screen's state: the loaded AntenatalDetail, a stream of one-shot actions
 * and the previous/next button state. Subscribers write through the mutable fields. actions and
 * state refer to the same objects as those fields, so observing either one sees those writes.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evnotra.tfyy.entity.AntenatalDetail;
import com.evnotra.tfyy.utils.SingleLiveEvent;

public final class ReportDetailViewModel extends AndroidViewModel {
    /**
     * Set by ReportDetailNavigationSubscriber when a detail response arrives, and null until then.
     */
    public AntenatalDetail detail;
    public final SingleLiveEvent<ReportDetailAction> mutableActions = new SingleLiveEvent<>();
    public final SingleLiveEvent<ReportDetailAction> actions = mutableActions;
    public final androidx.lifecycle.MutableLiveData<BtnStatusUiState> mutableState = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<BtnStatusUiState> state = mutableState;

    /**
     * Base type of the actions; LoadingAction and LoadSuccessAction are its subclasses here.
     */
    public abstract static class ReportDetailAction {
    }

    public static final class LoadingAction extends ReportDetailAction {
        public final boolean show;

        public LoadingAction(boolean show) {
            this.show = show;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingAction)) {
                return false;
            }
            return this.show == ((LoadingAction) obj).show;
        }

        /**
         * Returns 1 for true and 0 for false, consistent with equals, which compares only show.
         */
        @Override
        public final int hashCode() {
            boolean show = this.show;
            if (show) {
                return 1;
            }
            return show ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoadingAction(show=").append(this.show).append(')').toString();
        }
    }

    public static final class LoadSuccessAction extends ReportDetailAction {
        /**
         * One shared instance is used, and the class has no fields to compare.
         */
        public static final LoadSuccessAction INSTANCE = new LoadSuccessAction();
    }

    public ReportDetailViewModel(Application application) {
        super(application);
    }
}
