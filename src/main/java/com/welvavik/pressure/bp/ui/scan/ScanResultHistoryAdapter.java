/*
 * Binds rows of scanned-food history: each row shows the product's name, quantity, energy, front
 * image and scan time. Tapping a row opens ScanDetailActivity for the FoodBean currently bound to
 * that row.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanResultHistoryAdapter extends DataBoundListAdapter<FoodBean, ItemHistoryQrScanBinding> {
    @Override
    protected boolean areItemsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(FoodBean oldItem, FoodBean newItem) {
        return false;
    }

    /**
     * A null item returns early, so a recycled row keeps whatever it showed before. An exception
     * during binding is printed, and the views not yet set keep their previous values.
     */
    @Override
    protected void bindItem(ItemHistoryQrScanBinding binding, FoodBean item) {
        if(item == null){
            return;
        }
        try {
            // The bean is stored in the binding first; openDetail reads it back through getItem,
            // so a later failure in this method still leaves the click opening the right item.
            binding.setItem(item);
            binding.tvProductName.setText(item.getProductName());
            binding.tvQuantity.setText(item.getQuantity());
            binding.layoutExtra.setVisibility(View.GONE);
            Pair energyPair = NutritionUtils.getEnergyWithUnit(item);
            binding.tvEnergy.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), energyPair.first));
            binding.tvEnergyDesc.setText((CharSequence) energyPair.second);
            // Each link of the image chain is checked. A missing image sets the view to INVISIBLE
            // rather than GONE, so it keeps its layout space.
            if(item.getImages() != null && item.getImages().getFront()!=null && !TextUtils.isEmpty(item.getImages().getFront().getDisplayUrl())){
                binding.ivProduct.setVisibility(View.VISIBLE);
                Glide.with(binding.ivProduct)
                        .load(item.getImages().getFront().getDisplayUrl())
                        .into(binding.ivProduct);
            }else{
                binding.ivProduct.setVisibility(View.INVISIBLE);
            }

            // The five fields are formatted in index order, and the second is incremented first,
            // so a stored 0 prints as 1.
            int[] dateFields = DateUtils.toDateFields(item.getTimestamps());
            binding.tvDate.setText(String.format(Locale.getDefault(), KeyStrings.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        // The click listener is attached once per created binding rather than on every bind. It
        // reads the item at click time, so it follows rebinding.
        ItemHistoryQrScanBinding binding = ItemHistoryQrScanBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        binding.getRoot().setOnClickListener(v -> openDetail(binding,v));
        return binding;
    }

    /**
     * Static because everything it needs comes from the binding; getItem returns whatever bindItem
     * last set.
     */
    private static void openDetail(ItemHistoryQrScanBinding binding, View v) {
        ScanDetailActivity.start(binding.getRoot().getContext(), binding.getItem());
    }
}
