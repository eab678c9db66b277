/*
 * Renders InfoDetailItemModel sections as rows. It inflates one ItemKnowledgeDetailBinding per row
 * and passes the item to it through data binding, while the base DataBoundListAdapter drives when
 * rows are created and bound.
 */
package com.welvavik.pressure.bp.ui.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/** The sections of a health article: each row binds a question and its answer. */
public class InfoDetailAdapter extends DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> {

    @Override
    protected boolean areItemsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        // Returns false for every pair, so no old item is ever matched to a new one, whatever
        // their contents.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InfoDetailItemModel oldItem, InfoDetailItemModel newItem) {
        return false;
    }

    @NonNull
    @Override
    protected ItemKnowledgeDetailBinding createBinding(ViewGroup parent) {
        // attachToRoot is false, so the row view is returned for the list to attach itself.
        return ItemKnowledgeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(ItemKnowledgeDetailBinding binding, InfoDetailItemModel item) {
        binding.setItem(item);
    }
}
