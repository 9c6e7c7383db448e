// Stand-in for ShareSDK's OnekeyShare (the share panel); only the members the app calls.
// show() lets the user pick a platform (or uses the one set), records what would be shared in
// ShareSDK.sharedRecords and answers the callback through the platform; nothing leaves the machine.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<String> hidden = new ArrayList<>();
    private String platform;
    private boolean silent;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String v) { params.put("title", v); }

    public void setTitleUrl(String v) { params.put("titleUrl", v); }

    public void setAddress(String v) { params.put("address", v); }

    public void setSite(String v) { params.put("site", v); }

    public void setSiteUrl(String v) { params.put("siteUrl", v); }

    public void setImageUrl(String v) { params.put("imageUrl", v); }

    public void setUrl(String v) { params.put("url", v); }

    public void setImagePath(String v) { params.put("imagePath", v); }

    public void setText(String v) { params.put("text", v); }

    public void setSilent(boolean silent) { this.silent = silent; }

    public void setPlatform(String name) { this.platform = name; }

    public void addHiddenPlatform(String name) { hidden.add(name); }

    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback cb) { this.customizeCallback = cb; }

    public void show(Context context) {
        if (platform != null) {
            shareTo(ShareSDK.getPlatform(platform));
            return;
        }
        final List<Platform> shown = new ArrayList<>();
        for (Platform p : ShareSDK.getPlatformList()) {
            if (!hidden.contains(p.getName())) {
                shown.add(p);
            }
        }
        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shown.get(i).getName();
        }
        // The panel here is a plain list of platform names, where ShareSDK shows a grid of
        // platform icons.
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> shareTo(shown.get(which)))
                .setOnCancelListener(dialog -> {
                    if (callback != null) {
                        callback.onCancel(null, Platform.ACTION_SHARE);
                    }
                })
                .show();
    }

    private void shareTo(Platform p) {
        if (p == null) {
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams(params);
        if (customizeCallback != null) {
            customizeCallback.onShare(p, sp);
        }
        Map<String, Object> record = new LinkedHashMap<>(sp.toMap());
        record.put("platform", p.getName());
        record.put("silent", silent);
        ShareSDK.sharedRecords.add(record);
        Log.i("OnekeyShare", "share (not sent): " + record);
        // Every share here ends in the listener's onError, because Platform.answer reports a
        // missing client for each platform. ShareSDK calls onComplete once a share succeeds.
        Platform.answer(p, Platform.ACTION_SHARE, callback);
    }
}
