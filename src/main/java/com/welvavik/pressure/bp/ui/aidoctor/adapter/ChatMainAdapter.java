/*
 * Shows one row per ChatMessage with the doctor's name and the message text. In preview mode
 * (showAll false), setData cuts the list before the differ sees it; in full mode the list goes
 * through as given. Items are matched by id. Contents are never equal, so every matched row is
 * rebound on each new list.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.List;

/**
 * The chats, one row each (the latest message of the chat, with its doctor); the hub shows the first
 * {@link #PREVIEW_COUNT}, the history list all. A tap opens the chat again.
 */
public class ChatMainAdapter extends DataBoundListAdapter<ChatMessage, ItemChatMainListBinding> {

    public static final int PREVIEW_COUNT = 3;

    public interface OnItemClickListener {
        void onItemClick(ChatMessage message);
    }

    private final boolean showAll;
    private OnItemClickListener listener;

    public ChatMainAdapter(boolean showAll) {
        this.showAll = showAll;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(@Nullable List<ChatMessage> list) {
        // Example: five chats in preview mode become entries 0 to 2, while three or fewer chats,
        // or a null list, go through unchanged. subList is a view backed by the caller's list, not
        // a copy.
        if (!showAll && list != null && list.size() > PREVIEW_COUNT) {
            list = list.subList(0, PREVIEW_COUNT);
        }
        super.setData(list);
    }

    @Override
    protected boolean areItemsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(ChatMessage oldItem, ChatMessage newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemChatMainListBinding binding, ChatMessage item) {
        // A message without a doctor shows an empty name instead of throwing.
        binding.tvDoctorName.setText(item.getAiDoctor() == null ? null : item.getAiDoctor().getDoctor_name());
        binding.tvMessage.setText(item.getMessage());
        binding.getRoot().setOnClickListener(v -> {
            // Taps are ignored while no listener is set.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    protected ItemChatMainListBinding createBinding(ViewGroup parent) {
        return ItemChatMainListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
