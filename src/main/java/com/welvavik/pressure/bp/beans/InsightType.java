package com.welvavik.pressure.bp.beans;

/** An article category: 0 blood pressure, 1 blood sugar, 2 body weight, 3 diet. */
public @interface InsightType {
}
