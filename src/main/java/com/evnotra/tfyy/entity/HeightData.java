/*
 * Holds one chart point: a date4j DateTime, an x-axis label and a raw y value. isInTheFuture
 * checks the date against the device's default time zone.
 */
package com.evnotra.tfyy.entity;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

public class HeightData {
    public DateTime dateTime;
    public String xLabel;
    public float yValue;

    public HeightData(DateTime localDateTime, String xLabel, float yValue) {
        this.dateTime = localDateTime;
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    public boolean isInTheFuture() {
        return dateTime.isInTheFuture(TimeZone.getDefault());
    }

    public String getYText() {
        // Float division by 10 before adding the unit; for example, yValue 1235 gives "123.5cm".
        return yValue / 10 + "cm";
    }

    public boolean isThisWeek() {
        return xLabel.contains("本周");
    }
}
