/*
 * A compound card that inflates a blood pressure level layout through data binding. For a level
 * 0–5 it shows the category name, range and description, and centres an indicator under the
 * matching segment by re-pointing its constraint anchors. setBloodPressure turns a reading into a
 * level through BloodSugarUtils. Tapping the tips icon opens a tips dialog on the app's current
 * activity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.bloodpressure.health.healthtracker.R;

public class BloodPressureLevelView extends FrameLayout {

    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // The LayoutInflater is fetched by a KeyStrings key and inflates into this view. Level 0
        // is applied at once, so the text and indicator are set before any reading arrives.
        binding = ViewBloodPressureLevelBinding.inflate((LayoutInflater) getContext().getSystemService(KeyStrings.decode("", "")), this, true);
        binding.ivLevelTips.setOnClickListener(BloodPressureLevelView::showLevelTips);
        setLevel(0);
    }

    /**
     * Uses the app-wide current activity rather than the view's context, and shows the dialog only
     * when that activity is a BaseActivity. Any exception is printed and swallowed, so a tap
     * cannot crash the view.
     */
    private static void showLevelTips(View view) {
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBloodPressure(int systolicPressure, int diastolicPressure) {
        setLevel(BloodSugarUtils.getBloodPressureLevel(systolicPressure, diastolicPressure));
    }

    public void setLevel(int level) {
        // The initial values match case 0, and default falls through to case 0, so any
        // out-of-range level such as −1 or 6 shows the hypotension texts and segment 0.
        String levelText = getResources().getString(R.string.bp_level_hypotension);
        String rangeText = getResources().getString(R.string.bp_range_hypotension);
        String descText = getResources().getString(R.string.bp_desc_hypotension);
        int startViewId = R.id.view_bp_level_0;
        switch (level) {
            default:
            case 0:
                levelText = getResources().getString(R.string.bp_level_hypotension);
                rangeText = getResources().getString(R.string.bp_range_hypotension);
                descText = getResources().getString(R.string.bp_desc_hypotension);
                break;
            case 1:
                levelText = getResources().getString(R.string.bp_level_normal);
                rangeText = getResources().getString(R.string.bp_range_normal);
                descText = getResources().getString(R.string.bp_desc_normal);
                startViewId = R.id.view_bp_level_1;
                break;
            case 2:
                levelText = getResources().getString(R.string.bp_level_elevated);
                rangeText = getResources().getString(R.string.bp_range_elevated);
                descText = getResources().getString(R.string.bp_desc_elevated);
                startViewId = R.id.view_bp_level_2;
                break;
            case 3:
                levelText = getResources().getString(R.string.bp_level_hypertension_stage1);
                rangeText = getResources().getString(R.string.bp_range_hypertension_stage1);
                descText = getResources().getString(R.string.bp_desc_hypertension_stage1);
                startViewId = R.id.view_bp_level_3;
                break;
            case 4:
                levelText = getResources().getString(R.string.bp_level_hypertension_stage2);
                rangeText = getResources().getString(R.string.bp_range_hypertension_stage2);
                descText = getResources().getString(R.string.bp_desc_hypertension_stage2);
                startViewId = R.id.view_bp_level_4;
                break;
            case 5:
                levelText = getResources().getString(R.string.bp_level_hypertensive);
                rangeText = getResources().getString(R.string.bp_range_hypertensive);
                descText = getResources().getString(R.string.bp_desc_hypertensive);
                startViewId = R.id.view_bp_level_5;
                break;
        }

        binding.tvLevel.setText(levelText);
        binding.tvLevelRange.setText(rangeText);
        binding.tvLevelDesc.setText(descText);
        // Anchoring both start and end to the chosen segment centres the indicator horizontally
        // over it. The cast requires the indicator's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewLevelIndicator.getLayoutParams();
        layoutParams.startToStart = startViewId;
        layoutParams.endToEnd = startViewId;
        binding.viewLevelIndicator.setLayoutParams(layoutParams);
    }
}
