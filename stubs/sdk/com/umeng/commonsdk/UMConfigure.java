// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure), which no registry serves.
// It records its settings locally and logs; nothing leaves the machine.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UmengStandIn";
    private static boolean logEnabled;
    private static boolean policyGranted;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init channel=" + channel + " deviceType=" + deviceType + " consent=" + policyGranted);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
        Log.i(TAG, "policy granted=" + granted);
    }

    /** The stand-in has no test device: an empty device id and mac. */
    public static String[] getTestDeviceInfo(Context context) {
        return new String[]{"", ""};
    }
}
