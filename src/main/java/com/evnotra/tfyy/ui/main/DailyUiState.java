/*
 * Value holder for the text of one daily tip, which is wrapped in Success when a tip arrives.
 */
package com.evnotra.tfyy.ui.main;

import java.util.Objects;

public final class DailyUiState {
    public final String dailyTip;

    @Override
    public final String toString() {
        return "DailyUiState(dailyTip=" + this.dailyTip + ')';
    }

    @Override
    public int hashCode() {
        return this.dailyTip.hashCode();
    }

    public DailyUiState(String dailyTip) {
        // Null is rejected here, which lets hashCode call dailyTip.hashCode() without a check.
        Objects.requireNonNull(dailyTip, "dailyTip");
        this.dailyTip = dailyTip;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyUiState)) {
            return false;
        }
        return Objects.equals(this.dailyTip, ((DailyUiState) obj).dailyTip);
    }
}
