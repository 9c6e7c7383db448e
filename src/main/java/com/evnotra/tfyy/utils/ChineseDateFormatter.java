/*
 * Formats a timestamp, or a year, month and day, as a Chinese-style date string through the shared
 * instance.
 */
package com.evnotra.tfyy.utils;

import hirondelle.date4j.DateTime;

import util.DateUtil;

/**
 * 将日期转换成：1999年12月04日的样式
 */

public final class ChineseDateFormatter {
    public static final ChineseDateFormatter instance = new ChineseDateFormatter();

    static {
        // 创建的日期对象未被使用
        DateTime.forDateOnly(1970, 1, 1);
    }

    /**
     * 将一个时间戳转换为字符串
     */
    public final String formatTimestamp(long timestamp) {
        DateTime d = DateUtil.timestamp2DateTime(timestamp, false);
        return formatDate(d.getYear(), d.getMonth(), d.getDay());
    }

    public final String formatDate(int year, int month, int day) {
        StringBuilder builder = new StringBuilder();
        builder.append(year).append('年');
        // Month and day are zero-padded to two digits while the year is written as given: month 3
        // and day 7 give 03月 and 07日.
        if (month > 9) {
            builder.append(month).append('月');
        } else {
            builder.append("0").append(month).append('月');
        }
        if (day > 9) {
            builder.append(day).append('日');
        } else {
            builder.append("0").append(day).append('日');
        }
        return builder.toString();
    }

}
