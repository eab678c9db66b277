/*
 * Binds InfoCateModel items to insight rows that show a title and cover image. Tapping a row opens
 * InfoDetailActivity through its plain start path and logs the category id as an analytics
 * parameter.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.databinding.ItemInsightBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class InfoItemAdapter extends DataBoundListAdapter<InfoCateModel, ItemInsightBinding> {

    /**
     * Returning false from both checks makes the list differ treat every submitted item as new, so
     * each submitList rebinds all rows.
     */
    @Override
    protected boolean areItemsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoCateModel oldItem, InfoCateModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInsightBinding binding, InfoCateModel item) {
        // A null item leaves the row's previous contents in place; bind errors are printed and
        // swallowed so one bad item does not stop the list.
        if (item == null) {
            return;
        }
        try {
            binding.setItem(item);
            binding.title.setText(item.getInfoTitle());
            binding.image.setImageResource(item.getInfoCover());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemInsightBinding createBinding(ViewGroup parent) {
        ItemInsightBinding binding = ItemInsightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener reads the bound item at tap time, so a recycled row opens whichever item it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }

    private static void onItemClick(ItemInsightBinding binding, View v) {
        // Uses start rather than startWithAd, so the detail screen's trackResult takes the
        // non-ad-flow branches and, with no show-ad extra, offers an ad.
        InfoDetailActivity.start(binding.getRoot().getContext(), binding.getItem());
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                String.valueOf(binding.getItem().getInfoId()));
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(binding.getItem().getInfoId());
    }
}
