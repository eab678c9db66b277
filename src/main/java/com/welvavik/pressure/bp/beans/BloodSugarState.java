package com.welvavik.pressure.bp.beans;

/** When a blood sugar reading was taken (the meal state); -1 stands for all states in the filters. */
public @interface BloodSugarState {
}
