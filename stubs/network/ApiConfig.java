/*
 * Stand-in for the maker's network.ApiConfig: the client settings App sets at start, read by
 * HttpManager. The base URL is a setting (system property "api.base.url"), by default this machine.
 */
package network;

import android.content.Context;

public final class ApiConfig {

    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static Context context;
    private static String identifier;
    private static String country;
    private static String language;
    private static String versionName;
    private static ApiProvider provider;

    private ApiConfig() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/");
    }

    public static Context getContext() {
        return context;
    }

    public static String getIdentifier() {
        return identifier;
    }

    public static void setIdentifier(String value) {
        identifier = value;
    }

    public static String getCountry() {
        return country;
    }

    public static void setCountry(String value) {
        country = value;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String value) {
        language = value;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String value) {
        versionName = value;
    }

    public static ApiProvider getProvider() {
        return provider;
    }

    public static void setProvider(ApiProvider value) {
        provider = value;
    }
}
