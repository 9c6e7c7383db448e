/*
 * Holds one level code per indicator key and a de-duplicated set of suggestion texts. It also
 * offers static helpers that turn a value and its limits into coloured RangeBarData segments or a
 * level. Callers fill it through addNewItemResult or getCommonResult and read it with get,
 * isLevelNormalOrUnknown and getSuggestions. getHormoneLeverStr gives the codes their labels.
 */
package com.evnotra.tfyy.utils;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.evnotra.tfyy.views.rangeindicatorview.RangeBarData;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * 分析结果，用SparseIntArray来保存分析的数据，key为指标类型，根据该类型可以查出该项的分析等级；
 * 另外，分析的建议结果去重缓存到一个HashSet中，调用getSuggestions可获取以列表形式返回的建议结果；
 * 注意：
 * 调用addNewItemResult时传入suggestion参数会自动缓存该建议项，不需要添加建议时应传null,
 * 若需要单独添加则调用addSuggestion方法
 */

public class AnalyzeResult implements Serializable {
    private boolean isGoHealth = false;
    /**
     * SparseIntArray is not Serializable, so it is transient and is copied by writeObject and
     * readObject.
     */
    public transient SparseIntArray results = new SparseIntArray();
    /**
     * The set drops repeated texts but keeps no order, so getSuggestions has no fixed order.
     */
    private final HashSet<String> suggestions = new HashSet<>();

    /**
     * After the default fields it writes the entry count, then the key and level pairs by index.
     * readObject must read them back in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        int size = results.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeInt(results.keyAt(i));
            out.writeInt(results.valueAt(i));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run on deserialization, so results would be null without this
        // fresh map.
        results = new SparseIntArray();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            results.put(key, in.readInt());
        }
    }

    public void addNewItemResult(int itemKey, int level) {
        addNewItemResult(itemKey, level, null);
    }

    /**
     * @param suggestion 建议项
     */
    public void addNewItemResult(int itemKey, int level, String suggestion) {
        // put replaces any level stored earlier for the same key. Null or empty suggestions are
        // skipped.
        results.put(itemKey, level);
        //添加建议项，去重
        if (!TextUtils.isEmpty(suggestion)) addSuggestion(suggestion);
    }

    public void addNewItemResultForGo(int itemKey, int level) {
        addNewItemResultForGo(itemKey, level, null);
    }

    public void addNewItemResultForGo(int itemKey, int level, String suggestion) {
        // The Go variants store levels and suggestions exactly as addNewItemResult does.
        addNewItemResult(itemKey, level, suggestion);
    }

    /**
     * 添加建议
     */
    public void addSuggestion(String s) {
        suggestions.add(s);
    }

    /**
     * 添加建议,适用于组合项判断时的建议
     */
    public void addSuggestion(Collection<String> s) {
        suggestions.addAll(s);
    }

    /**
     * 根据key获得其分析结果
     */
    public int get(int itemKey) {
        // Keys never added give 0, which is the code for unknown.
        return results.get(itemKey);
    }

    /*-------------------------------------------------分析建议------------------------------------------------*/
    /**
     * 列举改善建议
     * 有建议时在末尾附加一条免责提示
     */
    public ArrayList<String> getSuggestions() {
        // With the Go flag set, the list comes from getSuggestionsForGo and no disclaimer is
        // added.
        if (isGoHealth) {
            return getSuggestionsForGo();
        } else {
            // A new list is built on each call, and the disclaimer goes last only when at least
            // one suggestion exists.
            ArrayList<String> list = new ArrayList<>(suggestions);
            if (suggestions.size() > 0) {
                list.add("以上分析结果仅供参考，如您有任何疑问请以医院化验单的参考范围和医生意见为准！");
            }
            return list;
        }
    }

    public ArrayList<String> getSuggestionsForGo() {
        return null;
    }

    public boolean isLevelNormalOrUnknown() {
        int size = results.size();
        for (int i = 0; i < size; i++) {
            // Any level other than 0, 1 or 6 (unknown, normal, good) fails. An empty map returns
            // true.
            if (!isLevelNormalOrUnknown(results.valueAt(i))) return false;
        }
        return true;
    }

    public static boolean isLevelNormalOrUnknown(int level) {
        return level == 1 || level == 6 || level == 0;
    }

    public boolean isGoHealth() {
        return isGoHealth;
    }

    public void setGoHealth(boolean goHealth) {
        isGoHealth = goHealth;
    }

    public static ArrayList<RangeBarData> getThreeSectionRangeWithLowEqual(float value, float lowLimit, float highLimit, String... xLabels) {
        // Custom labels apply only when exactly three are given; otherwise the low, normal and
        // high defaults are used.
        boolean overrideLabels = xLabels != null && xLabels.length == 3;
        /**低 上等于*/
        ArrayList<RangeBarData> dataList = new ArrayList<>();
        RangeBarData lowData = new RangeBarData();
        lowData.setxLabel(overrideLabels ? xLabels[0] : "偏低");
        lowData.setRangeMin(0);
        lowData.setRangeMax(lowLimit);
        dataList.add(lowData);

        RangeBarData normalData = new RangeBarData();
        normalData.setxLabel(overrideLabels ? xLabels[1] : "正常");
        normalData.setRangeMin(lowLimit);
        normalData.setRangeMax(highLimit);
        dataList.add(normalData);

        RangeBarData highData = new RangeBarData();
        highData.setxLabel(overrideLabels ? xLabels[2] : "偏高");
        highData.setRangeMin(highLimit);
        dataList.add(highData);

        // The high segment is open-ended. A value equal to the high limit counts as high, and one
        // equal to the low limit counts as normal: with limits 3.5 and 5.5, value 5.5 is high and
        // 3.5 is normal. A limit of 0 or less skips its check.
        if (highLimit > 0 && value >= highLimit) {
            highData.setIsIndicator(true);
            highData.setIndicatorValue(value);
            highData.setBarBackgroundColor(RangeBarData.BAR_COLOR_HIGH);
        } else if (lowLimit > 0 && value < lowLimit) {
            lowData.setIsIndicator(true);
            lowData.setIndicatorValue(value);
            lowData.setBarBackgroundColor(RangeBarData.BAR_COLOR_LOW);
        } else {
            normalData.setIsIndicator(true);
            normalData.setIndicatorValue(value);
            normalData.setBarBackgroundColor(RangeBarData.BAR_COLOR_NORMAL);
        }
        return dataList;
    }

    public static ArrayList<RangeBarData> getTowSectionRangeWithLowNormal(float value, float normalLimit, String leftXLabel, String right) {
        ArrayList<RangeBarData> dataList = new ArrayList<>();
        RangeBarData lowData = new RangeBarData();
        lowData.setxLabel(leftXLabel);
        lowData.setRangeMin(0);
        lowData.setRangeMax(normalLimit);
        dataList.add(lowData);

        RangeBarData highData = new RangeBarData();
        highData.setxLabel(right);
        highData.setRangeMin(normalLimit);
        dataList.add(highData);

        // A value at or above a positive limit marks the right segment in the high colour. A
        // non-zero value below it marks the left segment in the normal colour, and a value of 0
        // marks nothing.
        if (normalLimit > 0 && value >= normalLimit) {
            highData.setIsIndicator(true);
            highData.setIndicatorValue(value);
            highData.setBarBackgroundColor(RangeBarData.BAR_COLOR_HIGH);
        } else if (normalLimit > 0 && value < normalLimit && value != 0) {
            lowData.setIsIndicator(true);
            lowData.setIndicatorValue(value);
            lowData.setBarBackgroundColor(RangeBarData.BAR_COLOR_NORMAL);
        }
        return dataList;
    }

    /**
     * 获取普遍的高低范围
     */
    public static ArrayList<RangeBarData> getCommonRange(float value, float lowLimit, float highLimit) {
        ArrayList<RangeBarData> dataList = new ArrayList<>();
        RangeBarData lowData = new RangeBarData();
        lowData.setxLabel("偏低");
        RangeBarData normalData = new RangeBarData();
        normalData.setxLabel("正常");
        RangeBarData highData = new RangeBarData();
        highData.setxLabel("偏高");
        // A missing or zero low limit with a positive high limit gives normal and high segments. A
        // usable low limit gives low and normal segments, plus high when the high limit is
        // non-zero; otherwise the normal segment is open-ended. A NaN low limit with a high limit
        // of 0 or less returns an empty list.
        if ((Float.isNaN(lowLimit) || lowLimit == 0) && highLimit > 0) {
            normalData.setRangeMin(0);
        } else if (!Float.isNaN(lowLimit) && highLimit == 0) {
            lowData.setRangeMin(0);
            lowData.setRangeMax(lowLimit);
            dataList.add(lowData);
            normalData.setRangeMin(lowLimit);
            dataList.add(normalData);
        } else if (!Float.isNaN(lowLimit) && highLimit != 0) {
            lowData.setRangeMin(0);
            lowData.setRangeMax(lowLimit);
            dataList.add(lowData);
            normalData.setRangeMin(lowLimit);
        } else {
            return dataList;
        }
        // 没有上限时，正常区间不设上限，也不添加偏高区间
        if (highLimit != 0) {
            normalData.setRangeMax(highLimit);
            dataList.add(normalData);
            highData.setRangeMin(highLimit);
            dataList.add(highData);
        }
        // The high test is strict here: with limits 2 and 8, value 8 is normal, 9 is high, 1.5 is
        // low and 0 is unmarked.
        if (highLimit > 0 && value > highLimit) {
            highData.setIsIndicator(true);
            highData.setIndicatorValue(value);
            highData.setBarBackgroundColor(RangeBarData.BAR_COLOR_HIGH);
        } else if (!Float.isNaN(lowLimit) && value < lowLimit && value != 0) {
            lowData.setIsIndicator(true);
            lowData.setIndicatorValue(value);
            lowData.setBarBackgroundColor(RangeBarData.BAR_COLOR_LOW);
        } else if ((Float.isNaN(lowLimit) && highLimit == 0) || value == 0) {

        } else {
            normalData.setIsIndicator(true);
            normalData.setIndicatorValue(value);
            normalData.setBarBackgroundColor(RangeBarData.BAR_COLOR_NORMAL);
        }
        return dataList;
    }

    public static String getHormoneLeverStr(int h) {
        return getHormoneLeverStr(h, "未知");
    }

    public static String getHormoneLeverStr(int h, String ifNone) {
        // Code 0 returns ifNone, codes 11 and 12 share one label, and codes outside 0 to 17 give
        // an empty string.
        switch (h) {
            case 0:
                return ifNone;
            case 1:
                return "正常";
            case 2:
                return "偏低";
            case 3:
                return "略高";
            case 4:
                return "偏高";
            case 5:
                return "过高";
            case 6:
                return "良好";
            case 7:
                return "不足";
            case 8:
                return "过低";
            case 9:
                return "略低";
            case 10:
                return "过多";
            //异常
            case 11:
            case 12:
                return "异常";
            case 13:
                return "略少";
            case 14:
                return "略多";
            case 15:
                return "偏少";
            case 16:
                return "增长";
            case 17:
                return "降低";
            default:
                return "";
        }
    }

    public static void getCommonResult(AnalyzeResult ar, float value, float lowLimit, float highLimit, int arKey, String suggestion) {
        // A value above a positive lowLimit gives 4, and a non-zero value below a non-NaN
        // highLimit gives 2; both carry the suggestion. Otherwise the level is 1, or 0 when the
        // value is 0 or when highLimit is NaN with lowLimit 0. With lowLimit 10 and highLimit 5,
        // values 12, 3 and 7 give 4, 2 and 1.
        if (lowLimit > 0 && value > lowLimit) {
            ar.addNewItemResultForGo(arKey, 4, suggestion);
        } else if (!Float.isNaN(highLimit) && value < highLimit && value != 0) {
            ar.addNewItemResultForGo(arKey, 2, suggestion);
        } else ar.addNewItemResultForGo(arKey, ((Float.isNaN(highLimit) && lowLimit == 0) || value == 0) ? 0 : 1);
    }

}
