/* Stand-in for the maker's ad SDK: device facts for its reports (the device id and whether it is a tablet). */
package com.litetools.ad.util;

import android.content.Context;
import android.content.res.Resources;

import com.vegoo.common.utils.DeviceIdUtils;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
