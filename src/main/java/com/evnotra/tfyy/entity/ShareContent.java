/*
 * Carries what a share action needs: base type, title, description, url, image and content, plus
 * optional overrides for the WeChat session, WeChat timeline and QQ space targets. Every string
 * field starts as "" except bzWebviewBtn, which starts as null. Each opt method resolves one
 * override, falling back to the matching base field when the override is empty or null, so callers
 * can fill only the base fields and still get a value per target. It implements JsonTag and so is
 * Serializable.
 */
package com.evnotra.tfyy.entity;

import android.text.TextUtils;

import java.util.ArrayList;

public class ShareContent implements JsonTag {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String type = "";
    private String title = "";
    private String description = "";
    private String url = "";
    private String image = "";
    private String content = "";
    private String from = "";
    /**
     * WeChat session overrides; each one is read through its opt method, which falls back to
     * content, title, url or image.
     */
    private String weixinSessionContent = "";
    private String weixinSessionTitle = "";
    private String weixinSessionUrl = "";
    private String weixinSessionImage = "";
    /**
     * Timeline overrides; unlike the session group, weixinTimelineContent has no opt fallback and
     * is read only as stored.
     */
    private String weixinTimelineContent = "";
    private String weixinTimelineTitle = "";
    private String weixinTimelineUrl = "";
    private String weixinTimelineImage = "";
    /**
     * QQ space overrides for title, url and image; this target has no content field.
     */
    private String qqSpaceTitle = "";
    private String qqSpaceUrl = "";
    private String qqSpaceImage = "";

    /**
     * debug and weixinLogin are plain ints defaulting to 0; this class only stores them and prints
     * them in toString.
     */
    private int debug = 0;

    private int weixinLogin = 0;

    /**
     * The only field that defaults to null; toString prints it as "" when unset.
     */
    private String bzWebviewBtn = null;

    /**
     * Starts as an empty ArrayList; setShareList and the full constructor replace it, storing a
     * null argument as is.
     */
    public ArrayList<String> shareList = new ArrayList<String>();

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public ShareContent() {
    }

    /**
     * Assigns every field except bzWebviewBtn, which stays null; arguments are stored as given, so
     * a null here replaces the "" default.
     */
    public ShareContent(String type, String title, String description, String url, String image, String content,
            String from, String weixinSessionContent, String weixinSessionTitle, String weixinSessionUrl,
            String weixinSessionImage, String weixinTimelineContent, String weixinTimelineTitle,
            String weixinTimelineUrl, String weixinTimelineImage, String qqSpaceTitle, String qqSpaceUrl,
            String qqSpaceImage, ArrayList<String> shareList, int debug, int weixinLogin) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.url = url;
        this.image = image;
        this.content = content;
        this.from = from;
        this.weixinSessionContent = weixinSessionContent;
        this.weixinSessionTitle = weixinSessionTitle;
        this.weixinSessionUrl = weixinSessionUrl;
        this.weixinSessionImage = weixinSessionImage;
        this.weixinTimelineContent = weixinTimelineContent;
        this.weixinTimelineTitle = weixinTimelineTitle;
        this.weixinTimelineUrl = weixinTimelineUrl;
        this.weixinTimelineImage = weixinTimelineImage;
        this.qqSpaceTitle = qqSpaceTitle;
        this.qqSpaceUrl = qqSpaceUrl;
        this.qqSpaceImage = qqSpaceImage;
        this.shareList = shareList;
        this.debug = debug;
        this.weixinLogin = weixinLogin;
    }


    public String getWeixinSessionContent() {
        return weixinSessionContent;
    }

    public String getWeixinSessionTitle() {
        return weixinSessionTitle;
    }

    public String getWeixinSessionUrl() {
        return weixinSessionUrl;
    }

    public String getWeixinSessionImage() {
        return weixinSessionImage;
    }

    public String getWeixinTimelineContent() {
        return weixinTimelineContent;
    }

    public String getWeixinTimelineTitle() {
        return weixinTimelineTitle;
    }

    public String getWeixinTimelineUrl() {
        return weixinTimelineUrl;
    }

    public String getWeixinTimelineImage() {
        return weixinTimelineImage;
    }

    public String getQqSpaceTitle() {
        return qqSpaceTitle;
    }

    public String getQqSpaceUrl() {
        return qqSpaceUrl;
    }

    public String getQqSpaceImage() {
        return qqSpaceImage;
    }

    public ArrayList<String> getShareList() {
        // Returns the field itself, so changes made by the caller change this object's list.
        return shareList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setWeixinSessionContent(String weixinSessionContent) {
        this.weixinSessionContent = weixinSessionContent;
    }

    public void setWeixinSessionTitle(String weixinSessionTitle) {
        this.weixinSessionTitle = weixinSessionTitle;
    }

    public void setWeixinSessionUrl(String weixinSessionUrl) {
        this.weixinSessionUrl = weixinSessionUrl;
    }

    public void setWeixinSessionImage(String weixinSessionImage) {
        this.weixinSessionImage = weixinSessionImage;
    }

    public void setWeixinTimelineContent(String weixinTimelineContent) {
        this.weixinTimelineContent = weixinTimelineContent;
    }

    public void setWeixinTimelineTitle(String weixinTimelineTitle) {
        this.weixinTimelineTitle = weixinTimelineTitle;
    }

    public void setWeixinTimelineUrl(String weixinTimelineUrl) {
        this.weixinTimelineUrl = weixinTimelineUrl;
    }

    public void setWeixinTimelineImage(String weixinTimelineImage) {
        this.weixinTimelineImage = weixinTimelineImage;
    }

    public void setQqSpaceTitle(String qqSpaceTitle) {
        this.qqSpaceTitle = qqSpaceTitle;
    }

    public void setQqSpaceUrl(String qqSpaceUrl) {
        this.qqSpaceUrl = qqSpaceUrl;
    }

    public void setQqSpaceImage(String qqSpaceImage) {
        this.qqSpaceImage = qqSpaceImage;
    }

    public void setShareList(ArrayList<String> shareList) {
        this.shareList = shareList;
    }

    public int getDebug() {
        return debug;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public int getWeixinLogin() {
        return weixinLogin;
    }

    public void setWeixinLogin(int weixinLogin) {
        this.weixinLogin = weixinLogin;
    }


    public void setBzWebviewBtn(String bzWebviewBtn) {
        this.bzWebviewBtn = bzWebviewBtn;
    }

    public String getBzWebviewBtn() {
        return bzWebviewBtn;
    }

    @Override
    public String toString() {
        // Prints every field; bzWebviewBtn appears as "" when null and shareList through
        // ArrayList.toString.
        return "ShareContent [type=" + type + ", title=" + title + ", description=" + description + ", url=" + url + ", image=" + image + ", content=" + content + ", from=" + from + ", weixinSessionContent=" + weixinSessionContent + ", weixinSessionTitle=" + weixinSessionTitle
                + ", weixinSessionUrl=" + weixinSessionUrl + ", weixinSessionImage=" + weixinSessionImage + ", weixinTimelineContent=" + weixinTimelineContent + ", weixinTimelineTitle=" + weixinTimelineTitle + ", weixinTimelineUrl=" + weixinTimelineUrl + ", weixinTimelineImage=" + weixinTimelineImage
                + ", qqSpaceTitle=" + qqSpaceTitle + ", qqSpaceUrl=" + qqSpaceUrl + ", qqSpaceImage=" + qqSpaceImage + ", debug=" + debug + ", weixinLogin=" + weixinLogin + ", bzWebviewBtn=" + (bzWebviewBtn == null ? "" : bzWebviewBtn) + ", shareList=" + shareList + "]";
    }

    public String optWeixinSessionContent() {
        // Example: weixinSessionContent "" with content "hello" gives "hello"; when both are set,
        // the override wins.
        return TextUtils.isEmpty(weixinSessionContent) ? content : weixinSessionContent;
    }

    public String optWeixinSessionTitle() {
        return TextUtils.isEmpty(weixinSessionTitle) ? title : weixinSessionTitle;
    }

    public String optWeixinSessionImage() {
        return TextUtils.isEmpty(weixinSessionImage) ? image : weixinSessionImage;
    }

    public String optWeixinSessionUrl() {
        return TextUtils.isEmpty(weixinSessionUrl) ? url : weixinSessionUrl;
    }

    /**
     * Timeline methods fall back to the same base fields as the session ones: title here, then
     * image and url below.
     */
    public String optWeixinTimelineTitle() {
        return TextUtils.isEmpty(weixinTimelineTitle) ? title : weixinTimelineTitle;
    }

    public String optWeixinTimelineImage() {
        return TextUtils.isEmpty(weixinTimelineImage) ? image : weixinTimelineImage;
    }

    public String optWeixinTimelineUrl() {
        return TextUtils.isEmpty(weixinTimelineUrl) ? url : weixinTimelineUrl;
    }

    /**
     * QQ space methods follow the same rule, falling back to title, image and url.
     */
    public String optQqSpaceTitle() {
        return TextUtils.isEmpty(qqSpaceTitle) ? title : qqSpaceTitle;
    }

    public String optQqSpaceImage() {
        return TextUtils.isEmpty(qqSpaceImage) ? image : qqSpaceImage;
    }

    public String optQqSpaceUrl() {
        return TextUtils.isEmpty(qqSpaceUrl) ? url : qqSpaceUrl;
    }

    /**
     * Three states, ERROR, FINISH and START; nothing in this class uses the enum.
     */
    public enum WebStauts {
        ERROR, FINISH, START
    }

    public enum WebType {
        /**
         * Constant names are used as written, so renaming one changes its name() string.
         */
        askCode, getCode, webShare, shop, readThread, postThread, weixinLogin, goToXingFuShengHuo
    }
}
