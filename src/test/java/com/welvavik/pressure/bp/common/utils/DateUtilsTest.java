package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The day count that the water screen's missing days and the step chart's week rest on. */
public class DateUtilsTest {

    @Test
    public void theDaysOverTheSpringClockChangeAreWholeDays() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // New York moved its clocks on from 2:00 to 3:00 on 8 March 2026: that day has 23 hours
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            Calendar from = Calendar.getInstance();
            from.set(2026, Calendar.MARCH, 7, 20, 0, 0);
            Calendar to = Calendar.getInstance();
            to.set(2026, Calendar.MARCH, 9, 8, 0, 0);
            assertEquals(2, DateUtils.daysBetween(from.getTimeInMillis(), to.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The history pickers' dates: a summer time takes New York's summer offset after a winter date was read. */
    @Test
    public void aSummerTimeTakesTheSummerOffset() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // DateUtils keeps one Calendar, which takes the default zone when it is asked for a weekday
            DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            DateUtils.toDateFields(1768478400000L); // 15 January 2026
            long july = 1782907200000L; // 1 July 2026, 12:00 UTC
            assertEquals(july - TimeUnit.HOURS.toMillis(4), DateUtils.toLocalTime(july));
        } finally {
            TimeZone.setDefault(zone);
            DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
        }
    }

    /** The weekday in another zone leaves the dates that the records are built from in the phone's zone. */
    @Test
    public void theWeekdayInAnotherZoneLeavesTheLocalDateFields() {
        Calendar local = Calendar.getInstance();
        DateUtils.getDayOfWeek(local.getTimeInMillis(), TimeZone.getTimeZone("Asia/Kathmandu"));
        assertEquals(local.get(Calendar.HOUR_OF_DAY), DateUtils.toDateFields(local.getTimeInMillis())[3]);
    }
}
