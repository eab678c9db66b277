package com.welvavik.pressure.bp.beans;

/** The id of a self-test. */
public @interface HealthTestType {
}
