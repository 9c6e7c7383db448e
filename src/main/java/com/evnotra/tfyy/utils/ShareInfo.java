/*
 * Holds default share content (title, URLs, image) and nests two ShareSDK listeners.
 * ShareResultBroadcaster turns each complete, error or cancel event into an in-app local
 * broadcast. That broadcast carries a ShareCallback with result 0, 1 or 2 and the platform
 * resolved from its name. CompositeShareListener forwards each event, in list order, to every
 * listener it holds, so several handlers can share one share action.
 */
package com.evnotra.tfyy.utils;

import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.evnotra.tfyy.TfyyApplication;
import com.evnotra.tfyy.entity.ShareCallback;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import util.Logger;

public final class ShareInfo {
    public String title = "她抚孕育分享";
    public String titleUrl = "http://share.example/";
    public String siteUrl = "http://share.example/";
    public String url = "http://share.example/";
    public String imageUrl = "";
    /**
     * Both lists default to null and are left out of toString.
     */
    public ArrayList<String> imageUrls = null;
    public ArrayList<String> platforms = null;

    @Override
    public final String toString() {
        // The site entry always prints empty, whatever the fields hold.
        StringBuilder sb = new StringBuilder("ShareCrazy{");
        sb.append("title=");
        sb.append(title);
        sb.append(",titleUrl=");
        sb.append(titleUrl);
        sb.append(",site=");
        sb.append("");
        sb.append(",siteUrl=");
        sb.append(siteUrl);
        sb.append(",url=");
        sb.append(url);
        sb.append(",imageUrl=");
        sb.append(imageUrl);
        return sb.toString();
    }

    public static final class ShareResultBroadcaster implements PlatformActionListener {

        @Override
        public final void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Logging is skipped for WeChat friends and Moments, but the broadcast below is sent
            // for every platform.
            if (!Wechat.NAME.equals(platform.getName()) && !WechatMoments.NAME.equals(platform.getName())) {
                Logger.log("");
            }
            sendResultBroadcast(platform, 0);
        }

        @Override
        public final void onError(Platform platform, int i, Throwable th) {
            if (!Wechat.NAME.equals(platform.getName()) && !WechatMoments.NAME.equals(platform.getName())) {
                Logger.log("");
            }
            sendResultBroadcast(platform, 1);
        }

        @Override
        public final void onCancel(Platform platform, int i) {
            if (!Wechat.NAME.equals(platform.getName()) && !WechatMoments.NAME.equals(platform.getName())) {
                Logger.log("");
            }
            sendResultBroadcast(platform, 2);
        }

        /**
         * Result codes map as 0 complete, 1 error, 2 cancel. LocalBroadcastManager keeps the
         * intent inside the app process and uses the context from
         * TfyyApplication.Companion.prepareEnvironment().
         */
        public static void sendResultBroadcast(Platform platform, int result) {
            Intent shareCallBack = new Intent("com.evnotra.crazy.activity.AboutActivity.ShareCallBackReceiver");
            shareCallBack.putExtra("share", new ShareCallback(result, ShareCallback.getPlantformByName(platform.getName())));
            LocalBroadcastManager.getInstance(TfyyApplication.Companion.prepareEnvironment()).sendBroadcast(shareCallBack);
        }
    }


    public static final class CompositeShareListener implements PlatformActionListener {

        /**
         * Public and mutable: an empty list makes every callback a no-op, and a listener added
         * twice is called twice per event.
         */
        public ArrayList<PlatformActionListener> listeners = new ArrayList<>();

        @Override
        public final void onCancel(Platform arg0, int arg1) {
            for (PlatformActionListener listener : listeners) {
                listener.onCancel(arg0, arg1);
            }
        }

        @Override
        public final void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            for (PlatformActionListener listener : listeners) {
                listener.onComplete(arg0, arg1, arg2);
            }

        }

        @Override
        public final void onError(Platform arg0, int arg1, Throwable arg2) {
            for (PlatformActionListener listener : listeners) {
                listener.onError(arg0, arg1, arg2);
            }
        }

    }


}
