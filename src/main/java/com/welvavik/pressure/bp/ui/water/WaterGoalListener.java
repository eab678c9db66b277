/*
 * Takes the goal entered in the goal dialog and stores it in HealthPrefs in millilitres,
 * converting from fluid ounces when the activity's metric flag is false. Errors are printed and
 * ignored.
 */
package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.GoalInputListener;

class WaterGoalListener implements GoalInputListener {

    final WaterActivity activity;

    WaterGoalListener(WaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int val) {
        try {
            HealthPrefs.getInstance().setWaterGoal(activity.metric ? val : UnitConverter.flOzToMl(val));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
