/*
 * Shows the four health categories, coded 0 to 3, as list rows and opens the matching detail
 * screen on tap. createBinding inflates each row, and bindItem maps the code to a title string, a
 * foreground image, a background and a count of entries. A click listener built from the same code
 * calls openInfoDetail, which starts InfoDetailItemActivity and records an analytics event with
 * that code as its value. Counts are read from the InfoCategories lists each time a row is bound,
 * so they match whatever those lists return at that moment.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class HealthInfoAdapter
        extends DataBoundListAdapter<Integer, ItemHealthViewBinding> {

    @Override
    protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(Integer oldItem,
                                                    Integer newItem) {
        return false;
    }

    @Override
    @NonNull
    protected ItemHealthViewBinding createBinding(ViewGroup parent) {
        return ItemHealthViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    @Override
    protected void bindItem(ItemHealthViewBinding binding, Integer item) {
        // Rows bound with a null code keep their inflated state and get no click handling.
        if (item == null) {
            return;
        }
        try {
            // Codes outside 0 to 3 fall through the switch without changing any view, yet the
            // click listener below is still set.
            switch (item) {
                case 0:
                    binding.titleText.setText(R.string.blood_pressure);
                    binding.imageView.setImageResource(R.mipmap.img_knowcover_bp);
                    binding.bgView.setBackgroundResource(R.mipmap.img_knowcover_bg_bp);
                    binding.countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategories.bloodPressureItems().size()));
                    break;

                case 1:
                    binding.titleText.setText(R.string.blood_suger);
                    binding.imageView.setImageResource(R.mipmap.img_knowcover_bs);
                    binding.bgView.setBackgroundResource(R.mipmap.img_knowcover_bg_bs);
                    // Shows the size of the blood sugar item list, formatted with a StringDecoder
                    // pattern and the default locale's digits.
                    binding.countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategories.bloodSugarItems().size()));
                    break;

                case 2:
                    binding.titleText.setText(R.string.body_weight);
                    binding.imageView.setImageResource(R.mipmap.img_knowcover_bw);
                    binding.bgView.setBackgroundResource(R.mipmap.img_knowcover_bg_bw);
                    binding.countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategories.bodyWeightItems().size()));
                    break;

                case 3:
                    binding.titleText.setText(R.string.healthy_diet);
                    binding.imageView.setImageResource(R.mipmap.img_knowcover_hd);
                    binding.bgView.setBackgroundResource(R.mipmap.img_knowcover_bg_hd);
                    binding.countText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), InfoCategories.healthyDietItems().size()));
                    break;
            }
            // Each bind installs a fresh listener that holds this row's code, so a reused row
            // opens its current category.
            binding.getRoot().setOnClickListener(v -> openInfoDetail(item, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The detail screen opens first, from the clicked view's context, and the analytics event with
     * the code is logged afterwards.
     */
    private static void openInfoDetail(final Integer item, final View v) {
        InfoDetailItemActivity.start(v.getContext(), item);

        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), item);

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(item);
    }

}
