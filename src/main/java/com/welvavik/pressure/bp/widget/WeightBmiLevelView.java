/*
 * Follows the same pattern as the heart-rate level view, but for eight BMI levels. setBmi gets a
 * level from BloodSugarUtils.getBmiLevel, and setLevel shows that level's title from resources and
 * a decoded range text, then centres the flag under that level's cell. The constructor starts on
 * level 0, and tapping the title opens the level tips dialog on the current activity.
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
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.bloodpressure.health.healthtracker.R;

public class WeightBmiLevelView extends FrameLayout {

    /**
     * Inflated in initView before setLevel first reads it.
     */
    private ViewWeightBmiLevelBinding binding;

    public WeightBmiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflater is looked up as a system service by a decoded name.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        // Attached directly as this view's child.
        binding = ViewWeightBmiLevelBinding.inflate(inflater, this, true);

        binding.levelTitle.setOnClickListener(WeightBmiLevelView::onTipsClick);

        // Level 0 is shown until a BMI is set.
        setLevel(0);
    }

    /**
     * Only a BaseActivity gets the dialog; any exception is printed and dropped.
     */
    private static void onTipsClick(View view) {
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                // Passes 3, where the heart-rate view passes 2 to the same dialog.
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBmi(float bmi) {
        // Whatever level comes back is passed on; setLevel's default case leaves the first level's
        // texts in place.
        int level = BloodSugarUtils.getBmiLevel(bmi);
        setLevel(level);
    }

    public void setLevel(int level) {
        // The defaults are the same as case 0, so any level outside 0..7 shows the first level.
        String levelTitle = getResources().getString(R.string.bmi_level_very_severely_underweight);
        String levelRange = StringDecoder.decode("", "");
        // No case changes this, so the description text is always cleared.
        String levelDesc = "";
        int levelFlag = R.id.view_bmi_level_0;

        // Each case sets the title, the range text and the flag cell; view_bmi_level_0 to
        // view_bmi_level_7 follow the level number.
        switch (level) {
            case 0: {
                levelTitle = getResources().getString(R.string.bmi_level_very_severely_underweight);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_0;
            }
            break;
            case 1: {
                levelTitle = getResources().getString(R.string.bmi_level_severely_underweight);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_1;
            }
            break;
            case 2: {
                levelTitle = getResources().getString(R.string.bmi_level_underweight);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_2;
            }
            break;
            case 3: {
                levelTitle = getResources().getString(R.string.bmi_level_normal);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_3;
            }
            break;
            case 4: {
                levelTitle = getResources().getString(R.string.bmi_level_overweight);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_4;
            }
            break;
            case 5: {
                levelTitle = getResources().getString(R.string.bmi_level_obese_class1);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_5;
            }
            break;
            case 6: {
                levelTitle = getResources().getString(R.string.bmi_level_obese_class2);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_6;
            }
            break;
            case 7: {
                levelTitle = getResources().getString(R.string.bmi_level_obese_class3);
                levelRange = StringDecoder.decode("", "");
                levelFlag = R.id.view_bmi_level_7;
            }
            break;
            default:
                break;
        }

        binding.level.setText(levelTitle);
        binding.levelRange.setText(levelRange);
        binding.levelDesc.setText(levelDesc);

        // The cast needs the flag to sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        // Tying start and end to one cell centres the flag under it.
        lp.startToStart = levelFlag;
        lp.endToEnd = levelFlag;
        // Setting the params back requests a layout pass with the new anchor.
        binding.levelFlag.setLayoutParams(lp);
    }
}
