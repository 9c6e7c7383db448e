/*
 * Sets the share text per platform. Sina Weibo gets the fixed pregnancy-diet sentence with
 * shareInfo.url appended, and all other platforms get the sentence alone.
 */
package com.evnotra.tfyy.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * 分享文案自定义
 */
public final class ShareTextCustomizer implements ShareContentCustomizeCallback {

    public final String shareText;
    public final ShareInfo shareInfo;

    public ShareTextCustomizer(ShareInfo shareInfo) {
        this.shareText = "怀孕期间的女性注意啦，饮食可能会影响胎儿的成活率和发育情况喔";
        this.shareInfo = shareInfo;
    }

    @Override
    public final void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // No separator is added, so a url of "u" makes the Weibo text end in "…喔u"; the url is
        // read when sharing, so later changes to shareInfo apply.
        String text = SinaWeibo.NAME.equals(platform.getName())
                ? shareText + shareInfo.url
                : shareText;
        paramsToShare.setText(text);
    }
}
