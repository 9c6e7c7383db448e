// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry serves.
// Events and errors are written to logcat only; nothing leaves the machine.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "UmengStandIn";

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        Log.i(TAG, "event " + eventId + " " + params);
    }

    public static void reportError(Context context, Throwable error) {
        Log.i(TAG, "error " + error);
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "page collection " + mode);
    }
}
