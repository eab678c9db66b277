/*
 * Handles a value picked in WaterDialogPicker for WaterActivity: it saves the value through
 * HealthPrefs and updates the activity.
 */
package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;

class WaterCupSizeListener implements WaterDialogPicker.OnValueSelectedListener {

    final WaterActivity activity;

    WaterCupSizeListener(WaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(float value) {
        HealthPrefs.setWeightGoal(activity, value);
        // cupVolume is set before refreshViews so that the redraw reads the new size.
        activity.cupVolume = value;
        activity.refreshViews();
    }
}
