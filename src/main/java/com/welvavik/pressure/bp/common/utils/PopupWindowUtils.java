/*
 * Builds popup windows sized to their content that close on an outside touch, either from an
 * existing view or from a layout resource.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    /**
     * A null view gives null. The background drawable together with the outside-touchable flag
     * lets a touch outside dismiss the popup, and focusable lets it take key input.
     */
    public static PopupWindow createPopupWindow(View popRootView){
        PopupWindow popupWindow = null;
        if(popRootView != null){
            popupWindow = new PopupWindow(popRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
        }
        return popupWindow;
    }

    public static PopupWindow createPopupWindow(Context context, int layoutId){
        PopupWindow popupWindow = null;
        // A null context or a non-positive id also gives null; inflating with no parent drops the
        // layout root's own layout parameters.
        if(context != null && layoutId > 0){
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            popupWindow = createPopupWindow(view);
        }
        return popupWindow;
    }
}
