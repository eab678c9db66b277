/*
 * Keeps an ordered list of footer views, each with its own view type, and wraps whatever adapter
 * is set so that the wrapped items come first and the footers after them. Adding or removing a
 * footer refreshes the whole list. The wrapped adapter's own change events pass on at the same
 * positions, which stay valid because its items always come first.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView that shows footer views after the items of its adapter. */
public class WrapRecyclerView extends RecyclerView {

    private final List<View> footers = new ArrayList<>();
    private final List<Integer> footerTypes = new ArrayList<>();
    /**
     * Footer view types count up from Integer.MIN_VALUE and are never reused, even after a
     * removal. The wrapped adapter's own view types must avoid these values, or onCreateViewHolder
     * takes them for a footer.
     */
    private int nextFooterType = Integer.MIN_VALUE;
    private WrapAdapter wrapAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Footers are kept outside the wrapper, so footers added before an adapter is set still
        // show once it is wrapped.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addFooterView(View view) {
        // A view already added is ignored, so each footer appears once.
        if (footers.contains(view)) {
            return;
        }
        footers.add(view);
        footerTypes.add(nextFooterType++);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        int index = footers.indexOf(view);
        if (index < 0) {
            return;
        }
        footers.remove(index);
        footerTypes.remove(index);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** The list's adapter with the footers after its items; its changes pass through. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Positions need no shift because items 0 to count - 1 come before the footers: an
            // insertion at 3 in the wrapped adapter is also an insertion at 3 in the list. A move
            // becomes a full refresh.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = inner.getItemCount();
            // With 5 items and 2 footers, position 6 gives footerTypes.get(1), the second footer's
            // type.
            return position < count ? inner.getItemViewType(position) : footerTypes.get(position - count);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int index = footerTypes.indexOf(viewType);
            if (index < 0) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            View footer = footers.get(index);
            // A view can have only one parent, so a footer still held by an earlier parent is
            // taken out before it goes to a new holder.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Nothing binds a footer: it shows whatever the caller put in the view.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
