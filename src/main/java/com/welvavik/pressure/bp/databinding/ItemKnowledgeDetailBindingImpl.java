/*
 * Shows a model's question and content in two custom text views. setItem, or setVariable with
 * BR.item, stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * requestRebind then leads to executeBindings, which copies and clears the flags under the lock
 * and rewrites both texts when either bit is set. A setItem that arrives during a pass raises a
 * new bit for the next pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;

public class ItemKnowledgeDetailBindingImpl extends ItemKnowledgeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the three views are found through the binding tags the layout
        // puts on them. The constructor clears each of those tags after mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welvavik.pressure.bp.widget.CustomTextView mboundView1;
    @NonNull
    private final com.welvavik.pressure.bp.widget.CustomTextView mboundView2;

    public ItemKnowledgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the question text at 1 and the content text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from the item bit 0x1, so a new binding
                // refreshes both texts even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused, and the method returns false so the caller knows this binding
        // has no such variable.
        if (com.welvavik.pressure.bp.BR.item == variableId) {
            setItem((InfoDetailItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InfoDetailItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full-rebind bit survives. For
            // example, 0x2 before the first pass becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them inside one lock, so changes made while
            // views update set fresh bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoDetailItemModel item = mItem;
        java.lang.String itemQuestion = null;
        java.lang.String itemContent = null;

        // The mask 0x3 covers both the item bit and the full-rebind bit, so either a new item or
        // invalidateAll triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and the text views are given null.
                if (item != null) {
                    itemQuestion = item.getQuestion();
                    itemContent = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
