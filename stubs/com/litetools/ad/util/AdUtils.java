/*
 * Stand-in for the maker's ad SDK: its helpers. Ads count as off whenever AdConfig says so; the network check is
 * the real one.
 */
package com.litetools.ad.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.litetools.ad.manager.AdConfig;

public final class AdUtils {

    private AdUtils() {
    }

    public static void init(Context context) {
    }

    public static void release() {
    }

    public static boolean isAdFree(Context context) {
        return AdConfig.isAdFree();
    }

    public static boolean isAdRemoved(Context context) {
        return AdConfig.isAdFree();
    }

    public static boolean isAdDisabled(Context context) {
        return AdConfig.isAdDisabled();
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
