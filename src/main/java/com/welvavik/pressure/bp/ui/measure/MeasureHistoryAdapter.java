/*
 * Binds measurement records to history rows: a formatted date, stress and pulse values colored by
 * level, and a click that opens the result screen for that record. The base list adapter calls
 * createBinding to make row views and bindItem to fill them. The click listener reads the record
 * back from the binding when clicked, so a reused row opens the record it currently shows.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class MeasureHistoryAdapter extends DataBoundListAdapter<HrvRecordModel, ItemHistoryMeasureBinding> {
    /**
     * Returning false here and in areContentsTheSame means no old and new record are ever reported
     * as matching.
     */
    @Override
    protected boolean areItemsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryMeasureBinding binding, HrvRecordModel item) {
        if(item == null) {
            return;
        }

        // Any exception while binding is printed and dropped, so the row stays partly filled
        // instead of breaking the list.
        try {
            binding.setItem(item);

            // The time is split into at least five int fields, and the second field is formatted
            // plus one, so a stored 0 appears as 1.
            int[] elems = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvDate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    elems[0], elems[1] + 1, elems[2], elems[3], elems[4]));

            // stress level
            Pair stress = BloodSugarUtils.getStressLevel(item.getStress());
            // The level pair's second element is used as a color resource id; if it is not an
            // Integer, the cast throws and the catch below absorbs it.
            @ColorInt int c = binding.getRoot().getResources().getColor((Integer) stress.second);

            binding.tvStress.setTextColor(c);
            binding.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    item.getStress()));

            // pulse level
            Pair pulse = BloodSugarUtils.getPulseLevel(item.getPulse());
            c = binding.getRoot().getResources().getColor((Integer) pulse.second);

            binding.tvPulse.setTextColor(c);
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                   item.getPulse()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onItemClick(ItemHistoryMeasureBinding binding, View view) {
        HrvRecordModel model = binding.getItem();

        // The record is read at click time, then passed with the row's context to open its result
        // screen.
        MeasureResultActivity.launchFromHistory(binding.getRoot().getContext(), model);
    }

    @NonNull
    @Override
    protected ItemHistoryMeasureBinding createBinding(ViewGroup parent) {
        ItemHistoryMeasureBinding binding = ItemHistoryMeasureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Attached once for each created binding, not in bindItem, so each row keeps a single
        // listener however often it is rebound.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));

        return binding;
    }
}
