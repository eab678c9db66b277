package com.welvavik.pressure.bp;

public final class BuildConfig {
  public static final boolean ENABLE_FEATURE_G = true;

  public static final boolean ENABLE_FEATURE_H = false;

  public static final String STORE_PACKAGE = "com.android.vending";

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.bloodpressure.health.healthtracker";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "google";

  public static final int VERSION_CODE = 56;

  public static final String VERSION_NAME = "1.5.6";
}
