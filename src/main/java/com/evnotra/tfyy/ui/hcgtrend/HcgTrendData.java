package com.evnotra.tfyy.ui.hcgtrend;

import placement.StrategyFactory;

/**
 * UI state for the edited record's date. timestamp is in seconds, since the date picker multiplies
 * it by 1000.
 */
public final class HcgTrendData {
    public final String dateStr;
    public final String stateLabel;
    public final long timestamp;

    public HcgTrendData(long timestamp, String dateStr, String stateLabel) {
        this.timestamp = timestamp;
        this.dateStr = dateStr;
        this.stateLabel = stateLabel;
    }

    /**
     * All three fields must match. dateStr and stateLabel are compared null-tolerantly.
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
        // Requires a non-null stateLabel, because its hashCode is called directly. The long is
        // folded by XOR-ing its high and low 32 bits.
        return this.stateLabel.hashCode() + android.support.v4.media.b_2.c(this.dateStr, ((int) (time ^ (time >>> 32))) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.u("HcgDateStateUiState(timestamp=");
        builder.append(this.timestamp);
        builder.append(", dateStr=");
        builder.append(this.dateStr);
        builder.append(", stateLabel=");
        return android.support.v4.media.b_2.q(builder, this.stateLabel, ')');
    }
}
