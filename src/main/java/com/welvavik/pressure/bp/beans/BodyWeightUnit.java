package com.welvavik.pressure.bp.beans;

/** The body weight unit: 0 kg, 1 lb. */
public @interface BodyWeightUnit {
}
