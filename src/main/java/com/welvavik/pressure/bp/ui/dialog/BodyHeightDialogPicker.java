/*
 * Bottom-sheet picker for body height that keeps the value in centimetres whatever unit is on
 * screen. The unit chips only write the unit preference. onUnitChanged observes the height-unit
 * LiveData, marks the selected chip and hands the value view the current height and unit. Each
 * value the view reports comes back through onValueChanged, which clamps it, converts feet to
 * centimetres and refreshes the text. Confirm passes the height to the callback and dismisses, and
 * every dismissal also reports onDialogDismissed.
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
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

/**
 * 身高选择器
 */
public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.OnValueChangeListener {

    public interface BodyHeightDialogPickerCallback {
        void onHeightChanged(BodyHeightDialogPicker picker, float height);

        void onDialogDismissed(BodyHeightDialogPicker picker);
    }

    private float height = 0F;
    /**
     * 0 means centimetres and 1 feet, the same codes the chip clicks store.
     */
    @BodyHeightUnit
    private int unit = 0;

    private DialogBodyHeightPickerBinding binding;
    private BodyHeightDialogPickerCallback listener;

    /**
     * Only writes the preference; the chips and the value view change in onUnitChanged, not here.
     */
    private static void selectCentimeterUnit(View v) {
        HealthPrefs.getInstance().setBodyHeightUnit(0);
    }

    private static void selectInchUnit(View v) {
        HealthPrefs.getInstance().setBodyHeightUnit(1);
    }

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onHeightChanged(this, height);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Re-registers this fragment as the value view's callback and resets the view to the stored
     * height. Switching units therefore keeps the same centimetre value and hands it to the view
     * with the new unit flag.
     */
    private void onUnitChanged(@BodyHeightUnit Integer u) {
        unit = u;
        binding.tvUnitCm.setSelected(unit == 0);
        binding.tvUnitFt.setSelected(unit == 1);
        binding.heightValueView.setCallback(this);
        binding.heightValueView.setHeight(height, unit == 0);
    }

    /**
     * Posted from onResume to stop the hint after two seconds; the null check covers a binding
     * that was never created.
     */
    private void hideHintAnimation() {
        if (binding == null) return;
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }


    /**
     * Height and listener are set on the instance before show, and unit stays 0 until the observer
     * delivers the stored unit.
     */
    public static void showDialog(FragmentManager manager, float cmHeight, BodyHeightDialogPickerCallback listener) {
        BodyHeightDialogPicker picker = new BodyHeightDialogPicker();
        picker.height = cmHeight;
        picker.listener = listener;
        picker.setStyle(BaseBottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(manager, "");
    }

    private void updateHeightText() {
        binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unit == 0 ? height : UnitConverter.cmToFt(height)));
    }

    /**
     * Centimetre input is clamped to 1–250, so 300 becomes 250 and a toast appears. Feet input is
     * clamped to 1–8 before conversion, so 9 stores the centimetre value of 8 ft. Either way the
     * field ends in centimetres.
     */
    @Override
    public void onValueChanged(float value) {
        if (unit == 0) {
            if (value < 1) {
                height = 1;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250) {
                height = 250;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = value;
            }
        } else {
            if (value < 1) {
                height = UnitConverter.ftToCm(1);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 8) {
                height = UnitConverter.ftToCm(8);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = UnitConverter.ftToCm(value);
            }
        }

        updateHeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);
        binding.tvUnitCm.setOnClickListener(v -> selectCentimeterUnit(v));
        binding.tvUnitFt.setOnClickListener(v -> selectInchUnit(v));
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);

        // If the LiveData already holds a unit, it is delivered once the fragment becomes active.
        // That first onUnitChanged call is what loads the value view.
        HealthPrefs.getInstance().healthLive.getHeightUnitLive().observe(this, this::onUnitChanged);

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
        // Drops the value view's callback so later value changes no longer reach this fragment,
        // and stops any running hint animation.
        if (binding != null) {
            binding.heightValueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Shows the sliding hint only when this tip check passes and hides it two seconds
            // later; any exception here is printed and ignored.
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
