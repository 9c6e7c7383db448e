/*
 * Pregnancy date helpers, plus shared UI and analytics shortcuts. Gestation age is counted from a
 * start day 280 days before the due date: gestationDays gives the raw day count,
 * calculateGestation splits it into weeks and days, and formatGestationAge turns that into text.
 * The other members open the birthday and photo dialogs, test whether now lies in a month.day or
 * hour:minute window, keep display densities and send analytics events.
 */
package com.evnotra.tfyy.utils;

import androidx.fragment.app.FragmentManager;

import com.evnotra.tfyy.R;
import com.evnotra.tfyy.TfyyApplication;
import com.evnotra.tfyy.ui.base.CommonDialog;
import com.evnotra.tfyy.ui.other.DatePickerDialog;
import com.evnotra.lib.utilandview.extension.UtilExtensionsKt;
import com.umeng.analytics.MobclickAgent;

import collections.MapFactory;

import util.DateUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import hirondelle.date4j.DateTime;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;

/**
 * 孕期工具类
 */

public final class PregnancyDateUtils {

    public static final PregnancyDateUtils instance = new PregnancyDateUtils();

    /**
     * 根据预产期计算指定时间所处的孕周
     * 每7天为一孕周
     * 得到 孕X周Y天，怀孕之前返回空字符串
     */
    public static final String formatGestationAge(long bSDayTS, long currentTS) {
        Pair<Integer, Integer> pair = calculateGestation(bSDayTS, currentTS);
        String result = "";
        // Weeks below 0 mean the day is before the start, so no text is made. A count of 45 days
        // gives weeks 6 and days 3, shown as 孕6周3天.
        if (pair.getFirst() >= 0) {
            result = '孕' + pair.getFirst().toString() + '周' + pair.getSecond() + '天';
        }
        return result;
    }

    /**
     * 计算日期是属于哪个孕周,计算带周和天，怀孕之前返回(-1, -1)
     */
    public static final Pair<Integer, Integer> calculateGestation(long bSDayTS, long currentTS) {
        Integer weeks = -1;
        Integer days = -1;
        int gestationDays = gestationDays(bSDayTS, currentTS);
        // Negative counts keep the (-1, -1) marker. The due date itself, day 280, splits into 40
        // weeks and 0 days.
        if (gestationDays >= 0) {
            weeks = gestationDays / 7;
            days = gestationDays % 7;
        }
        return new Pair<>(weeks, days);
    }

    /**
     * 返回从预产期前280天起到计算日的天数，负数为该日之前
     */
    public static final int gestationDays(long bSTime, long currentTime) {
        // Subtracting 280 days from the due date gives day 0. numDaysFrom then counts forward to
        // the current day, for example 14 for two weeks later.
        DateTime bSDay = DateUtil.timestamp2DateTime(bSTime, true).minusDays(280);
        DateTime curDay = DateUtil.timestamp2DateTime(currentTime, true);
        return bSDay.numDaysFrom(curDay);
    }

    /**
     * 展示 "修改宝宝生日" 弹框
     */
    public static void showBirthDayPicker(FragmentManager fm, Long babyBirthday, Function4<? super Integer, ? super Integer, ? super Integer, ? super Long, Unit> callback) {
        Calendar calendar = Calendar.getInstance();
        long todayMillis = calendar.getTimeInMillis();
        // The picker runs from today to 279 days ahead.
        calendar.add(Calendar.DAY_OF_YEAR, 279);
        long maxMillis = calendar.getTimeInMillis();
        long purposeMillis;
        if (babyBirthday != null && babyBirthday > 0) {
            // babyBirthday is in seconds and is turned into milliseconds. A null or non-positive
            // value preselects the latest allowed day.
            purposeMillis = 1000 * babyBirthday;
        } else {
            purposeMillis = maxMillis;
        }
        DatePickerDialog.Companion.show(fm, TfyyApplication.Companion.getAppContext().getString(R.string.change_birth_day),
                purposeMillis, todayMillis, maxMillis, TfyyApplication.Companion.getAppContext().getString(R.string.save_modify), callback);
    }

    /**
     * 展示照片选择弹框
     */
    public static final void showPhotoPickerDialog(FragmentManager fm, Function1<? super Boolean, Unit> callback) {
        // Shows a photo picker with take-photo and album choices in the same colour, passing
        // callback straight to CommonDialog.
        CommonDialog.Companion.show(fm,
                TfyyApplication.Companion.getAppContext().getString(R.string.pls_pick_photo),
                null,
                TfyyApplication.Companion.getAppContext().getString(R.string.take_photo),
                UtilExtensionsKt.getColorCompat(TfyyApplication.Companion.getAppContext(), R.color.color_B68AEA),
                TfyyApplication.Companion.getAppContext().getString(R.string.pick_photo_from_album),
                UtilExtensionsKt.getColorCompat(TfyyApplication.Companion.getAppContext(), R.color.color_B68AEA),
                callback,
                900
        );
    }

    /**
     * 当前时间是否在指定日期（MM.dd）之间
     * startDate 开始时间
     * endDate 结束时间
     */
    public static final boolean isDateInRange(String startDate, String endDate) {
        boolean result = false;

        // 分割 startDate
        List<String> startSplit = kotlin.text.StringsKt.split(startDate, new String[]{"."}, false, 0);
        List<String> endSplit = kotlin.text.StringsKt.split(endDate, new String[]{"."}, false, 0);

        // Inputs with fewer than two parts give false. Non-numeric parts make Integer.parseInt
        // throw NumberFormatException.
        if (startSplit.size() >= 2 && endSplit.size() >= 2) {
            // 设置开始时间的日历
            Calendar startCalendar = Calendar.getInstance();
            // Calendar months start at 0, hence the minus one. Both bounds stay in the current
            // year, so a window whose start falls later in the year than its end, such as 12.20 to
            // 01.05, always gives false.
            startCalendar.set(Calendar.MONTH, Integer.parseInt(startSplit.get(0)) - 1);
            startCalendar.set(Calendar.DATE, Integer.parseInt(startSplit.get(1)));
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);

            // 设置结束时间的日历
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(Calendar.MONTH, Integer.parseInt(endSplit.get(0)) - 1);
            endCalendar.set(Calendar.DATE, Integer.parseInt(endSplit.get(1)));
            endCalendar.set(Calendar.HOUR_OF_DAY, 0);
            endCalendar.set(Calendar.MINUTE, 0);
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);

            // 获取当前时间的日历
            Calendar currentCalendar = Calendar.getInstance();

            // 比较当前时间是否在时间区间内
            if (currentCalendar.after(startCalendar) && currentCalendar.before(endCalendar)) {
                // after and before are strict, so the exact start instant is outside the window.
                // The window also ends at the midnight that begins the end day, which leaves that
                // day out.
                result = true;
            }
        }

        return result;
    }

    /**
     * 当前时间 (HH:mm) 是否在指定时间(HH:mm)之间
     * startTime 开始时间
     * endTime 结束时间
     */
    public static final boolean isTimeInRange(String startTime, String endTime) {
        boolean result = false;

        // 分割 startTime 和 endTime
        List<String> startSplit = kotlin.text.StringsKt.split(startTime, new String[]{":"}, false, 0);
        List<String> endSplit = kotlin.text.StringsKt.split(endTime, new String[]{":"}, false, 0);

        if (startSplit.size() >= 2 && endSplit.size() >= 2) {
            // 设置开始时间的日历
            Calendar startCalendar = Calendar.getInstance();
            // Both bounds are set on today's date in 24-hour time, and the test is strict. At
            // exactly 08:00:00.000 a window from 08:00 to 20:00 gives false, and a window across
            // midnight such as 22:00 to 06:00 always gives false.
            startCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startSplit.get(0)));
            startCalendar.set(Calendar.MINUTE, Integer.parseInt(startSplit.get(1)));
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);

            // 设置结束时间的日历
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endSplit.get(0)));
            endCalendar.set(Calendar.MINUTE, Integer.parseInt(endSplit.get(1)));
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);

            // 获取当前时间的日历
            Calendar currentCalendar = Calendar.getInstance();

            // 比较当前时间是否在时间区间内
            if (currentCalendar.after(startCalendar) && currentCalendar.before(endCalendar)) {
                result = true;
            }
        }

        return result;
    }

    public static float density;
    /**
     * Refreshed by FontScaleListener whenever the font scale changes.
     */
    public static float scaledDensity;

    public static final void trackEvent(String event, String key, String trackData) {
        // Sends the event to Umeng analytics with a one-entry map from key to trackData, using the
        // application context.
        MobclickAgent.onEvent(TfyyApplication.Companion.getAppContext(), event, MapFactory.mapOf(new Pair<>(key, trackData)));
    }
}
