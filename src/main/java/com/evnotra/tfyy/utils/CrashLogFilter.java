/*
 * Accepts file names that start with crash- and end with txt, e.g. crash-x.txt but not notes.txt;
 * CrashHandler passes INSTANCE to listFiles when pruning logs.
 */
package com.evnotra.tfyy.utils;

import placement.StrategyFactory;

public final class CrashLogFilter implements java.io.FilenameFilter {

    public static final com.evnotra.tfyy.utils.CrashLogFilter INSTANCE;

    @Override
    public final boolean accept(java.io.File dir, String filename) {
        StrategyFactory.checkNotNullMessage(filename, "filename");
        return filename.startsWith("crash-") && filename.endsWith("txt");
    }

    static {
        INSTANCE = new CrashLogFilter();
    }
}
