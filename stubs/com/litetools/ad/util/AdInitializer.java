/* Stand-in for the maker's ad SDK: starts the ad networks, of which this build has none. */
package com.litetools.ad.util;

import android.content.Context;

public final class AdInitializer {

    private AdInitializer() {
    }

    public static void init(Context context) {
        AdLog.log("AdInitializer", "no ad network to start");
    }
}
