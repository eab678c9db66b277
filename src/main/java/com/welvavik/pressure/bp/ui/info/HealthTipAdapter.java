/*
 * Shows a list of health tips, putting each HealthTipsModel's title and cover image into a row.
 * createBinding inflates the row, and bindItem fills it in and attaches a click listener. On a
 * tap, openTipDetail opens HealthTipsDetailActivity with the model's tip type, and that type
 * becomes the first tip type the activity shows.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class HealthTipAdapter
        extends DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> {

    @Override
    protected boolean areItemsTheSame(HealthTipsModel oldItem, HealthTipsModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HealthTipsModel oldItem,
                                                    HealthTipsModel newItem) {
        return false;
    }

    @Override
    @NonNull
    protected ItemHealthTipViewBinding createBinding(ViewGroup parent) {
        return ItemHealthTipViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    @Override
    protected void bindItem(ItemHealthTipViewBinding binding, HealthTipsModel item) {
        // A null model leaves the row unfilled and without a click listener.
        if (item == null) {
            return;
        }
        try {
            binding.titleText.setText(item.getTipsTitle());
            binding.coverImage.setImageResource(item.getCardCover());

            // The listener captures both the binding and the model; openTipDetail takes its
            // context from the binding's root rather than from the clicked view.
            binding.getRoot().setOnClickListener(v -> openTipDetail(binding, item, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openTipDetail( ItemHealthTipViewBinding binding, final HealthTipsModel item, final View v) {
        HealthTipsDetailActivity.start(binding.getRoot().getContext(), item.getTipsType());
    }

}
