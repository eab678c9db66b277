/* Stand-in for the maker's common utils: the device id (the system's ANDROID_ID for this app). */
package com.vegoo.common.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
