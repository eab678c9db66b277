/*
 * Static helpers that show, hide or toggle the soft keyboard for an activity; each does nothing
 * when the activity is null or its decor view doesn't exist yet, and each looks up an
 * InputMethodManager by a decoded service name.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvavik.pressure.bp.StringDecoder;

public class KeyboardUtils {

  public static void showKeyboard(Activity activity) {
    if (activity == null) {
      return;
    }

    // peekDecorView returns null instead of creating the decor view, so a call made before the
    // window is set up does nothing.
    View currentFocus = activity.getWindow().peekDecorView();
    if (currentFocus != null) {
      InputMethodManager imm = (InputMethodManager) activity
          .getSystemService(StringDecoder
              .decode("", ""));
      // 输入法未处于激活状态时才弹出
      if (!imm.isActive()) {
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        imm.showSoftInput(currentFocus, InputMethodManager.SHOW_FORCED);
      }
    }
  }

  public static void hideKeyboard(Activity activity) {
    if (activity == null) {
      return;
    }

    View currentFocus = activity.getWindow().peekDecorView();
    if (currentFocus != null) {
      InputMethodManager imm = (InputMethodManager) activity
          .getSystemService(StringDecoder
              .decode("", ""));
      // Hiding needs only the window token, so any view attached to the window will do.
      imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
  }

  public static void toggleKeyboard(Activity activity) {
    if (activity == null) {
      return;
    }

    View currentFocus = activity.getWindow().peekDecorView();
    if (currentFocus != null) {
      InputMethodManager imm = (InputMethodManager) activity
          .getSystemService(StringDecoder
              .decode("", ""));
      // The show flags are 0, and HIDE_NOT_ALWAYS lets a toggle hide the keyboard unless it was
      // shown with SHOW_FORCED.
      imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }
}
