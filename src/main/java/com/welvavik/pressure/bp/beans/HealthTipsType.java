package com.welvavik.pressure.bp.beans;

/** The kind of a health tip. */
public @interface HealthTipsType {
}
