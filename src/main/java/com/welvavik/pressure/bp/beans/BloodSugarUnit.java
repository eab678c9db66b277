package com.welvavik.pressure.bp.beans;

/** The blood sugar unit: 0 mg/dL, 1 mmol/L (records keep mg/dL). */
public @interface BloodSugarUnit {
}
