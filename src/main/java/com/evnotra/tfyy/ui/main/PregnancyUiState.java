package com.evnotra.tfyy.ui.main;

import java.util.Objects;

/**
 * pregnancyWeek is stored separately from pregnancyDay and the two are not cross-checked.
 * MainDataObserver derives the week as day / 7.
 */
public final class PregnancyUiState {
    public final CharSequence pregnancyDayFormat;
    public final CharSequence birthRemain;
    public final int pregnancyWeek;
    public final int pregnancyDay;

    /**
     * Day and week under the names the screens read: the day opens the daily tip page, the week
     * the weekly page and the baby data row of that week. The rows start at day 7, so week w
     * stands at index w - 1, the row the chart marks 本周.
     */
    public final int getCurrentDay() {
        return this.pregnancyDay;
    }

    public final int getCurrentWeek() {
        return this.pregnancyWeek;
    }

    public final int getIndex() {
        return this.pregnancyWeek - 1;
    }

    public final int getDays() {
        return this.pregnancyDay;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PregnancyUiState(pregnancyDayFormat=");
        sb.append((Object) pregnancyDayFormat);
        sb.append(", birthRemain=");
        sb.append((Object) birthRemain);
        sb.append(", pregnancyWeek=");
        sb.append(pregnancyWeek);
        sb.append(", pregnancyDay=");
        sb.append(pregnancyDay);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return ((((this.pregnancyDayFormat.hashCode() * 31) + this.birthRemain.hashCode()) * 31 + this.pregnancyWeek) * 31) + this.pregnancyDay;
    }

    /**
     * Only pregnancyDayFormat is null-checked, but hashCode also calls birthRemain.hashCode(), so
     * birthRemain must be non-null too.
     */
    public PregnancyUiState(CharSequence pregnancyDayFormat, CharSequence birthRemain, int pregnancyWeek, int pregnancyDay) {
        Objects.requireNonNull(pregnancyDayFormat, "pregnancyDayFormat");
        this.pregnancyDayFormat = pregnancyDayFormat;
        this.birthRemain = birthRemain;
        this.pregnancyWeek = pregnancyWeek;
        this.pregnancyDay = pregnancyDay;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PregnancyUiState)) {
            return false;
        }
        PregnancyUiState pregnancyUiState = (PregnancyUiState) obj;
        // The CharSequence fields compare with their own equals. A String never equals a
        // SpannableStringBuilder with the same text, so states built from different types differ.
        if (!Objects.equals(this.pregnancyDayFormat, pregnancyUiState.pregnancyDayFormat) || !Objects.equals(this.birthRemain, pregnancyUiState.birthRemain) || this.pregnancyWeek != pregnancyUiState.pregnancyWeek || this.pregnancyDay != pregnancyUiState.pregnancyDay) {
            return false;
        }
        return true;
    }
}
