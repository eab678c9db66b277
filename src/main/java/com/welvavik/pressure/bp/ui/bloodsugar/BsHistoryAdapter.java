/*
 * Binds each blood sugar record to a history row. Each row shows the reading in the user's chosen
 * unit, a level icon and label, the state icon and label, and a formatted timestamp. Readings are
 * stored in mg/dL, and the mmol/L display divides by 18. Tapping a row opens
 * BloodSugarResultActivity for the record last bound to that row.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {

    @Override
    protected boolean areItemsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBsBinding binding, BsRecordModel item) {
        // A null item returns before anything is set, so a recycled row keeps its previous
        // content.
        if (item == null){
            return;
        }
        // Any exception while binding is only logged, which can leave the row partly updated.
        try {
            Context ctx = binding.getRoot().getContext();
            // The record is stored on the binding, and openDetail reads it back at click time.
            binding.setRecord(item);

            // HealthPrefs unit 0 is mg/dL, and any other value is treated as mmol/L.
            if (HealthPrefs.getBloodSugarUnit(ctx) == 0) //0 mg/dl
            {
                binding.valueText.setText(String.format(Locale.getDefault(),
                        KeyStrings.decode("", ""),
                        item.getBloodSugar()));
                binding.unitText.setText(R.string.mg_dl);

                binding.detailText.setText(KeyStrings.decode("", ""));
            } else {
                // The conversion divides by 18, so a stored 108 mg/dL is shown as 108 / 18 = 6.0
                // mmol/L before formatting.
                binding.valueText.setText(String.format(Locale.getDefault(),
                        KeyStrings.decode("", ""),
                        item.getBloodSugar() / 18.0f));
                binding.unitText.setText(R.string.m_mol_l);

                binding.detailText.setText(KeyStrings.decode("", ""));
           }

            // The level depends on both the reading and its state, so the same value can fall in
            // different levels for different states. Only indexes 0–3 are handled. Any other index
            // leaves the row's previous icon and text in place.
            int levelIndex = BloodSugarUtils.getLevelIndex(ctx, item.getBloodSugar(), item.getState());
            switch (levelIndex) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_0);
                    binding.levelText.setText(R.string.bs_level_low);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_1);
                    binding.levelText.setText(R.string.bs_level_normal);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_2);
                    binding.levelText.setText(R.string.bs_level_pre_diabetes);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bs_3);
                    binding.levelText.setText(R.string.bs_level_diabetes);
                    break;
            }

            // first is a drawable resource id for the icon, and second is the label text.
            Pair<Integer, String> stateDisplay = BloodSugarUtils.getStateDisplay(ctx, item.getState());
            binding.stateIcon.setImageResource(stateDisplay.first);
            binding.stateText.setText(stateDisplay.second);

            int[] fields = DateUtils.toDateFields(item.getDataChangesTime());
            // The five date fields are passed in order, with 1 added to the second field only
            // before formatting.
            binding.timeText.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""),
                    fields[0], fields[1] + 1, fields[2], fields[3], fields[4]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected @NonNull ItemHistoryBsBinding createBinding(ViewGroup parent) {
        // The click listener is attached once, when the row view is created. Because it reads the
        // record at click time, a recycled row opens whatever record it currently shows.
        ItemHistoryBsBinding b = ItemHistoryBsBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        b.getRoot().setOnClickListener(v -> openDetail(b, v));
        return b;
    }


    /**
     * Uses the row view's context to launch the result screen.
     */
    private static void openDetail(ItemHistoryBsBinding binding, View v) {
        BloodSugarResultActivity.start(binding.getRoot().getContext(), binding.getRecord());
    }
}
