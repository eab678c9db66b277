/* Stand-in for the maker's ad SDK: its dp-to-pixel helper. */
package com.litetools.ad.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(Resources resources, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
