package com.welvavik.pressure.bp.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * A {@link ListAdapter} whose rows are binding classes: a subclass makes the binding of a row
 * ({@link #createBinding}), fills it ({@link #bind} or {@link #bindItem}) and tells the list differ
 * which items are the same ({@link #areItemsTheSame}, {@link #areContentsTheSame}).
 */
public abstract class DataBoundListAdapter<T, V extends ViewBinding>
        extends ListAdapter<T, DataBoundListAdapter.DataBoundViewHolder<V>> {

    protected DataBoundListAdapter() {
        this(new ItemDiff<>());
    }

    private DataBoundListAdapter(ItemDiff<T> diff) {
        super(diff);
        diff.adapter = this;
    }

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    /** Fills the row of {@code item}; by default the subclass's {@link #bindItem}. */
    protected void bind(V binding, T item) {
        bindItem(binding, item);
    }

    protected void bindItem(V binding, T item) {
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    /** Shows {@code list}, the same as {@link #submitList}. */
    public void setData(@Nullable List<T> list) {
        submitList(list);
    }

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBoundViewHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        bind(holder.binding, getItem(position));
        if (holder.binding instanceof ViewDataBinding) {
            ((ViewDataBinding) holder.binding).executePendingBindings();
        }
    }

    public static class DataBoundViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
        public final V binding;

        DataBoundViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static final class ItemDiff<T> extends DiffUtil.ItemCallback<T> {
        DataBoundListAdapter<T, ?> adapter;

        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return adapter.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return adapter.areContentsTheSame(oldItem, newItem);
        }
    }
}
