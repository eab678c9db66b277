/*
 * Binds each doctor's name and introduction into a row inflated from the given context, and hands
 * a tap on the row's item layout to the listener fixed in the constructor. The differ treats only
 * the identical object as the same doctor. Because areContentsTheSame returns false, every kept
 * row is redrawn on each new list.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/** All AI doctors with their introductions ("see all"); a tap opens a chat with that doctor. */
public class AiDoctorSeeAllAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterListBinding> {

    private final Context context;
    private final AiDoctorAdapter.OnItemClickListener listener;

    public AiDoctorSeeAllAdapter(Context context, AiDoctorAdapter.OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return oldItem == newItem;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemAiCharacterListBinding binding, AiDoctorResponse.AiDoctor item) {
        binding.tvDoctorName.setText(item.getDoctor_name());
        binding.tvContent.setText(item.getIntroduce());
        // The listener is called without a null check, so the constructor needs a non-null one; a
        // null listener throws on the first tap.
        binding.itemLayout.setOnClickListener(v -> listener.onItemClick(item));
    }

    @NonNull
    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
