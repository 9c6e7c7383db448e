/*
 * Orders files by last-modified time, newest first, by comparing the second file against the
 * first.
 */
package com.evnotra.tfyy.utils;

import java.io.File;
import java.util.Comparator;


public final class LastModifiedComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
    }
}
