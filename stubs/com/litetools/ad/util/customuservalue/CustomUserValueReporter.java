/* Stand-in for the maker's ad SDK: reports a user's purchase value to its backend, which isn't part of this build (logged). */
package com.litetools.ad.util.customuservalue;

import com.litetools.ad.util.AdLog;

public final class CustomUserValueReporter {

    private CustomUserValueReporter() {
    }

    public static void setRevenueValue(float revenue, String name) {
        AdLog.log("CustomUserValueReporter", name + " " + revenue);
    }

    public static void setCustomValue(String name, float value, String key, String type) {
        AdLog.log("CustomUserValueReporter", name + " " + key + " " + type + " " + value);
    }
}
