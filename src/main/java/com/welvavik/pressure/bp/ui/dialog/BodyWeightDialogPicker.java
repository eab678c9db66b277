/*
 * Bottom-sheet picker for body weight that stores the value in kilograms whichever unit is
 * displayed. Tapping a unit chip only saves the unit preference. onUnitChanged, observing the
 * weight-unit LiveData, selects the matching chip and loads the weight and unit into the value
 * view. Values from the view return through onValueChanged, which clamps them, converts pounds to
 * kilograms and updates the label. Confirm hands the weight to the callback and closes, and every
 * dismissal also calls onDialogDismissed.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

/**
 * 体重选择器
 */
public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.OnValueChangeListener {

    public interface BodyWeightDialogPickerCallback {
        void onWeightChanged(BodyWeightDialogPicker picker, float weight);

        void onDialogDismissed(BodyWeightDialogPicker picker);
    }

    private float weight = 0F;
    /**
     * 0 means kilograms and 1 pounds, matching the codes the chip clicks save.
     */
    @BodyWeightUnit
    private int unit = 0;

    private DialogBodyWeightPickerBinding binding;
    private BodyWeightDialogPickerCallback listener;

    /**
     * Saves the preference only; the visible change happens when onUnitChanged receives the new
     * unit.
     */
    private static void selectKilogramUnit(View v) {
        HealthPrefs.getInstance().setBodyWeightUnit(0);
    }

    private static void selectPoundUnit(View v) {
        HealthPrefs.getInstance().setBodyWeightUnit(1);
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onWeightChanged(this, weight);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Re-attaches this fragment as the value view's callback and reloads the view from the stored
     * weight. A unit switch keeps the same kilogram value and only changes how the view is told to
     * show it.
     */
    private void onUnitChanged(@BodyWeightUnit Integer u) {
        unit = u;
        binding.tvUnitKg.setSelected(unit == 0);
        binding.tvUnitLb.setSelected(unit == 1);
        binding.weightValueView.setCallback(this);
        binding.weightValueView.setWeight(weight, unit == 0);
    }

    /**
     * Runs two seconds after onResume posts it; returns early when no binding was ever created.
     */
    private void hideHintAnimation() {
        if (binding == null) return;
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    /**
     * Weight and listener go straight onto the instance before show, and unit remains 0 until the
     * observer reports the saved unit.
     */
    public static void showDialog(FragmentManager manager, float weight, BodyWeightDialogPickerCallback listener) {
        BodyWeightDialogPicker picker = new BodyWeightDialogPicker();
        picker.weight = weight;
        picker.listener = listener;
        picker.setStyle(BaseBottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(manager, "");
    }


    /**
     * Prints the stored kilograms as they are, or their pound equivalent when unit is 1.
     */
    private void updateWeightText() {
        binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unit == 0 ? weight : UnitConverter.kgToLb(weight)));
    }

    /**
     * Kilogram input is clamped to 1–250, so 0.5 becomes 1 with a toast. Pound input is clamped to
     * 1–550 before conversion, so 600 stores the kilogram value of 550 lb. The field always ends
     * in kilograms.
     */
    @Override
    public void onValueChanged(float value) {
        if (unit == 0) {
            if (value < 1) {
                weight = 1;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250) {
                weight = 250;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = value;
            }
        } else {
            if (value < 1) {
                weight = UnitConverter.lbToKg(1);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 550) {
                weight = UnitConverter.lbToKg(550);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = UnitConverter.lbToKg(value);
            }
        }

        updateWeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);

        binding.tvUnitKg.setOnClickListener(v -> selectKilogramUnit(v));
        binding.tvUnitLb.setOnClickListener(v -> selectPoundUnit(v));
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        // If the LiveData already has a unit, it arrives when the fragment becomes active. That
        // first onUnitChanged call is what fills the value view.
        HealthPrefs.getInstance().healthLive.getWeightUnitLive().observe(this, this::onUnitChanged);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDialogDismissed(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the value view's callback so it stops reporting into this fragment, and clears
        // the hint animation.
        if (binding != null) {
            binding.weightValueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Shows the hint only when this tip check passes and schedules it to hide after two
            // seconds; exceptions are printed and swallowed.
            if (HealthPrefs.isFunctionTipShown(getContext(), 3)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                HandlerUtils.postDelayed(this::hideHintAnimation, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
