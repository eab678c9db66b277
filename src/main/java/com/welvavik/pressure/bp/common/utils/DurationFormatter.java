/*
 * Formats the span between two instants as hours, minutes and seconds, prefixing single digits and
 * joining the parts with decoded strings.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

public class DurationFormatter {

    public static String formatDuration(long beginTimeMillis, long endTimeMillis, String format) {
        // Hours are not wrapped at 24; 3,723,000 ms yields 1, 2 and 3.
        final long duration = (endTimeMillis - beginTimeMillis);
        final long hours = duration / (60 * 60 * 1000);
        final long minutes = (duration % (60 * 60 * 1000)) / (60 * 1000);
        final long seconds = (duration % (60 * 1000)) / 1000;

        final String shours = hours < 10 ? StringDecoder.decode("", "") + hours : hours + "";
        final String smins = minutes < 10 ? StringDecoder.decode("", "") + minutes : minutes + "";
        final String ssecs = seconds < 10 ? StringDecoder.decode("", "") + seconds : seconds + "";

        return shours + StringDecoder.decode("", "") + smins + StringDecoder.decode("", "") + ssecs;
    }
}
