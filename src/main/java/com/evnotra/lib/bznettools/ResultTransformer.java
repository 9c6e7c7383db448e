package com.evnotra.lib.bznettools;

/**
 * Turns a raw response text into the text written to the debug log.
 */
public interface ResultTransformer {
    String formatResult(String json);
}
