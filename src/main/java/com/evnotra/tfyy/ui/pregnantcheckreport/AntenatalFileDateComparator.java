package com.evnotra.tfyy.ui.pregnantcheckreport;

import com.evnotra.tfyy.entity.AntenatalFile;

import common.Helpers;

import java.util.Comparator;

public final class AntenatalFileDateComparator<T> implements Comparator {
    // Newest date first
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Helpers.compareValues(((AntenatalFile) second).getDate(), ((AntenatalFile) first).getDate());
    }
}
