/*
 * Binds each blood-pressure history row: it fills in the reading values, picks a level icon and
 * label, rebuilds the tag chips and formats the record's change time. Each row view is inflated
 * once in createBinding, and bind fills it again for whatever record it shows. A click on any row
 * opens the result screen for the record bound to that row at the moment of the click. Binding
 * failures are caught and logged, so a bad record leaves its row partly filled but does not crash
 * the list.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class BpHistoryAdapter extends DataBoundListAdapter<BpRecordModel, ItemHistoryBpBinding> {

    /**
     * Reads binding.getItem() when the click happens rather than capturing a record, so a reused
     * row opens the record it shows now.
     */
    private static void onItemClick(ItemHistoryBpBinding binding, View itemView) {
        BloodPressureResultActivity.launch(binding.getRoot().getContext(), binding.getItem());
    }


    @Override
    protected boolean areItemsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BpRecordModel oldItem, BpRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBpBinding binding, BpRecordModel item) {
        // A null item returns before setItem, so the row keeps all the values it showed before.
        if(item == null) {
            return;
        }
        try {
            binding.setItem(item);
            binding.tvSystolic.setText(String.valueOf(item.getSystolic()));
            binding.tvDiastolic.setText(String.valueOf(item.getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getPulse()));

            // 血压等级
            switch (BloodSugarUtils.getBpLevel(item.getSystolic(), item.getDiastolic())) {
                // Levels 0 to 5 each set an icon and a label, running from hypotension up to the
                // hypertensive level. A getBpLevel result outside that range matches no case, so
                // the icon and text keep whatever they held before.
                case 0:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_0);
                    binding.tvLevel.setText(R.string.bp_level_hypotension);
                    break;
                case 1:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_1);
                    binding.tvLevel.setText(R.string.bp_level_normal);
                    break;
                case 2:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_2);
                    binding.tvLevel.setText(R.string.bp_level_elevated);
                    break;
                case 3:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_3);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage1);
                    break;
                case 4:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_4);
                    binding.tvLevel.setText(R.string.bp_level_hypertension_stage2);
                    break;
                case 5:
                    binding.ivLevel.setImageResource(R.drawable.ic_level_bp_5);
                    binding.tvLevel.setText(R.string.bp_level_hypertensive);
                    break;
            }

            // Clearing first is required because the chips below are added to the container;
            // without it a row bound again would keep the previous record's chips alongside the
            // new ones.
            binding.layoutTags.removeAllViews();
            if (!TextUtils.isEmpty(item.getUserTag())) {
                // Each part of the split tag string becomes its own small chip, inflated straight
                // into layoutTags (attachToRoot is true) in split order.
                for (String tag : item.getUserTag().split(StringDecoder.decode("", ""))) {
                    ViewNoteItemSmallBinding itemBinding = ViewNoteItemSmallBinding.inflate(
                            LayoutInflater.from(binding.getRoot().getContext()), binding.layoutTags, true
                    );
                    itemBinding.tvTag.setText(tag);
                }
            } else {
                // With no tags, a single empty-note view fills the container instead of chips.
                ViewNoteEmptyBinding.inflate(
                        LayoutInflater.from(binding.getRoot().getContext()), binding.layoutTags, true
                );
            }

            // Index 1 of the returned fields is zero-based, so the month is shown plus one: a
            // field of 0 appears as 1, 11 as 12.
            int[] dateFromDataChangesTime = DateUtils.toDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    dateFromDataChangesTime[0],
                    dateFromDataChangesTime[1] + 1,
                    dateFromDataChangesTime[2],
                    dateFromDataChangesTime[3],
                    dateFromDataChangesTime[4])
            );
        }
        catch (Exception ex) {
            // Any exception from the steps above is only printed, so the row keeps whatever was
            // set before the failure.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryBpBinding createBinding(ViewGroup parent) {
        // attachToRoot is false because the list attaches the row view itself.
        ItemHistoryBpBinding binding = ItemHistoryBpBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is set once per created row, not in bind, so reused rows never stack extra
        // listeners.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }
}
