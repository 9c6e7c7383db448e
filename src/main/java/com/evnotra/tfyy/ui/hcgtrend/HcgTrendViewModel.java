/*
 * Holds the trend screen's state in one LiveData of HcgTrendData, exposed under three fields, and
 * one SingleLiveEvent stream of HcgTrendEvent values, exposed under two fields. loadHcgTrend
 * fetches user info off the main thread, maps it through HcgTrendCallback type 0 and hands the
 * result to a CallbackAdapter on the main thread. The observers in this package post their
 * loading, edit-success and due-date events back into the same stream.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnotra.lib.bznettools.CallbackAdapter;
import com.evnotra.tfyy.data.AppDataActionHandler;
import com.evnotra.tfyy.data.UserInfoRepository;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HcgTrendViewModel extends AndroidViewModel {
    public static final UiState initialState = new UiState();
    /**
     * Unit choices grouped by base: mIU has one entry, ng has three and pg has two.
     */
    public static final List<String> mIuUnits = CollectionsKt.listOf("mIU/mL");
    public static final List<String> ngUnits = CollectionsKt.listOf(new String[]{"ng/mL", "μg/L", "nmol/L"});
    public static final List<String> pgUnits = CollectionsKt.listOf(new String[]{"pg/ml", "pmol/L"});
    /**
     * Typed handle on the event stream; eventsData is the same object.
     */
    public final SingleLiveEvent<HcgTrendEvent> events;
    public final SingleLiveEvent eventsData;
    /**
     * uiStateLive, uiStateData and uiState all point to one MutableLiveData, so a value set
     * through any of them is seen through all.
     */
    public final MutableLiveData<HcgTrendData> uiStateLive;
    public final MutableLiveData uiStateData;
    /** The same LiveData again, typed, under the name the edit listeners read. */
    public final MutableLiveData<HcgTrendData> uiState;

    public static final class UiState {
    }

    /**
     * Java callers name the Kotlin-style companion; it holds nothing.
     */
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    /**
     * Base for every value sent through events; the subclasses here carry the loading flag, the
     * edit result and the due date.
     */
    public static abstract class HcgTrendEvent {
    }

    public static final class LoadingEvent extends HcgTrendEvent {
        /**
         * false hides the loading indicator, which each observer here sends once its request ends.
         */
        public final boolean show;

        public LoadingEvent(boolean show) {
            this.show = show;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof LoadingEvent) && this.show == ((LoadingEvent) obj).show;
        }

        /**
         * The hash is 1 for true and 0 for false, matching equals on the single flag.
         */
        public final int hashCode() {
            boolean show = this.show;
            if (show) {
                return 1;
            }
            return show ? 1 : 0;
        }

        public final String toString() {
            return "HEALoadingDialog(show=" + this.show + ')';
        }
    }

    public static final class EditSuccessEvent extends HcgTrendEvent {
        /**
         * true after a save and false after a delete, as SaveObserver and DeleteObserver send it.
         */
        public final boolean isNotDel;

        public EditSuccessEvent(boolean isNotDel) {
            this.isNotDel = isNotDel;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EditSuccessEvent) && this.isNotDel == ((EditSuccessEvent) obj).isNotDel;
        }

        public final int hashCode() {
            boolean isNotDel = this.isNotDel;
            if (isNotDel) {
                return 1;
            }
            return isNotDel ? 1 : 0;
        }

        public final String toString() {
            return "HEAEditSuccess(isNotDel=" + this.isNotDel + ')';
        }
    }

    public static final class ShowDueDateEvent extends HcgTrendEvent {
        public final long dueDate;

        public ShowDueDateEvent(long dueDate) {
            this.dueDate = dueDate;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowDueDateEvent) && this.dueDate == ((ShowDueDateEvent) obj).dueDate;
        }

        public final int hashCode() {
            long dueDate = this.dueDate;
            // Folds the 64-bit due date into 32 bits by XOR of its two halves, the same rule as
            // Long.hashCode.
            return (int) (dueDate ^ (dueDate >>> 32));
        }

        public final String toString() {
            return "HEAShowChangeDueDateDialog(dueDate=" + this.dueDate + ')';
        }
    }

    /**
     * A null selectedTime means now. The map runs on the io scheduler, and the result reaches
     * CallbackAdapter type 2 on the main thread, while errors go to hcgTrendErrorLogger.
     */
    @SuppressLint({"CheckResult"})
    public final void loadHcgTrend(Long selectedTime) {
        new ObservableMap<>(UserInfoRepository.INSTANCE.getUserInfo(true), new HcgTrendCallback(selectedTime, this, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(this, 2), AppDataActionHandler.hcgTrendErrorLogger);
    }

    public HcgTrendViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Creates the single LiveData and the single event stream, then assigns each one to all of
        // its aliases.
        MutableLiveData<HcgTrendData> uiState = new MutableLiveData<>();
        this.uiStateLive = uiState;
        this.uiStateData = uiState;
        this.uiState = uiState;
        SingleLiveEvent<HcgTrendEvent> singleLiveEvent = new SingleLiveEvent<>();
        this.events = singleLiveEvent;
        this.eventsData = singleLiveEvent;
    }

    /**
     * Runs an editor view action (DoEditOrAddAction, DoShowDateSelector, ...) by handing it to
     * the screen through the event stream.
     */
    public final void doViewAction(HcgTrendEvent action) {
        this.events.setValue(action);
    }
}
