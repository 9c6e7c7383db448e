// Stand-in for ShareSDK's Platform (one share / sign-in platform); only the members the app calls.
// Nothing leaves the machine: every platform answers onError, as the real SDK does when the
// platform's client app is not installed.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.token != null && !db.token.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = "";
        db.token = "";
    }

    public void setPlatformActionListener(PlatformActionListener l) {
        this.listener = l;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    /** Asks for the signed-in user's profile (that is, sign in with this platform). */
    public void showUser(String account) {
        answer(this, ACTION_USER_INFOR, listener);
    }

    /** Shares the given content on this platform; see OnekeyShare for what is recorded. */
    public void share(ShareParams params) {
        answer(this, ACTION_SHARE, listener);
    }

    /** Answers on the main thread, like the real SDK's callbacks reach the app later. */
    public static void answer(final Platform platform, final int action, final PlatformActionListener l) {
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                l.onError(platform, action, new IllegalStateException(platform.getName() + "ClientNotExistException")));
    }

    public static class ShareParams {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public ShareParams() {
        }

        public ShareParams(Map<String, Object> from) {
            values.putAll(from);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public Map<String, Object> toMap() {
            return values;
        }
    }
}
