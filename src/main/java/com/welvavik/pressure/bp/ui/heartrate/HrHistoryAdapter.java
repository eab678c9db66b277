/*
 * List adapter that renders each stored heart-rate record as a history row and opens the result
 * screen for a tapped row. createBinding inflates a row and attaches its click handler once, and
 * bind then fills that same row for whichever record it currently shows.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class HrHistoryAdapter extends DataBoundListAdapter<HrRecordModel, ItemHistoryHrBinding> {


    private static void onItemClick(ItemHistoryHrBinding binding, View view) {

        HrRecordModel recordModel = binding.getItem();
        HeartRateResultActivity.startFromList(binding.getRoot().getContext(), recordModel);
    }

    @Override
    protected boolean areItemsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrRecordModel oldItem, HrRecordModel newItem) {
        return false;
    }

    /**
     * Null items are skipped, and any exception while filling the row is only logged, which can
     * leave the row partly filled.
     */
    @Override
    protected void bind(ItemHistoryHrBinding binding, HrRecordModel item) {
        if (item == null) {
            return;
        }

        try {

            binding.setItem(item);

            binding.tvBpm.setText(String.valueOf(item.getBpm()));

            // Levels 0, 1 and 2 map to slow, normal and fast, each with its own icon; any other
            // value changes neither the icon nor the text.
            int level = BloodSugarUtils.getHrLevel(item.getBpm());
            switch (level) {
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_0);
                    binding.tvLevel.setText(R.string.hr_level_slow);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_1);
                    binding.tvLevel.setText(R.string.hr_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_hr_2);
                    binding.tvLevel.setText(R.string.hr_level_fast);
                    break;
            }

            // Rows are reused, so the previous tag chips are removed before new ones are added.
            binding.noteContainer.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                String tags = item.getUserTag();
                // Each part of the split tag string becomes one small chip; an empty tag string
                // shows a single placeholder view instead.
                String[] strings = tags.split(StringDecoder.decode("", ""));
                for (String s : strings) {
                    ViewNoteItemSmallBinding noteItemBinding = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                            binding.noteContainer, true);
                    noteItemBinding.tvTag.setText(s);
                }
            } else {
                ViewNoteEmptyBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()),
                        binding.noteContainer, true);
            }


            // The date shows year, month plus one, day, hour and minute taken from the change
            // time; for example, a stored month field of 2 is shown as 3.
            int[] dateFields = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvDate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryHrBinding createBinding(ViewGroup parent) {


        ItemHistoryHrBinding binding =
                ItemHistoryHrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener reads binding.getItem() at tap time rather than capturing a record, so it
        // follows the row as it is rebound to other items.
        binding.getRoot().setOnClickListener(view -> HrHistoryAdapter.onItemClick(binding, view));
        return binding;
    }
}
