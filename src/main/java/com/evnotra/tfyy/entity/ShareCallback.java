/*
 * Reports the outcome of a share. status holds one of SUCCED, FAILED, CANCLE, WEIXIN_SUCCED or
 * WEIXIN_FAILED, and plantform holds one of the PLANTFORM_ codes, or 0 when unset.
 * getPlantformByName maps a ShareSDK platform NAME to its code.
 */
package com.evnotra.tfyy.entity;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareCallback implements JsonTag {
    public static final int PLANTFORM_QQZONE = 4;
    public static final int PLANTFORM_WEIBO = 1;
    public static final int PLANTFORM_WECHAT = 2;
    public static final int PLANTFORM_WECHAT_MOMENTS = 3;
    /**
     * Status and platform codes share values, for example 3 and 4 occur in both sets, so the field
     * a number sits in decides its meaning.
     */
    public static final int WEIXIN_SUCCED = 3;
    public static final int WEIXIN_FAILED = 4;
    public static final int FAILED = 1;
    public static final int CANCLE = 2;
    public static final int SUCCED = 0;
    public int status;
    public int plantform = 0;

    public ShareCallback(int status) {
        this.status = status;
    }

    public ShareCallback(int status, int plantform) {
        this.status = status;
        this.plantform = plantform;
    }

    public int getPlantform() {
        return plantform;
    }

    public int getStatus() {
        return status;
    }

    public void setPlantform(int plantform) {
        this.plantform = plantform;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ShareCallback{" +
                "status=" + status +
                ", plantform=" + plantform +
                '}';
    }

    public static int getPlantformByName(String name) {
        // A name matching none of the four platforms, null included, gives 0; equals is called on
        // the constant, so a null name does not throw.
        int result = 0;
        if (QZone.NAME.equals(name)) {
            result = PLANTFORM_QQZONE;
        } else if (SinaWeibo.NAME.equals(name)) {
            result = PLANTFORM_WEIBO;
        } else if (Wechat.NAME.equals(name)) {
            result = PLANTFORM_WECHAT;
        } else if (WechatMoments.NAME.equals(name)) {
            result = PLANTFORM_WECHAT_MOMENTS;
        }

        return result;
    }
}
