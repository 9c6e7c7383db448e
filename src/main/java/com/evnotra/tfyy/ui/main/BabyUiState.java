/*
 * Immutable snapshot of the baby panel: the current height and weight text, the list of baby data
 * rows, the pregnancy date and the day count that the main screen passes to its height and weight
 * charts. Instances compare by value over all five fields, so equals and hashCode must change
 * together whenever a field is added.
 */
package com.evnotra.tfyy.ui.main;

import com.evnotra.tfyy.entity.HomeBabyData;

import java.util.List;
import java.util.Objects;

public final class BabyUiState {
    public final CharSequence currentHeight;
    public final CharSequence currentWeight;
    public final List<HomeBabyData> babyData;
    public final long pregnancyDate;
    public final int pregnancyDays;

    @Override
    public final String toString() {
        return "BabyUiState(currentHeight=" + ((Object) this.currentHeight) + ", currentWeight=" + ((Object) this.currentWeight) + ", babyData=" + this.babyData + ", pregnancyDate=" + this.pregnancyDate + ", pregnancyDays=" + this.pregnancyDays + ')';
    }

    @Override
    public int hashCode() {
        int hashCode = this.currentHeight.hashCode() * 31;
        // Fields fold in with the multiplier 31, in declaration order. The long date becomes an
        // int by xoring its high and low halves, so for a date below 2^32 only the low half
        // counts.
        return ((((((hashCode + this.currentWeight.hashCode()) * 31) + this.babyData.hashCode()) * 31) + (int) (this.pregnancyDate ^ (this.pregnancyDate >>> 32))) * 31) + this.pregnancyDays;
    }

    public BabyUiState(CharSequence currentHeight, CharSequence currentWeight, List<HomeBabyData> babyData, long pregnancyDate, int pregnancyDays) {
        // The three references are checked here so that hashCode can dereference them without a
        // null test; the two numbers need no check.
        Objects.requireNonNull(currentHeight, "currentHeight");
        Objects.requireNonNull(currentWeight, "currentWeight");
        Objects.requireNonNull(babyData, "babyData");
        this.currentHeight = currentHeight;
        this.currentWeight = currentWeight;
        this.babyData = babyData;
        this.pregnancyDate = pregnancyDate;
        this.pregnancyDays = pregnancyDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BabyUiState)) {
            return false;
        }
        BabyUiState babyUiState = (BabyUiState) obj;
        if (!Objects.equals(this.currentHeight, babyUiState.currentHeight) || !Objects.equals(this.currentWeight, babyUiState.currentWeight) || !Objects.equals(this.babyData, babyUiState.babyData) || this.pregnancyDate != babyUiState.pregnancyDate || this.pregnancyDays != babyUiState.pregnancyDays) {
            return false;
        }
        return true;
    }
}
