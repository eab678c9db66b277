/* Stand-in for the maker's ad SDK: reports the user's value since the first start to its backend, which isn't part of this build (logged). */
package com.litetools.ad.util.customuservalue;

import android.content.Context;

import com.litetools.ad.util.AdLog;

public final class UserValueReporter {

    private UserValueReporter() {
    }

    public static void report(Context context, long firstStartMillis) {
        AdLog.log("UserValueReporter", "first start " + firstStartMillis);
    }
}
