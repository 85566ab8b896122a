package com.quamevex.apk.utils;

import com.quamevex.apk.entity.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date helpers. Timestamps are Unix seconds; date strings are local time.
 */
public class DateTimeHelper {
    private static final long DAY = 24 * 3600 * 1000L;

    private static String format(long secs, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(secs * 1000));
    }

    /**
     * Parses the start of the text with the pattern, in seconds; 0 when it does not parse.
     */
    private static long seconds(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getTime() {
        return "" + getTimeLong();
    }

    public static long getTimeLong() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getStrTime(String secs, String pattern) {
        return format(Long.parseLong(secs), pattern);
    }

    public static String getStrTime(String secs) {
        return getStrTime(secs, "yyyy-MM-dd HH:mm");
    }

    public static String getStrMonthDayTime(String secs) {
        return getStrTime(secs, "MM-dd HH:mm");
    }

    public static String getStrYearMonth(String secs) {
        return getStrTime(secs, "yyyy年MM月");
    }

    public static String formatToString(String secs, String pattern) {
        return getStrTime(secs, pattern);
    }

    public static String formatToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date parseStringToDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }

    /**
     * "yyyy年MM月" to the seconds of that month's first day.
     */
    public static long yearMonthToTimestamp(String date) {
        return seconds(date, "yyyy年M月");
    }

    /**
     * "yyyy-M-d", padded or not, to seconds.
     */
    public static long dateToTimestamp(String date) {
        return seconds(date, "yyyy-M-d");
    }

    /**
     * A date, padded or not, as "yyyy-MM-dd"; text that does not parse is returned as it is.
     */
    public static String padDate(String date) {
        long secs = dateToTimestamp(date);
        return secs == 0 ? date : format(secs, "yyyy-MM-dd");
    }

    public static String getCurrentDate() {
        return format(getTimeLong(), "yyyy-MM-dd");
    }

    /**
     * Whole days from one "yyyy-MM-dd" date to another.
     */
    public static long getTimeDifferenceDate(String from, String to) throws ParseException {
        return Math.round((parseStringToDate(to).getTime() - parseStringToDate(from).getTime()) / (double) DAY);
    }

    /**
     * Minutes elapsed from the begin second to now.
     */
    public static long getDifference(float begin, long now) {
        return (now - (long) begin) / 60;
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "N天前", or the date after 30 days.
     */
    public static String getDescriptionTimeFromTimestamp(long secs) {
        long diff = getTimeLong() - secs;
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        if (diff < 30 * 86400) return diff / 86400 + "天前";
        return format(secs, "yyyy-MM-dd");
    }

    /**
     * The day of a date text starting "yyyy-MM-dd": "今天", "明天", "昨天", or "MM-dd".
     */
    public static String getDescTimeFromFormat(String date) throws ParseException {
        long days = getTimeDifferenceDate(getCurrentDate(), date);
        if (days == 0) return "今天";
        if (days == 1) return "明天";
        if (days == -1) return "昨天";
        return formatToString(parseStringToDate(date), "MM-dd");
    }

    /**
     * n days from today on, today first, with today checked.
     */
    public static List<DateBean> getDays(int n) {
        return days(n, 1);
    }

    /**
     * n days from today back, today first, with today checked.
     */
    public static List<DateBean> getDaysBefor(int n) {
        return days(n, -1);
    }

    private static List<DateBean> days(int n, int step) {
        List<DateBean> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < n; i++) {
            DateBean bean = new DateBean();
            bean.weekName = "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
            bean.timeStr = formatToString(c.getTime(), "MM-dd");
            bean.dateTime = formatToString(c.getTime(), "yyyy-MM-dd");
            bean.isCheck = i == 0;
            list.add(bean);
            c.add(Calendar.DAY_OF_MONTH, step);
        }
        return list;
    }
}
