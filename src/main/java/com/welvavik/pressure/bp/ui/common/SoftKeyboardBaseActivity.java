/*
 * Registers a listener with KeyboardVisibilityHelper for this activity once its creation has
 * finished. It turns the helper's show and hide events into one call,
 * onKeyboardVisibilityChanged(true or false), which each subclass implements.
 */
package com.welvavik.pressure.bp.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.KeyboardVisibilityHelper;

/** A screen that is told when the soft keyboard opens or closes. */
public abstract class SoftKeyboardBaseActivity extends BaseActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        KeyboardVisibilityHelper.from(this).setListener(new KeyboardVisibilityHelper.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                onKeyboardVisibilityChanged(true);
            }

            @Override
            public void onKeyboardHide() {
                onKeyboardVisibilityChanged(false);
            }
        });
    }

    /**
     * Called with true when the keyboard shows and false when it hides.
     */
    public abstract void onKeyboardVisibilityChanged(boolean isOpen);
}
