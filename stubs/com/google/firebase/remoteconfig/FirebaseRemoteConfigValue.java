/*
 * Stand-in for Firebase Remote Config's value (see FirebaseRemoteConfig): a string and where it came from, read as
 * the SDK reads it. A value with no source (static) reads as false / 0 / "".
 */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfigValue {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$");
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$");

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(@NonNull String value, int source) {
        this.value = value;
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    @NonNull
    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return false;
        }
        String text = value.trim().toLowerCase(Locale.ROOT);
        if (TRUE.matcher(text).matches()) {
            return true;
        }
        if (FALSE.matcher(text).matches()) {
            return false;
        }
        throw new IllegalArgumentException("\"" + value + "\" is not a boolean");
    }

    public long asLong() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? 0L : Long.parseLong(value.trim());
    }

    public double asDouble() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? 0d : Double.parseDouble(value.trim());
    }
}
