/*
 * Bottom sheet with five NumberPickerView columns, started from a {year, month, day, hour, minute}
 * array that show copies. onViewCreated fills each column through setupColumn, and changing the
 * year or month rebuilds the day column so it offers only days that exist. Confirm reads all five
 * columns, turns the month back to 0-based, hands the values to the listener and dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

/**
 * The date and time picker of a record: year, month, day, hour and minute in five columns; confirm hands them on.
 */
public class TimeDialogPicker extends BaseBottomSheetDialogFragment {

    @FunctionalInterface
    public interface TimeSelectListener {
        /** month is 0-based, as in {@link DateUtils#buildMillis}. */
        void onTimeSelected(int year, int month, int day, int hour, int minute);
    }

    /**
     * The year column spans this many years back from its last year, eleven values in all.
     */
    private static final int YEARS = 10;

    private int[] dateTime;
    private TimeSelectListener listener;
    private DialogTimePickerBinding binding;

    /** @param dateTime {year, month (0-based), day, hour, minute} shown first */
    public static void showTimePicker(int[] dateTime, FragmentManager fragmentManager, TimeSelectListener l) {
        try {
            TimeDialogPicker picker = new TimeDialogPicker();
            // A copy, so later changes to the caller's array do not move what the picker shows.
            picker.dateTime = dateTime.clone();
            picker.listener = l;
            picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The last year is the later of the given year and the current one, so a future date still
        // fits. For a given year two years before now, the column runs from ten years before now
        // up to now.
        int lastYear = Math.max(dateTime[0], DateUtils.toDateFields(System.currentTimeMillis())[0]);
        setupColumn(binding.yearPicker, lastYear - YEARS, lastYear, dateTime[0]);
        // Months are shown as 1 to 12, so the 0-based month is shifted up by one here and down
        // again on confirm.
        setupColumn(binding.monthPicker, 1, 12, dateTime[1] + 1);
        setupDays();
        setupColumn(binding.hourPicker, 0, 23, dateTime[3]);
        setupColumn(binding.minutePicker, 0, 59, dateTime[4]);
        binding.yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> setupDays());
        binding.monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> setupDays());
        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /** The day column holds the days of the chosen month; the chosen day stays within it. */
    private void setupDays() {
        int maxDay = DateUtils.getMaxDayOfMonth(binding.yearPicker.getValue(), binding.monthPicker.getValue() - 1);
        // Keeps the day already picked when the column holds a positive value, and otherwise
        // starts from dateTime's day. For example, day 31 with April chosen is clamped to 30.
        int day = binding.dayPicker.getValue() > 0 ? binding.dayPicker.getValue() : dateTime[2];
        setupColumn(binding.dayPicker, 1, maxDay, Math.min(day, maxDay));
    }

    private static void setupColumn(NumberPickerView picker, int min, int max, int value) {
        // Builds one zero-padded label per value from min to max; 0 to 59, for example, gives 60
        // labels from 00 to 59. The value is then clamped into the range.
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.format(Locale.getDefault(), "%02d", min + i);
        }
        picker.setDisplayedValues(values);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onTimeSelected(binding.yearPicker.getValue(), binding.monthPicker.getValue() - 1,
                    binding.dayPicker.getValue(), binding.hourPicker.getValue(), binding.minutePicker.getValue());
        }
        dismissAllowingStateLoss();
    }
}
