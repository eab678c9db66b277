/* Stand-in for the maker's common utils: the client facts sent with each chat request (app, version, device, locale). */
package com.vegoo.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public final class AppUtils {

    private AppUtils() {
    }

    public static JSONObject getClientInfo(Context context) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("package", context.getPackageName());
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("versionName", packageInfo.versionName);
            info.put("versionCode", packageInfo.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        info.put("os", "android");
        info.put("sdk", Build.VERSION.SDK_INT);
        info.put("model", Build.MODEL);
        info.put("locale", Locale.getDefault().toLanguageTag());
        return info;
    }
}
