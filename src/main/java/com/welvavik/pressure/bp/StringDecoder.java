package com.welvavik.pressure.bp;

/**
 * The name most of the code calls for its hidden strings: the same thing as {@link KeyStrings#decode}.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return KeyStrings.decode(value, key);
    }

    public static String add(String value, String key) {
        return KeyStrings.decode(value, key);
    }
}
