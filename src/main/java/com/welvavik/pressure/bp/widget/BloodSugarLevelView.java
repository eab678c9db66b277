/*
 * A compound card that shows a blood sugar category name and range text for a level 0–3, centring
 * an indicator over the matching segment. The edit link opens the target-range editor.
 * setBloodSugar derives the level from the reading and its state through BloodSugarUtils, then
 * fills in the range text in the chosen unit.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodSugarLevelBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.EditTargetRangeActivity;
import com.bloodpressure.health.healthtracker.R;

public class BloodSugarLevelView extends FrameLayout {

    private ViewBloodSugarLevelBinding binding;

    public BloodSugarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // Inflated into this view with a LayoutInflater fetched by a KeyStrings key; level 0 is
        // shown until a reading is set.
        binding = ViewBloodSugarLevelBinding.inflate((LayoutInflater) getContext().getSystemService(KeyStrings.decode("", "")), this, true);
        binding.editTargetRange.setOnClickListener(this::openTargetRangeEditor);
        setLevel(0);
    }

    private void openTargetRangeEditor(View view) {
        EditTargetRangeActivity.start(getContext());
    }

    public void setBloodSugar(@BloodSugarState int bloodSuagrState, float bloodSugar, @BloodSugarUnit int unit) {
        // Order matters here: setLevel clears the range text, so the range must be set after it.
        setLevel(BloodSugarUtils.getBloodSugarLevel(getContext(), bloodSugar, bloodSuagrState));
        binding.tvLevelRange.setText(BloodSugarUtils.getBloodSugarRangeText(getContext(), bloodSugar, bloodSuagrState, unit));
    }

    public void setLevel(int level) {
        // default falls through to case 0, so any unknown level shows the low label and segment 0.
        String levelText = getResources().getString(R.string.bs_level_low);
        int startViewId = R.id.view_bs_level_0;
        switch (level) {
            default:
            case 0:
                levelText = getResources().getString(R.string.bs_level_low);
                break;
            case 1:
                levelText = getResources().getString(R.string.bs_level_normal);
                startViewId = R.id.view_bs_level_1;
                break;
            case 2:
                levelText = getResources().getString(R.string.bs_level_pre_diabetes);
                startViewId = R.id.view_bs_level_2;
                break;
            case 3:
                levelText = getResources().getString(R.string.bs_level_diabetes);
                startViewId = R.id.view_bs_level_3;
                break;
        }

        binding.tvLevel.setText(levelText);
        // Cleared here; only setBloodSugar fills it afterwards, so a direct setLevel call leaves
        // the range blank.
        binding.tvLevelRange.setText("");
        // The indicator is constrained start and end to one segment view, which centres it over
        // that segment; its parent must be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewLevelIndicator.getLayoutParams();
        layoutParams.startToStart = startViewId;
        layoutParams.endToEnd = startViewId;
        binding.viewLevelIndicator.setLayoutParams(layoutParams);
    }
}
