/*
 * Shows each doctor's name in a row inflated with the context passed in, and hands a tap on the
 * whole row to the listener from setOnItemClickListener. A row counts as the same item only when
 * it is the very same object. Its contents are never called equal, so every kept row is rebound
 * whenever a new list is submitted.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/** The row of AI doctors on the AI doctor hub; a tap opens a chat with that doctor. */
public class AiDoctorAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterBinding> {

    public interface OnItemClickListener {
        void onItemClick(AiDoctorResponse.AiDoctor doctor);
    }

    private final Context context;
    private OnItemClickListener listener;

    public AiDoctorAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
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
    protected void bindItem(ItemAiCharacterBinding binding, AiDoctorResponse.AiDoctor item) {
        binding.tvTitle.setText(item.getDoctor_name());
        // The listener is read when the tap happens, so one set after binding still works. Taps
        // are ignored while it is null.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    protected ItemAiCharacterBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterBinding.inflate(LayoutInflater.from(context), parent, false);
    }
}
