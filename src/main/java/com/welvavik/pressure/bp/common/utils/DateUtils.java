/*
 * Converts between epoch milliseconds and local calendar fields, formats instants with patterns
 * decoded at class load, and does day and duration arithmetic. Many helpers reuse the single
 * static calendar, so each call overwrites its time and the next call starts from it. getDayOfWeek
 * also changes that calendar's zone and restores the default before returning. The three format
 * wrappers build a fresh formatter per call and turn any failure into an empty string.
 */
package com.welvavik.pressure.bp.common.utils;

import android.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static final String FORMAT_DATE_TIME = StringDecoder.decode("", "");
    public static final String FORMAT_DATE = StringDecoder.decode("", "");
    public static final String FORMAT_TIME = StringDecoder.decode("", "");
    public static final String FORMAT_TIME_SHORT = StringDecoder.decode("", "");
    public static final String FORMAT_DAY_MONTH = StringDecoder.decode("", "");
    public static final String FORMAT_YEAR_MONTH = StringDecoder.decode("", "");
    public static final String FORMAT_WEEKDAY = StringDecoder.decode("", "");

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());
    private static Calendar calendar = Calendar.getInstance();

    /**
     * Adds the zone and DST offsets in force at that instant; in a UTC+8 zone with no DST, 0
     * becomes 28,800,000.
     */
    public static long toLocalTime(long utcTimestamp) {
        calendar.setTimeInMillis(utcTimestamp);
        long diffFromUtc = calendar.get(Calendar.ZONE_OFFSET);// 时区偏移量
        diffFromUtc += calendar.get(Calendar.DST_OFFSET);// 夏令时偏移量
        return utcTimestamp + diffFromUtc;
    }

    /**
     * Both times are truncated to local midnight and the gap is rounded to whole days. So 23:00
     * and 01:00 the next day give 1, and a 23- or 25-hour DST day still counts as 1. The result is
     * negative when the second time is earlier.
     */
    public static int daysBetween(long timeInMillis1, long timeInMillis2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeInMillis1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeInMillis2);
        DateUtils.clearTimeFields(calendar1);
        DateUtils.clearTimeFields(calendar2);
        long diffInMillis = calendar2.getTimeInMillis() - calendar1.getTimeInMillis();
        return (int) Math.round(diffInMillis / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static String formatDateTime(long timestamp) {
        String ts = "";
        try {
            // Any exception from formatting, such as an invalid pattern, falls through to the
            // empty result.
            return DateUtils.formatTimestamp(timestamp, FORMAT_DATE_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Month is zero-based as in Calendar. Milliseconds are not cleared, so they keep whatever the
     * shared calendar last held; buildMillis zeroes them.
     */
    public static Date buildDate(int year, int month, int day, int hour, int minute, int second) {
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    public static Date buildDateUtc(int year, int month, int day, int hour, int minute, int second, boolean toUtcTime) {
        calendar.set(year, month, day, hour, minute, second);
        // Shifts the built instant forward by the zone plus DST offset; in a UTC+8 zone the result
        // is 8 hours after the local wall time.
        if (toUtcTime) {
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));// 时区偏移量
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));// 夏令时偏移量
        }
        return calendar.getTime();
    }

    public static long buildMillis(int year, int month, int day, int hour, int minute) {
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns year, zero-based month, day of month, 24-hour hour and minute in the default zone.
     */
    public static int[] toDateFields(long timestamp) {
        calendar.setTimeInMillis(timestamp);
        int[] date = new int[5];
        date[0] = calendar.get(Calendar.YEAR);
        date[1] = calendar.get(Calendar.MONTH);
        date[2] = calendar.get(Calendar.DAY_OF_MONTH);
        date[3] = calendar.get(Calendar.HOUR_OF_DAY);
        date[4] = calendar.get(Calendar.MINUTE);
        return date;
    }

    public static String formatDate(long timestamp) {
        String ts = "";
        try {
            return DateUtils.formatTimestamp(timestamp, FORMAT_DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    public static String formatTime(long timestamp) {
        String ts = "";
        try {
            return DateUtils.formatTimestamp(timestamp, FORMAT_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    public static int getMaxDayOfMonth(int year, int month) {
        // Uses the first of the month, so the day never overflows into the next month; month 1 of
        // a leap year gives 29.
        calendar.setTimeInMillis(DateUtils.buildMillis(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns Calendar.SUNDAY (1) through SATURDAY (7) in the given zone, or in the default zone
     * when it is null, and 0 on failure.
     */
    public static int getDayOfWeek(long timestamp, TimeZone timeZone) {
        try {
            calendar.setTimeInMillis(timestamp);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Restores the default zone because later helpers reuse this calendar.
            calendar.setTimeZone(TimeZone.getDefault());
            return dayOfWeek;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return sdf.format(cal.getTime());
    }

    /**
     * Truncates to whole hours and minutes: 150,000 ms gives (0, 2) and 5,400,000 ms gives (1,
     * 30). Anything under a minute, including negative values, gives (0, 0).
     */
    public static Pair<Integer, Integer> toHoursMinutes(long duration) {
        if (duration < 1 * 60 * 1000L) {
            return new Pair<>(0, 0);
        } else if (duration > 1 * 60 * 1000L && duration < 60 * 60 * 1000L) {
            return new Pair<>(0, (int) (duration / 60 / 1000L));
        } else {
            return new Pair<>((int) (duration / 60 / 60 / 1000L),
                    (int) (duration % (60 * 60 * 1000L) / 60 / 1000L));
        }
    }

    /**
     * Clears hour, minute, second and millisecond, so the result is local midnight of that day.
     */
    public static long startOfHour(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Absolute gap in whole seconds. Up to 15 it is returned as a plain number; above that it is
     * bucketed by fives, so 37 seconds becomes 35 and 40 joined by a decoded separator.
     */
    public static String formatTimeRange(long begin, long end) {
        long between = (Math.abs(end - begin)) / 1000;
        String result = String.valueOf(between);
        if (between > 15) {
            long start = between / 5 * 5;
            long stop = start + 5;
            result = start + StringDecoder.decode("", "") + stop;
        }
        return result;
    }

    public static long toUtcMillis(long timeMillis) {
        // The offsets are read from the shared calendar at whatever instant it last held, not at
        // timeMillis.
        return timeMillis - calendar.get(Calendar.ZONE_OFFSET) - calendar.get(Calendar.DST_OFFSET);// 夏令时偏移量
    }

    private static void clearTimeFields(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
