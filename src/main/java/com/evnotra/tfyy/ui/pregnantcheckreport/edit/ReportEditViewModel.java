/*
 * Holds one-shot actions for the report edit screen and the date and weight arithmetic it needs.
 * SaveResultSubscriber writes LoadingAction and SaveSuccessAction through mutableActions, and
 * actions is the same object for observers. The three helper methods use only their arguments,
 * plus the date conversions done by DateUtil.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.edit;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.evnotra.tfyy.entity.AntenatalFile;
import com.evnotra.tfyy.utils.SingleLiveEvent;

import java.util.Objects;

import util.DateUtil;
import hirondelle.date4j.DateTime;

import kotlin.Pair;

public final class ReportEditViewModel extends AndroidViewModel {
    public final SingleLiveEvent<ReportEditAction> mutableActions = new SingleLiveEvent<>();
    public final SingleLiveEvent<ReportEditAction> actions = mutableActions;

    public abstract static class ReportEditAction {
    }

    public static final class LoadingAction extends ReportEditAction {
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

        @Override
        public final int hashCode() {
            boolean show = this.show;
            if (show) {
                return 1;
            }
            // Returns 1 for true and 0 for false, consistent with equals.
            return show ? 1 : 0;
        }

        @Override
        public final String toString() {
            return new StringBuilder("LoadingAction(show=").append(this.show).append(')').toString();
        }
    }

    public static final class SaveSuccessAction extends ReportEditAction {
        /**
         * bean and file are set to the same object; equals, hashCode and toString use only bean.
         */
        public final AntenatalFile bean;
        public final AntenatalFile file;

        public SaveSuccessAction(AntenatalFile antenatalFile) {
            super();
            this.bean = antenatalFile;
            this.file = antenatalFile;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveSuccessAction)) {
                return false;
            }
            return Objects.equals(this.bean, ((SaveSuccessAction) obj).bean);
        }

        @Override
        public final int hashCode() {
            return this.bean.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("SaveSuccessAction(bean=").append(this.bean).append(')').toString();
        }
    }

    public ReportEditViewModel(Application application) {
        super(application);
    }

    // Hadlock estimate; returns 0 when any measurement is missing.
    public final int estimateFetalWeight(int abdominalCircumference, int femurLength, int headCircumference) {
        // Any measurement of 0 makes the whole estimate 0; for example, (300, 0, 280) gives 0.
        if (kotlin.collections.CollectionsKt.listOf(new Integer[]{abdominalCircumference, femurLength, headCircumference}).contains(0)) {
            return 0;
        }
        // Abdominal and femur values are divided by 10 before use, as the head value is below, so
        // 300 becomes 30.0.
        double ac = abdominalCircumference / 10.0d;
        double fl = femurLength / 10.0d;
        double base = 10.0d;
        // Worked example with (300, 60, 280): ac is 30, fl is 6 and head is 28. The exponent is
        // 1.326 − 0.5868 + 0.2996 + 1.314 + 0.948 = 3.3008, and 10^3.3008 rounds to 1999.
        return kotlin.math.MathKt.roundToInt(Math.pow(base, fl * 0.158d + (ac * 0.0438d + (headCircumference / 10.0d * 0.0107d + (1.326d - 0.00326d * ac * fl)))));
    }

    // Week (0..40) and day (0..6) of pregnancy, counted from 280 days before the due date.
    public final Pair<Integer, Integer> getGestationalWeekAndDay(long dueDate, long timestamp) {
        // The start is the due date minus 280 days, and numDaysFrom counts days from that start to
        // the timestamp. The count is negative when the timestamp is earlier.
        int numDaysFrom = DateUtil.timestamp2DateTime(dueDate, true).minusDays(280).numDaysFrom(DateUtil.timestamp2DateTime(timestamp, false));
        // Week and day are clamped separately. 100 days gives week 14, day 2. -3 days gives week
        // 0, because -3/7 is 0, and day 0, because -3%7 is -3 raised to 0. 300 days gives week 40,
        // clamped from 42, and day 6.
        return new Pair<>(Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(numDaysFrom / 7, 0, 40)), Integer.valueOf(kotlin.ranges.RangesKt.coerceIn(numDaysFrom % 7, 0, 6)));
    }

    // True when no due date is set or the timestamp lies between pregnancy start and 14 days after the due date.
    public final boolean isWithinPregnancy(long dueDate, long timestamp) {
        // A zero due date means none is set, so any timestamp passes.
        if (dueDate == 0) {
            return true;
        }
        DateTime dueDateTime = DateUtil.timestamp2DateTime(dueDate, true);
        DateTime minusDays = dueDateTime.minusDays(280);
        // Both bounds are inclusive: exactly 280 days before and exactly 14 days after the due
        // date both return true.
        return DateUtil.timestamp2DateTime(timestamp, true).gteq(minusDays) && DateUtil.timestamp2DateTime(timestamp, true).lteq(dueDateTime.plusDays(14));
    }
}
