package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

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
}
