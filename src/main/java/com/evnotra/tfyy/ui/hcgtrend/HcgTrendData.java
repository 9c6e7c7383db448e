/*
 * Holds the check-date UI state of the HCG screen, namely a timestamp, its display text and a
 * state label, and gives it value equality so that equal states compare the same.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import placement.StrategyFactory;

public final class HcgTrendData {
    public final String dateStr;
    public final String stateLabel;
    public final long timestamp;
    /** The date text under the name the Java screen observer reads (same as dateStr). */
    public final String dateText;

    public HcgTrendData(long timestamp, String dateStr, String stateLabel) {
        this.timestamp = timestamp;
        this.dateStr = dateStr;
        this.dateText = dateStr;
        this.stateLabel = stateLabel;
    }

    /**
     * Compares timestamp, dateStr and stateLabel; dateText is left out because the constructor
     * always sets it to dateStr.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HcgTrendData)) {
            return false;
        }
        HcgTrendData hcgTrendData = (HcgTrendData) obj;
        if (this.timestamp != hcgTrendData.timestamp) {
            return false;
        }
        if (!StrategyFactory.areEqualNullable(this.dateStr, hcgTrendData.dateStr)) {
            return false;
        }
        if (StrategyFactory.areEqualNullable(this.stateLabel, hcgTrendData.stateLabel)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long time = this.timestamp;
        // Combines the same three fields with the usual multiplier of 31. It calls hashCode on
        // dateStr and stateLabel directly, so both must be non-null here, even though equals
        // accepts nulls.
        return this.stateLabel.hashCode() + (this.dateStr.hashCode() + ((int) (time ^ (time >>> 32))) * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("HcgDateStateUiState(timestamp=");
        builder.append(this.timestamp);
        builder.append(", dateStr=");
        builder.append(this.dateStr);
        builder.append(", stateLabel=");
        return builder.append(this.stateLabel).append(')').toString();
    }
}
