/*
 * Shows a bottom sheet listing the level bands for one measurement type, each row an icon, a level
 * name and a range text. The caller picks the type through show, and onCreateView uses it to
 * decide which rows to inflate into the item container. Type 0 gives six blood pressure rows, 2
 * gives three heart rate rows, and 3 gives eight BMI rows. Any other type leaves the list empty,
 * with only the close button active.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.databinding.ViewLevelTipItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {


    /**
     * Set only by show and read once in onCreateView; the default 0 selects the blood pressure
     * list.
     */
    @MainFunctionID
    private int type = 0;

    DialogLevelTipsBinding binding;

    private void onCloseClick(View v){
        dismissAllowingStateLoss();
    }

    /**
     * The transparent bottom-sheet style is applied before show because a dialog fragment's style
     * must be set before its dialog is created. Exceptions from show are caught and printed.
     */
    public static void show(FragmentManager fragmentManager, @MainFunctionID int type){
        try {
            LevelTipsDialogFragment dialog = new LevelTipsDialogFragment();
            dialog.type = type;
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLevelTipsBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        // Clears the container so the rows inflated below are the only children, whatever the
        // layout declares.
        binding.layoutItems.removeAllViews();
        // Handles 0, 2 and 3 only. Any other value, including 1, matches no case and produces no
        // rows.
        switch (type){
            case 0:
            {
                // Each inflate with attachToParent true appends a row to layoutItems, so the rows
                // appear in call order, starting from icon index 0. Reassigning tmp is safe
                // because each row is already attached.
                ViewLevelTipItemBinding tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bp_0);
                tmp.tvLevel.setText(R.string.bp_level_hypotension);
                tmp.tvRange.setText(R.string.bp_range_hypotension);

                // Same pattern for the next band; icon, level name and range resources must stay
                // paired by index, or a row shows mismatched text.
                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bp_1);
                tmp.tvLevel.setText(R.string.bp_level_normal);
                tmp.tvRange.setText(R.string.bp_range_normal);

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bp_2);
                tmp.tvLevel.setText(R.string.bp_level_elevated);
                tmp.tvRange.setText(R.string.bp_range_elevated);

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bp_3);
                tmp.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                tmp.tvRange.setText(R.string.bp_range_hypertension_stage1);

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bp_4);
                tmp.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                tmp.tvRange.setText(R.string.bp_range_hypertension_stage2);

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bp_5);
                tmp.tvLevel.setText(R.string.bp_level_hypertensive);
                tmp.tvRange.setText(R.string.bp_range_hypertensive);

            }
            break;
            case 2:
            {
                // Three heart rate rows in icon order 0 to 2, each taking its level name and range
                // from string resources.
                ViewLevelTipItemBinding tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_hr_0);
                tmp.tvLevel.setText(R.string.hr_level_slow);
                tmp.tvRange.setText(R.string.hr_range_slow);

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_hr_1);
                tmp.tvLevel.setText(R.string.hr_level_normal);
                tmp.tvRange.setText(R.string.hr_range_normal);

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_hr_2);
                tmp.tvLevel.setText(R.string.hr_level_fast);
                tmp.tvRange.setText(R.string.hr_range_fast);
            }
            break;
            case 3:
            {
                // Eight BMI rows in icon order 0 to 7. Unlike the other lists, the range text
                // comes from StringDecoder rather than from string resources.
                ViewLevelTipItemBinding tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_0);
                tmp.tvLevel.setText(R.string.bmi_level_very_severely_underweight);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_1);
                tmp.tvLevel.setText(R.string.bmi_level_severely_underweight);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_2);
                tmp.tvLevel.setText(R.string.bmi_level_underweight);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_3);
                tmp.tvLevel.setText(R.string.bmi_level_normal);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_4);
                tmp.tvLevel.setText(R.string.bmi_level_overweight);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_5);
                tmp.tvLevel.setText(R.string.bmi_level_obese_class1);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_6);
                tmp.tvLevel.setText(R.string.bmi_level_obese_class2);
                tmp.tvRange.setText(StringDecoder.decode("", ""));

                tmp = ViewLevelTipItemBinding.inflate(inflater, binding.layoutItems, true);
                tmp.ivLevel.setBackgroundResource(R.drawable.ic_level_bmi_7);
                tmp.tvLevel.setText(R.string.bmi_level_obese_class3);
                tmp.tvRange.setText(StringDecoder.decode("", ""));
            }
            break;


        }


        // The root already contains every row inflated above, so nothing more is added here.
        return binding.getRoot();
    }
}
