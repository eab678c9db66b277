/*
 * Binds stored BMI records into history list rows and opens WeightBmiResultActivity for a tapped
 * row. createBinding inflates each row and wires its click handler, which reads whatever item bind
 * last stored on that binding. bind fills in weight and height in the units chosen in HealthPrefs,
 * the BMI level icon and label, a chip row that starts with the BMI value and continues with the
 * record's user tags, and the record time. Unit preferences are read again on every bind, so a
 * changed setting appears on rows as they are rebound.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class BmiHistoryAdapter extends DataBoundListAdapter<BmiRecordModel, ItemHistoryBmiBinding> {

    @Override
    protected @NonNull
    ItemHistoryBmiBinding createBinding(ViewGroup parent) {
        ItemHistoryBmiBinding binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener does not capture an item. It reads binding.getItem() at click time, so a
        // reused row opens the record most recently set on it by bind.
        binding.getRoot().setOnClickListener(v -> BmiHistoryAdapter.this.onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemHistoryBmiBinding binding, View v) {
        WeightBmiResultActivity.start(binding.getRoot().getContext(), binding.getItem());
    }

    /**
     * Both comparisons answer false for every pair, so no old item is ever reported as matching a
     * new one.
     */
    @Override
    protected boolean areItemsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(BmiRecordModel oldItem, BmiRecordModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryBmiBinding binding, BmiRecordModel item) {
        // A null item returns before anything is set, so the row keeps whatever a previous bind
        // left in it.
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);

            // Unit value 0 shows the stored weight as is. Any other value passes it through
            // UnitConverter.kgToLb, and each branch also sets its own unit label.
            int bodyWeightUnit = HealthPrefs.getBodyWeightUnit(binding.weightText.getContext());
            if (bodyWeightUnit == 0) {
                binding.weightText.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        item.getWeight()));
                binding.weightUnitText.setText(StringDecoder.decode("", ""));
            } else {
                binding.weightText.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        UnitConverter.kgToLb(item.getWeight())));
                binding.weightUnitText.setText(StringDecoder.decode("", ""));
            }

            // Height follows the same rule, with 0 meaning the raw value and anything else going
            // through cmToFt. No height unit label is set here.
            int bodyHeightUnit = HealthPrefs.getBodyHeightUnit(binding.heightText.getContext());
            if (bodyHeightUnit == 0) {
                binding.heightText.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        item.getHeight()));
            } else {
                binding.heightText.setText(String.format(Locale.getDefault(),
                        StringDecoder.decode("", ""),
                        UnitConverter.cmToFt(item.getHeight())));
            }

            // 设置 BMI 等级
            int bmiLevel = BloodSugarUtils.getBmiLevel(item.getBmi());
            // Levels 0 to 7 each pick a matching icon and label. Any other level falls to the
            // default branch and changes neither.
            switch (bmiLevel) {
                case 0:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_0);
                    binding.levelText.setText(R.string.bmi_level_very_severely_underweight);
                    break;
                case 1:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_1);
                    binding.levelText.setText(R.string.bmi_level_severely_underweight);
                    break;
                case 2:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_2);
                    binding.levelText.setText(R.string.bmi_level_underweight);
                    break;
                case 3:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_3);
                    binding.levelText.setText(R.string.bmi_level_normal);
                    break;
                case 4:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_4);
                    binding.levelText.setText(R.string.bmi_level_overweight);
                    break;
                case 5:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_5);
                    binding.levelText.setText(R.string.bmi_level_obese_class1);
                    break;
                case 6:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_6);
                    binding.levelText.setText(R.string.bmi_level_obese_class2);
                    break;
                case 7:
                    binding.levelIcon.setImageResource(R.drawable.ic_level_bmi_7);
                    binding.levelText.setText(R.string.bmi_level_obese_class3);
                    break;
                // An unmatched level leaves the icon and label from the last record bound to this
                // recycled row.
                default:
                    break;
            }


            // Rows are reused, so chips from the previous record must be removed before new ones
            // are inflated, or they would pile up.
            binding.tagContainer.removeAllViews();

            // Inflating with attachToParent true adds the chip to tagContainer directly. The first
            // chip always shows the formatted BMI value.
            TextView chipTextView = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.tagContainer, true).tvTag;
            chipTextView.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBmi()));

            if (!TextUtils.isEmpty(item.getUserTag())) {
                // String.split treats its argument as a regular expression. Empty pieces between
                // separators still become chips, while trailing empty pieces are dropped.
                String[] split = item.getUserTag().split(StringDecoder.decode("", ""));
                for (String s : split) {
                    chipTextView = ViewNoteItemSmallBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), binding.tagContainer, true).tvTag;
                    chipTextView.setText(s);
                }
            }

            // The fields are read by position, and the second one is shown plus one. For example,
            // a stored 0 displays as 1.
            int[] fields = DateUtils.toDateFields(item.getDataChangesTime());
            binding.dateText.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    fields[0],
                    fields[1] + 1,
                    fields[2],
                    fields[3],
                    fields[4]));
        } catch (Exception e) {
            // Any exception stops binding at that point and is only printed, so the row can be
            // left partly filled.
            e.printStackTrace();
        }
    }
}
