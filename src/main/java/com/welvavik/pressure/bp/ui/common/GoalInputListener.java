package com.welvavik.pressure.bp.ui.common;

/** Gets the value a dialog ends with: the number typed in, or 0 (cancel) / 1 (confirm). */
public interface GoalInputListener {
    void onResult(int value);
}
