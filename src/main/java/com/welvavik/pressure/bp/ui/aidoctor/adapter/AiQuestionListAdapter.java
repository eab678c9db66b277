/*
 * Shows each suggested question's text in a row and calls the listener with the tapped question.
 * Rows are inflated from the parent's own context, so no Context is needed at construction.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/** Suggested questions (the AI doctor hub, the prompt library); a tap asks the question. */
public class AiQuestionListAdapter extends DataBoundListAdapter<AiQuestionResponse.AiQuestion, ItemChooseAiTaskBinding> {

    public interface OnItemClickListener {
        void onItemClick(AiQuestionResponse.AiQuestion question);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        // Identity only: equal questions that arrive in a new list count as new items.
        return oldItem == newItem;
    }

    @Override
    protected boolean areContentsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        // Always false, so every row that is kept in a new list is rebound.
        return false;
    }

    @Override
    protected void bindItem(ItemChooseAiTaskBinding binding, AiQuestionResponse.AiQuestion item) {
        binding.tvQuestion.setText(item.getQuestion());
        // The listener is read at tap time, and taps are ignored until one is set.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    protected ItemChooseAiTaskBinding createBinding(ViewGroup parent) {
        return ItemChooseAiTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
