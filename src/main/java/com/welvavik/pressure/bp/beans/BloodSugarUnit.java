package com.welvavik.pressure.bp.beans;

/** The blood sugar unit: 0 mmol/L, 1 mg/dL. */
public @interface BloodSugarUnit {
}
