package com.welvavik.pressure.bp.common.utils;

/** The section of the knowledge tab the main screen asked for (0 all, 1-2 tests, 3-4 sounds). */
public class TabSelectionState {
    public static int selection;
}
