package app.prefs;

import android.view.View;

/**
 * Plain stand-in for the app's crypto/config helper: encrypt and decrypt hand the value back
 * unchanged, so stored values stay readable by this build alone; readConfig reads a system
 * property. The other members size a view's measure spec.
 */
public final class CryptoUtils {

    /** Whether request logging is on. */
    public static boolean debug = false;
    public static boolean enableDebugLog = false;

    private CryptoUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /** The stand-in's key; encrypt and decrypt do not use it. */
    public static String getKey() {
        return "plain";
    }

    public static String encrypt(String key, String value) {
        return value;
    }

    public static String decrypt(String key, String value) {
        return value;
    }

    /** The config stored under name (a system property), or null. */
    public static String readConfig(String name) {
        return System.getProperty(name);
    }

    /**
     * An EXACTLY spec of sizePx, capped by the parent's size when the spec is AT_MOST, and the
     * spec unchanged when it is already EXACTLY.
     */
    public static int resolveMeasureSpec(int spec, int sizePx) {
        int mode = View.MeasureSpec.getMode(spec);
        int size = View.MeasureSpec.getSize(spec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return spec;
        }
        int result = mode == View.MeasureSpec.AT_MOST ? Math.min(sizePx, size) : sizePx;
        return View.MeasureSpec.makeMeasureSpec(result, View.MeasureSpec.EXACTLY);
    }

    public static int adjustMeasureSpec(int spec, int sizePx) {
        return resolveMeasureSpec(spec, sizePx);
    }
}
