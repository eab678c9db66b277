/* Stand-in for the maker's ad SDK: reports revenue to its analytics backend, which isn't part of this build (logged). */
package com.litetools.ad.manager;

import androidx.annotation.Nullable;

import com.litetools.ad.util.AdLog;

public final class AdRevenueReporter {

    private AdRevenueReporter() {
    }

    public static void reportRevenue(@Nullable Object adValue, float revenue) {
        AdLog.log("AdRevenueReporter", "revenue " + revenue);
    }
}
