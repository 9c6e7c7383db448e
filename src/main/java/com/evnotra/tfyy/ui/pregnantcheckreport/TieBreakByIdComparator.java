/*
 * Wraps a delegate comparator over AntenatalFile objects and passes on its result unless it
 * reports a tie, then falls back to id, so two files with the same date and ids 7 and 9 sort as 9
 * then 7.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import com.evnotra.tfyy.entity.AntenatalFile;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TieBreakByIdComparator<T> implements Comparator {
    public final Comparator delegate;

    public TieBreakByIdComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    // On a tie, the higher id comes first
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare = this.delegate.compare(first, second);
        return compare == 0 ? ComparisonsKt.compareValues((Comparable) Long.valueOf(((AntenatalFile) second).getId()), Long.valueOf(((AntenatalFile) first).getId())) : compare;
    }
}
