/*
 * Decodes two private strings when the class loads; getKey returns the first.
 */
package com.welvavik.pressure.bp;

public class ResourceKeys {
    private static final String KEY_NAME = KeyStrings.decode("", "");
    private static final String KEY_VALUE = KeyStrings.decode("", "");

    public static String getKey() {
        return KEY_NAME;
    }
}
