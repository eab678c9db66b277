package com.welvavik.pressure.bp.common.utils;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads the EXIF data of an image from a stream (API 24 and up). */
public class ExifStreamReader {

    public static ExifInterface read(InputStream in) throws IOException {
        return new ExifInterface(in);
    }
}
