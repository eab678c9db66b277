package com.welvavik.pressure.bp.beans;

/** The tracker a record, alarm, history list or notification belongs to: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight and BMI, 4 water, 5 scans. */
public @interface MainFunctionID {
}
