/*
 * Checks DateTimeHelper against the current clock: date strings parse the same with or without
 * zero padding, timestamps in seconds turn into relative texts such as "5分钟前", "今天" or "明天", and
 * the seven-day DateBean lists start at today.
 */
package com.quamevex.apk.utils;

import com.quamevex.apk.entity.DateBean;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DateTimeHelperTest {

    @Test
    public void calendarDatesParseUnpaddedAndPadded() {
        long secs = DateTimeHelper.dateToTimestamp("2026-3-5");
        assertEquals(secs, DateTimeHelper.dateToTimestamp("2026-03-05"));
        assertEquals("2026-03-05", DateTimeHelper.padDate("2026-3-5"));
        // getStrYearMonth takes the timestamp as a string, so the seconds are joined to an empty
        // string first.
        assertEquals("2026年03月", DateTimeHelper.getStrYearMonth("" + secs));
        assertEquals(DateTimeHelper.dateToTimestamp("2026-3-1"), DateTimeHelper.yearMonthToTimestamp("2026年03月"));
        // A string that is not a date comes back from padDate unchanged.
        assertEquals("x", DateTimeHelper.padDate("x"));
    }

    @Test
    public void relativeTexts() throws Exception {
        long now = DateTimeHelper.getTimeLong();
        assertEquals("刚刚", DateTimeHelper.getDescriptionTimeFromTimestamp(now - 5));
        assertEquals("5分钟前", DateTimeHelper.getDescriptionTimeFromTimestamp(now - 300));
        // 7300 seconds is 2 hours and 100 seconds, so the text keeps only the whole hours.
        assertEquals("2小时前", DateTimeHelper.getDescriptionTimeFromTimestamp(now - 7300));
        assertEquals("3天前", DateTimeHelper.getDescriptionTimeFromTimestamp(now - 3 * 86400 - 10));
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals("今天", DateTimeHelper.getDescTimeFromFormat(DateTimeHelper.getCurrentDate() + " 20:00:00"));
        assertEquals("明天", DateTimeHelper.getDescTimeFromFormat(tomorrow));
        assertEquals(1, DateTimeHelper.getTimeDifferenceDate(DateTimeHelper.getCurrentDate(), tomorrow));
        // Going through float may round the start time, so the expected minutes come from the
        // rounded value and the check holds whatever the rounding does.
        long begin = (long) (float) (now - 5400);
        assertEquals((now - begin) / 60, DateTimeHelper.getDifference(begin, now));
    }

    @Test
    public void sevenDayStripsStartTodayChecked() {
        List<DateBean> next = DateTimeHelper.getDays(7);
        List<DateBean> past = DateTimeHelper.getDaysBefor(7);
        assertEquals(7, next.size());
        assertEquals(DateTimeHelper.getCurrentDate(), next.get(0).dateTime);
        assertTrue(next.get(0).isCheck && !next.get(1).isCheck);
        assertTrue(next.get(1).dateTime.compareTo(next.get(0).dateTime) > 0);
        // The past list runs backwards, so its second day sorts before its first.
        assertTrue(past.get(1).dateTime.compareTo(past.get(0).dateTime) < 0);
    }
}
