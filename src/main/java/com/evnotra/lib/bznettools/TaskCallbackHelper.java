package com.evnotra.lib.bznettools;

import okhttp3.RequestBody;

/**
 * Network-log helpers of BzNetTool, used by the signing interceptor and the result callbacks.
 */
public final class TaskCallbackHelper {

    private TaskCallbackHelper() {
    }

    /**
     * The body as text: form and JSON bodies as written, multipart bodies as their plain fields.
     */
    public static String bodyToString(RequestBody body) {
        return HttpUtils.bodyToString(body);
    }

    /**
     * Logs only while debug logging is on.
     */
    public static void logError(String message) {
        HttpUtils.logError(message);
    }
}
