/*
 * Bottom-sheet picker for a water amount, used for either a bottle size or a daily goal depending
 * on which static show method built it. The amount is held in millilitres in the water field. The
 * shown unit comes from the stored water-unit preference, which is observed as live data, so
 * tapping ml or oz writes the preference and the observer then re-selects the labels and reloads
 * the value view. The value view reports changes in the chosen unit, which are converted back to
 * millilitres, and confirming hands that millilitre value to the listener and dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class WaterDialogPicker extends BaseBottomSheetDialogFragment implements WaterValueView.ValueCallback {

    private DialogWaterPickerBinding binding;
    private OnValueSelectedListener listener;
    /**
     * Amount in millilitres, whatever unit is shown; the show methods seed it before the view
     * exists.
     */
    private float water = 0;
    /**
     * 0 means millilitres and 1 means fluid ounces, matching the label that onUnitChanged selects.
     */
    @WaterCapacityUnit
    private int unit = 0;

    /**
     * Chooses only the title text; both modes otherwise behave the same.
     */
    private boolean dailyGoal;

    /**
     * The unit is not applied here: the write to preferences reaches onUnitChanged through the
     * live-data observer registered in onCreateView.
     */
    private static void setUnitMl(View view) {
        HealthPrefs.getInstance().setWaterUnit(0);
    }

    private static void setUnitOz(View view) {
        HealthPrefs.getInstance().setWaterUnit(1);
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onValueSelected(water);
        }
        this.dismissAllowingStateLoss();

        // Function tip 4 is the hint shown in onResume; once the user confirms, it is turned off
        // so it no longer appears.
        if (HealthPrefs.isFunctionTipShown(getContext(), 4)) {
            HealthPrefs.disableFunctionTip(getContext(), 4);
        }
    }

    /**
     * Runs on each emission of the unit preference, including the first one after the observer is
     * registered. The unit field is set before the callback is attached and the value is pushed,
     * so any value the view reports is converted with the new unit.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        binding.tvMl.setSelected(unit == 0);
        binding.tvOz.setSelected(unit == 1);
        binding.waterValueView.setCallback(this);
        binding.waterValueView.setWaterValue(water, unit == 0);
    }

    private void hideTipAnimation() {
        if (binding == null) {
            return;
        }
        binding.tipView.clearAnimation();
        binding.tipView.setVisibility(View.GONE);
    }

    public interface OnValueSelectedListener {

        void onValueSelected(float value);
    }

    public static void showBottleSize(@NonNull FragmentManager transaction, float value, @NonNull OnValueSelectedListener listener) {

        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = value;
        dialog.listener = listener;
        dialog.dailyGoal = false;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

        dialog.show(transaction, "");
    }

    public static void showDailyGoal(@NonNull FragmentManager transaction, float value, @NonNull OnValueSelectedListener listener) {

        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.water = value;
        dialog.listener = listener;
        dialog.dailyGoal = true;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

        dialog.show(transaction, "");
    }


    /**
     * With ounces selected, the millilitre value is converted only for display; the stored amount
     * stays in millilitres.
     */
    private void updateValueText() {
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unit == 0
                ? water : UnitConverter.mlToFlOz(water)));
    }

    @Override
    public void onValueChanged(float value) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(value);

        // The view reports values in the selected unit; store them in millilitres
        water = unit == 0 ? value : UnitConverter.flOzToMl(value);
        updateValueText();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogWaterPickerBinding.inflate(inflater, container, false);

        binding.tvTitle.setText(dailyGoal ? R.string.daily_water_goal : R.string.your_bottle_size);
        binding.tvMl.setOnClickListener(WaterDialogPicker::setUnitMl);
        binding.tvOz.setOnClickListener(WaterDialogPicker::setUnitOz);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        HealthPrefs.getInstance().healthLive.getWaterUnitLive().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the callback stops the value view from reporting into this dialog after its
        // view is gone.
        if (binding != null) {
            binding.waterValueView.setCallback(null);
            binding.tipView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // While function tip 4 is enabled, the tip slides in on each resume and is hidden again
        // 2000 ms later; any failure is only logged, so resuming is not interrupted.
        try {
            if (HealthPrefs.isFunctionTipShown(getContext(), 4)) {
                binding.tipView.setVisibility(View.VISIBLE);
                Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.translate_h);
                binding.tipView.startAnimation(an);
                HandlerUtils.postDelayed(this::hideTipAnimation, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
