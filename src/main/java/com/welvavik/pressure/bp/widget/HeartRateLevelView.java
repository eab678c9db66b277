/*
 * A FrameLayout that inflates its own bound layout and shows one of three heart-rate levels as a
 * title, a range text and a description, with a flag view placed under the matching level cell.
 * setHeartRate turns a reading into a level through BloodSugarUtils and passes it to setLevel,
 * which does all the text and layout work. The constructor calls setLevel(0), so the view starts
 * on the slow level. Tapping the title opens the level tips dialog on the app's current activity.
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
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ViewHeartRateLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.bloodpressure.health.healthtracker.R;

public class HeartRateLevelView extends FrameLayout {

    /**
     * Set in initView before setLevel first runs; setLevel reads it, so inflation has to come
     * first.
     */
    private ViewHeartRateLevelBinding binding;

    public HeartRateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflater is looked up as a system service by a decoded name and cast to
        // LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = ViewHeartRateLevelBinding.inflate(inflater, this, true);

        // A static method reference, because the handler needs nothing from this view.
        binding.levelTitle.setOnClickListener(HeartRateLevelView::onTipsClick);

        setLevel(0);
    }

    /**
     * The dialog goes to the app's current activity, not to this view's context. Any other kind of
     * activity gets no dialog, and any exception is printed and then dropped.
     */
    private static void onTipsClick(View view) {
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeartRate(int heartRate) {
        // Whatever level comes back goes through setLevel's switch, where anything but 1 or 2
        // shows the slow texts.
        int level = BloodSugarUtils.getHeartRateLevel(heartRate);
        setLevel(level);
    }

    /**
     * @param level 0, 1, 2
     */
    public void setLevel(int level) {
        // The defaults are the same as case 0, so level 0 and any out-of-range level both show the
        // slow level.
        String levelTitle = getResources().getString(R.string.hr_level_slow);
        String levelRange = getResources().getString(R.string.hr_range_slow);
        String levelDesc = getResources().getString(R.string.hr_desc_slow);
        int levelFlag = R.id.view_hr_level_0;

        switch (level) {
            case 0: {
                levelTitle = getResources().getString(R.string.hr_level_slow);
                levelRange = getResources().getString(R.string.hr_range_slow);
                levelDesc = getResources().getString(R.string.hr_desc_slow);
                levelFlag = R.id.view_hr_level_0;
            }
            break;
            case 1: {
                levelTitle = getResources().getString(R.string.hr_level_normal);
                levelRange = getResources().getString(R.string.hr_range_normal);
                levelDesc = getResources().getString(R.string.hr_desc_normal);
                levelFlag = R.id.view_hr_level_1;
            }
            break;
            case 2: {
                levelTitle = getResources().getString(R.string.hr_level_fast);
                levelRange = getResources().getString(R.string.hr_range_fast);
                levelDesc = getResources().getString(R.string.hr_desc_fast);
                levelFlag = R.id.view_hr_level_2;
            }
            break;
            default: {
            }
        }

        binding.level.setText(levelTitle);
        binding.levelRange.setText(levelRange);
        binding.levelDesc.setText(levelDesc);

        // The cast needs the flag's parent to be a ConstraintLayout; any other parent throws a
        // ClassCastException here.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        // Tying both start and end to the same cell centres the flag across that cell.
        lp.startToStart = levelFlag;
        lp.endToEnd = levelFlag;
        // Setting the params back is what requests a new layout with the new anchors.
        binding.levelFlag.setLayoutParams(lp);
    }
}
