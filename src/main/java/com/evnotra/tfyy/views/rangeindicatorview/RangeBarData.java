/*
 * Holds one segment of a range indicator bar: its minimum and maximum, background color, x-axis
 * label and label color, and an optional indicator value with its own color. The constructor sets
 * the label, the three colors and the indicator flag to defaults. rangeMin, rangeMax and
 * indicatorValue stay 0 until they are set. RangeIndicatorView reads these values to draw each
 * segment, plus a marker on any segment whose isIndicator is true.
 */
package com.evnotra.tfyy.views.rangeindicatorview;

import android.graphics.Color;

import com.evnotra.tfyy.entity.JsonTag;

public class RangeBarData implements JsonTag {
    /**
     * Public preset colors; this class itself stores only the color passed to
     * setBarBackgroundColor, and by default uses light gray.
     */
    public static final int BAR_COLOR_LOW = Color.parseColor("#4FC3F7");
    public static final int BAR_COLOR_LOW_EARLY_PREGNANCY = Color.parseColor("#FFAC7A");
    public static final int BAR_COLOR_NORMAL = Color.parseColor("#69E069");
    public static final int BAR_COLOR_HIGH = Color.parseColor("#FF738A");

    private static final int X_LABEL_COLOR_DEFAULT = Color.parseColor("#666666");
    private static final int BAR_BACKGROUND_COLOR_DEFAULT = Color.parseColor("#DCDCDC");
    private static final int INDICATOR_VALUE_COLOR_DEFAULT = Color.parseColor("#FFFFFF");

    /**
     * The view maps indicatorValue linearly from rangeMin to rangeMax across the segment width,
     * and prints rangeMax at the segment's right edge.
     */
    private float rangeMax;
    private float rangeMin;
    private int barBackgroundColor;
    private float indicatorValue;
    private int indicatorValueColor;
    /**
     * Marks only whether this segment draws the indicator; several segments can set it, and each
     * then draws its own marker.
     */
    private boolean isIndicator;
    private String xLabel;
    private int xLabelColor;

    // constructor
    public RangeBarData() {
        // The label starts empty rather than null, so the view can draw it without a null check.
        xLabel = "";
        xLabelColor = X_LABEL_COLOR_DEFAULT;
        isIndicator = false;
        barBackgroundColor = BAR_BACKGROUND_COLOR_DEFAULT;
        indicatorValueColor = INDICATOR_VALUE_COLOR_DEFAULT;
    }

    public int getBarBackgroundColor() {
        return barBackgroundColor;
    }

    public float getIndicatorValue() {
        return indicatorValue;
    }

    public int getIndicatorValueColor() {
        return indicatorValueColor;
    }

    public float getRangeMax() {
        return rangeMax;
    }

    public float getRangeMin() {
        return rangeMin;
    }

    public String getxLabel() {
        return xLabel;
    }

    public int getxLabelColor() {
        return xLabelColor;
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    public void setBarBackgroundColor(int barBackgroundColor) {
        this.barBackgroundColor = barBackgroundColor;
    }

    public void setIndicatorValue(float indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    public void setIndicatorValueColor(int indicatorValueColor) {
        this.indicatorValueColor = indicatorValueColor;
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public void setRangeMax(float rangeMax) {
        this.rangeMax = rangeMax;
    }

    public void setRangeMin(float rangeMin) {
        this.rangeMin = rangeMin;
    }

    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    public void setxLabelColor(int xLabelColor) {
        this.xLabelColor = xLabelColor;
    }
}
