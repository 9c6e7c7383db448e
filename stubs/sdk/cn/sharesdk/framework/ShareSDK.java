// Stand-in for ShareSDK's entry class; only the members the app calls. Holds one instance per platform.
package cn.sharesdk.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static Platform[] platforms;

    /** What would have been shared, newest last (platform name under "platform"); nothing is sent anywhere. */
    public static final List<Map<String, Object>> sharedRecords = new ArrayList<>();

    public static synchronized Platform[] getPlatformList() {
        if (platforms == null) {
            platforms = new Platform[]{new Wechat(), new WechatMoments(), new SinaWeibo(), new QZone()};
        }
        return platforms;
    }

    public static Platform getPlatform(String name) {
        for (Platform p : getPlatformList()) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
