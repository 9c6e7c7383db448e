/*
 * Orders AntenatalFile objects by date, newest first, by passing the two dates to compareValues in
 * swapped order; compareValues treats null as smallest, so after the swap a file with a null date
 * sorts last.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import com.evnotra.tfyy.entity.AntenatalFile;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AntenatalFileDateComparator<T> implements Comparator {
    // Newest date first
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) ((AntenatalFile) second).getDate(), ((AntenatalFile) first).getDate());
    }
}
