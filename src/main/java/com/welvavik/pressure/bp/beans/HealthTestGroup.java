package com.welvavik.pressure.bp.beans;

/** The group a self-test belongs to. */
public @interface HealthTestGroup {
}
