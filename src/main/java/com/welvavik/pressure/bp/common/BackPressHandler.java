package com.welvavik.pressure.bp.common;

/** A fragment of the main screen that handles the back key itself; returns true when it did. */
public interface BackPressHandler {
    boolean onBackPressed();
}
