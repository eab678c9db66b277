/*
 * Keeps a mutable list and draws every message into the same item layout, switching the name, the
 * buttons and the text by type. Three pieces of state steer each bind: actionsPosition picks the
 * single row with an open action bar, typingTime marks the reply still to be typed, and
 * typingPosition with typedLength say how much of the typing reply is shown. Typing runs as a
 * Runnable on a main-thread Handler. Each step only calls notifyItemChanged, and onBindViewHolder
 * then cuts the text to the typed length.
 */
package com.welvavik.pressure.bp.ui.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ItemChattingMessageBinding;
import com.welvavik.pressure.bp.widget.typeredit.TypeEditListener;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat: the doctor's (type 0) and the user's (type 1). A long press shows a message's
 * actions (copy, and share for the doctor's, edit for the user's), a tap hides them. The reply announced by
 * {@link #notifyNewMessage} is typed out when it is shown, and the {@link TypeEditListener} follows it.
 */
public class ChattingAdapter extends RecyclerView.Adapter<ChattingAdapter.MessageHolder> {

    public interface ChatMessageListener {
        void onCopy(ChatMessage message);

        void onEdit(ChatMessage message);

        void onShare(ChatMessage message);
    }

    /**
     * Each step, 30 ms apart, reveals two more characters. A 5-character reply shows 2, then 4,
     * then all 5 on the third step, about 90 ms after binding. An empty reply finishes on the
     * first step.
     */
    private static final int TYPE_DELAY_MILLIS = 30;
    private static final int TYPE_STEP_CHARS = 2;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ChatMessage> data;
    private TypeEditListener typeEditListener;
    private ChatMessageListener messageListener;
    private boolean fastEnterVisible;
    private int actionsPosition = RecyclerView.NO_POSITION;
    /**
     * -1 means no reply is waiting to be typed.
     */
    private long typingTime = -1;
    private int typingPosition = RecyclerView.NO_POSITION;
    private int typedLength;
    private Runnable typingStep;

    public ChattingAdapter(Context context, List<ChatMessage> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public List<ChatMessage> getData() {
        return data;
    }

    /**
     * A null list becomes an empty one, so getItemCount and data.get never see null. The open
     * action bar is closed because its index may now point at a different message.
     */
    public void setData(List<ChatMessage> data) {
        this.data = data == null ? new ArrayList<>() : data;
        actionsPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public void setTypeEditListener(TypeEditListener listener) {
        this.typeEditListener = listener;
    }

    public void setMessageListener(ChatMessageListener listener) {
        this.messageListener = listener;
    }

    public void setFastEnterVisible(boolean visible) {
        if (fastEnterVisible != visible) {
            fastEnterVisible = visible;
            notifyDataSetChanged();
        }
    }

    /** The doctor's reply sent at {@code time} is typed out when it comes into the list. */
    public void notifyNewMessage(long time) {
        typingTime = time;
    }

    /** Shows the reply being typed at once, in full. */
    public void stopTyping() {
        // Cancelling the pending step and clearing typingTime stops both the running typing and
        // any announced reply not yet bound. typingPosition is cleared before the rebind, so
        // onBindViewHolder takes the full-text branch. onCompleted is not called here.
        handler.removeCallbacks(typingStep);
        typingStep = null;
        typingTime = -1;
        if (typingPosition != RecyclerView.NO_POSITION) {
            int position = typingPosition;
            typingPosition = RecyclerView.NO_POSITION;
            notifyItemChanged(position);
        }
    }

    /**
     * The position is not used: any tap closes whichever action bar is open.
     */
    public void handleItemClick(int position) {
        if (actionsPosition != RecyclerView.NO_POSITION) {
            int old = actionsPosition;
            actionsPosition = RecyclerView.NO_POSITION;
            notifyItemChanged(old);
        }
    }

    public void handleItemLongClick(int position) {
        // Out-of-range positions and the say-hi message get no actions. Otherwise the previous bar
        // is closed first, so at most one row shows actions.
        if (position < 0 || position >= data.size() || data.get(position).isSayHi()) {
            return;
        }
        handleItemClick(position);
        actionsPosition = position;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(ItemChattingMessageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        ItemChattingMessageBinding binding = holder.binding;
        ChatMessage message = data.get(position);
        boolean fromDoctor = message.getType() == 0;
        if (fromDoctor) {
            binding.tvName.setText(message.getAiDoctor() == null ? null : message.getAiDoctor().getDoctor_name());
        } else {
            binding.tvName.setText(R.string.ai_doctor_chat_me);
        }
        binding.tvFastEnter.setVisibility(message.isSayHi() && fastEnterVisible ? View.VISIBLE : View.GONE);
        binding.layoutActions.setVisibility(position == actionsPosition ? View.VISIBLE : View.GONE);
        binding.btnEdit.setVisibility(fromDoctor ? View.GONE : View.VISIBLE);
        binding.btnShare.setVisibility(fromDoctor ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so a recycled row never acts on its old message.
        binding.btnCopy.setOnClickListener(v -> onAction(message, v));
        binding.btnEdit.setOnClickListener(v -> onAction(message, v));
        binding.btnShare.setOnClickListener(v -> onAction(message, v));

        String text = message.getMessage() == null ? "" : message.getMessage();
        // typingTime is cleared as soon as it matches, so a reply is typed only once. The row at
        // typingPosition shows its first typedLength characters, clamped to the text length. A
        // null text counts as empty.
        if (fromDoctor && message.getTime() == typingTime) {
            typingTime = -1;
            startTyping(binding, text, position);
        } else if (position == typingPosition) {
            binding.tvMessage.setText(text.substring(0, Math.min(typedLength, text.length())));
        } else {
            binding.tvMessage.setText(text);
        }
    }

    private void onAction(ChatMessage message, View view) {
        if (messageListener == null) {
            return;
        }
        // Buttons are told apart by id, and any view other than copy or edit counts as share.
        if (view.getId() == R.id.btn_copy) {
            messageListener.onCopy(message);
        } else if (view.getId() == R.id.btn_edit) {
            messageListener.onEdit(message);
        } else {
            messageListener.onShare(message);
        }
    }

    private void startTyping(ItemChattingMessageBinding binding, String text, int position) {
        // Cancels a typing run still in progress, so only one reply types at a time.
        handler.removeCallbacks(typingStep);
        typingPosition = position;
        typedLength = 0;
        binding.tvMessage.setText("");
        if (typeEditListener != null) {
            typeEditListener.onTyping(position);
        }
        typingStep = new Runnable() {
            @Override
            public void run() {
                typedLength += TYPE_STEP_CHARS;
                // While text remains, the row is rebound to show a longer prefix and the next step
                // is posted. Otherwise the state is cleared before the final rebind, so that
                // rebind shows the whole text and onCompleted follows it.
                if (typedLength < text.length()) {
                    notifyItemChanged(typingPosition);
                    handler.postDelayed(this, TYPE_DELAY_MILLIS);
                } else {
                    typingStep = null;
                    int typed = typingPosition;
                    typingPosition = RecyclerView.NO_POSITION;
                    notifyItemChanged(typed);
                    if (typeEditListener != null) {
                        typeEditListener.onCompleted();
                    }
                }
            }
        };
        handler.postDelayed(typingStep, TYPE_DELAY_MILLIS);
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        final ItemChattingMessageBinding binding;

        MessageHolder(ItemChattingMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
