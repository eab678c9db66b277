package com.welvavik.pressure.bp.beans;

/** The body height unit: 0 cm, 1 ft and in. */
public @interface BodyHeightUnit {
}
