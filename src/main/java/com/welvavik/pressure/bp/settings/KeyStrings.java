package com.welvavik.pressure.bp.settings;

/** The VIP type that HealthPrefs keeps: 0 free, 1 ads removed, 2 premium. */
public @interface KeyStrings {
}
