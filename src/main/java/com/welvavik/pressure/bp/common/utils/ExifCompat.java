package com.welvavik.pressure.bp.common.utils;

/**
 * Readies EXIF reading before {@link ExifStreamReader#read}. The platform's reader (API 24 and up, which
 * ImageUtils checks first) needs no set-up, so there is nothing to do.
 */
public class ExifCompat {

    public static void initialize() {
    }
}
