/*
 * Tells whether two instants fall on the same calendar day in the default zone by comparing
 * offset-adjusted day indexes.
 */
package com.welvavik.pressure.bp.common.utils;

import java.util.TimeZone;

public class SameDayUtils {

    public static final long MILLIS_PER_DAY = 1000L * 60 * 60 * 24;
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;

    public static boolean isSameDay(final long instant1, final long instant2) {
        final long diff = instant1 - instant2;
        // Instants a full day or more apart can never share a day, so the index comparison is
        // skipped.
        if(diff < MILLIS_PER_DAY && diff > -MILLIS_PER_DAY) {
            return getDayIndex(instant1) == getDayIndex(instant2);
        }
        return false;
    }

    private static long getDayIndex(final long instant) {
        final TimeZone timeZone = TimeZone.getDefault();
        final long offset = timeZone.getOffset(instant);
        return (instant + offset) / MILLIS_PER_DAY;
    }
}
