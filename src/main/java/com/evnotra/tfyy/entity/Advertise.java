/*
 * Holds one advertisement slot's data: a place key, image urls, link targets, forum and thread
 * ids, ad ids and a title. The url and link getters return an empty list in place of null, and the
 * getFirst helpers build on them so callers get "" or 0 instead of a null or an index error.
 * equals and hashCode cover place, urls, title, links, fid, tid and id, but not ad_id. The class
 * also implements Serializable.
 */
package com.evnotra.tfyy.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class Advertise implements Serializable {
    public String place;

    /**
     * Candidate values for place; the class itself never checks place against them.
     */
    public static final String AD_TYPE_HOME = "forumHome";
    public static final String AD_TYPE_CATEGORY = "category";
    public static final String AD_TYPE_POST_DETAIL = "threadDetail";
    public static final String AD_TYPE_POST_DETAIL_IVF = "threadDetail_ivf";
    public static final String AD_TYPE_GROUP_LIST = "groupList";
    public static final String AD_TYPE_COMMUNITY_HOME = "fourm_home_tiny";
    public static final String AD_TYPE_DIET_DETAIL = "diet_detail";
    public static final String AD_TYPE_MALL_HOME = "mall_home";

    public static final String AD_TYPE_SEMEN_ANALYSIS = "semen_analysis_ad";


    public static final String AD_TYPE_HOME_BANNER = "homeBanner";
    public static final String AD_TYPE_HOME_ACTIVITY = "homeActivity";

    public static final String AD_TYPE_HOME_LUCKPREGNANCY = "home_topPregnancy";
    public static final String AD_TYPE_RECORD_TEMPERATURE = "record_temperature";
    public static final String AD_TYPE_PERSONAL = "personal";

    public static final String AD_TYPE_PREGNANCY_GIFT = "pregnancyGift";

    /**
     * urls and links are read independently, each at index 0, by getFirstAdImgUrl and
     * getFirstLinkUrl, and a null list counts as empty.
     */
    public List<String> urls;
    public List<String> links;
    public int fid;
    public List<Integer> tid;
    /**
     * ad_id plays no part in equals, hashCode or toString; only getFirstAdId reads it.
     */
    public List<Integer> ad_id;
    public String title;
    public int id = 0;

    public Advertise() {

    }

    public Advertise( String place, int id,List<String> urls, List<String> links) {
        this.place = place;
        this.id = id;
        this.urls=urls;
        this.links=links;
    }

    /**
     * Single-ad form: url and value become one-element immutable lists, so adding to what getUrls
     * or getLinks returns throws UnsupportedOperationException; use setUrls or setLinks to replace
     * them.
     */
    public Advertise( String place, int id,String url, String value) {
        this.place = place;
        this.id = id;
        urls = Collections.singletonList(url);
        links = Collections.singletonList(value);
    }

    public int getFid() {
        return fid;
    }

    public int getId() {
        return id;
    }

    public List<String> getLinks() {
        // An empty list stands in for null, so callers can iterate or call isEmpty without a null
        // test.
        return links == null ? Collections.emptyList() : links;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlace() {
        return place;
    }

    public List<Integer> getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getUrls() {
        return urls == null ? Collections.<String>emptyList() : urls;
    }

    public int getFirstAdId() {
        // Example: ad_id [42, 7] gives 42; null or an empty list gives 0, so 0 means no ad id.
        return ad_id != null && !ad_id.isEmpty() ? ad_id.get(0) : 0;
    }

    /**
     * 如果没有广告则返回空字符串
     */
    public String getFirstAdImgUrl() {
        // Goes through getUrls, so a null urls list also yields "" instead of throwing.
        return getUrls().isEmpty() ? "" : getUrls().get(0);
    }

    /**
     * 如果没有广告则返回空字符串
     */
    public String getFirstLinkUrl() {
        return getLinks().isEmpty() ? "" : getLinks().get(0);
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTid(List<Integer> tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "Advertise [place=" + place + ", urls=" + urls + ", title=" + title + ", links=" + links + ", fid=" + fid + ", tid=" + tid + ", id=" + id + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // A 31-multiplier hash over the same fields equals compares, so equal objects hash alike;
        // ad_id is left out of both.
        int result = (place == null) ? 0 : place.hashCode();
        result = prime * result + ((urls == null) ? 0 : urls.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        result = prime * result + ((links == null) ? 0 : links.hashCode());
        result = prime * result + fid;
        result = prime * result + ((tid == null) ? 0 : tid.hashCode());
        result = prime * result + id;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        Advertise other = (Advertise) obj;
        if (fid != other.fid) {
            return false;
        }

        if (id != other.id) {
            return false;
        }

        if (place == null) {
            if (other.place != null) {
                return false;
            }
        } else if (!place.equals(other.place)) {
            return false;
        }

        if (urls == null) {
            if (other.urls != null) {
                return false;
            }
        } else if (!urls.equals(other.urls)) {
            return false;
        }

        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }

        if (links == null) {
            if (other.links != null) {
                return false;
            }
        } else if (!links.equals(other.links)) {
            return false;
        }

        if (tid == null) {
            // tid is compared last; a null tid equals only another null tid.
            return other.tid == null;
        } else return tid.equals(other.tid);
    }

    public boolean isTextAD() {
        // A text ad is one with a non-empty title; TextUtils.isEmpty treats null and "" alike.
        return !TextUtils.isEmpty(title);
    }
}
