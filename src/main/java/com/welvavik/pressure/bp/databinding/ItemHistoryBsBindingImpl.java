/*
 * Binds the blood sugar history row. One pass over the inflated tree fills eleven slots: the root
 * LinearLayout and ten id-tagged children. The children are passed to the parent's fields in slot
 * order. setRecord stores the BsRecordModel for getRecord. Rebind state is one long guarded by the
 * instance lock: invalidateAll sets it to 2 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings returns true while it is nonzero.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.bloodpressure.health.healthtracker.R;

public class ItemHistoryBsBindingImpl extends ItemHistoryBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten ids receive slots 1 to 10 in put order; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_text, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.level_icon, 4);
        sViewsWithIds.put(R.id.level_text, 5);
        sViewsWithIds.put(R.id.state_icon, 6);
        sViewsWithIds.put(R.id.state_text, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.unit_text, 9);
        sViewsWithIds.put(R.id.value_text, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the root plus ten ids; for example, value_text lands in slot 10 and
        // becomes the last constructor argument, valueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view after the slot array has been filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow setRootTag and the field assignments; it overwrites the all-ones initial
        // flags with 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only asks whether the value is zero, so 2 simply marks a
                // rebind as due.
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
            return variableSet;
    }

    public void setRecord(@Nullable BsRecordModel Record) {
        // Stores the reference that getRecord returns; no dirty bit is set and no rebind is
        // requested.
        this.mRecord = Record;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with a local field count of 0 there are no observed fields to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the same lock makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
