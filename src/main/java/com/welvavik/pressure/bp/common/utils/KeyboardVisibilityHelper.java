package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layout of an activity's window and tells its listener when the soft keyboard
 * opens or closes: the keyboard is taken to be open while it hides more than 15% of the window.
 */
public class KeyboardVisibilityHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View contentView;
    private final Rect visibleFrame = new Rect();
    private KeyboardVisibilityListener listener;
    private boolean keyboardShown;

    private KeyboardVisibilityHelper(View contentView) {
        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardVisibilityHelper from(Activity activity) {
        return new KeyboardVisibilityHelper(activity.findViewById(android.R.id.content));
    }

    public void setListener(KeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View root = contentView.getRootView();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int hidden = root.getHeight() - visibleFrame.height();
        boolean shown = hidden > root.getHeight() * 0.15f;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (listener != null) {
            if (shown) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
    }
}
