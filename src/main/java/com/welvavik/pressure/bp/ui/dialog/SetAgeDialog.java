/*
 * Bottom sheet with a number picker limited to 1 to 120 that starts at the age given to show.
 * Confirm passes the picked value to the AgeListener, which is set after show. The confirm handler
 * does not dismiss the sheet, so closing it is left to that listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBinding;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 年龄选择器
 */
public class SetAgeDialog extends BottomSheetDialogFragment {

    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 120;

    private int age;
    private AgeListener listener;

    private DialogBottomSetAgeBinding binding;

    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onAgeSelected(binding.agePicker.getValue());
        }
    }

    /**
     * Any exception from styling or showing is printed and the dialog is still returned, so the
     * caller can call setListener either way.
     */
    public static SetAgeDialog show(FragmentManager fm, int age) {
        SetAgeDialog dialog = new SetAgeDialog();
        dialog.age = age;
        try {
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setListener(AgeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet recreated from saved state closes itself, because age and listener are set only
        // by show and setListener and would be lost.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        binding = DialogBottomSetAgeBinding.inflate(inflater, container, false);
        binding.agePicker.setMinValue(MIN_AGE);
        binding.agePicker.setMaxValue(MAX_AGE);
        binding.agePicker.setValue(age);
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    public interface AgeListener {
        void onAgeSelected(int age);
    }
}
