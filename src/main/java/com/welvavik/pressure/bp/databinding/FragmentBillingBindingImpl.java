/*
 * Concrete binding for the fragment_billing layout. Its constructor walks the inflated tree once,
 * through mapBindings, and collects the root plus the 22 views listed in sViewsWithIds into an
 * array. It then passes those views to the parent's final fields. The binding has no variables and
 * no observed fields, so the dirty-flag cycle only marks it pending after construction or
 * invalidateAll. executeBindings then clears the flag without touching any view.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public class FragmentBillingBindingImpl extends FragmentBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbers run 1 to 22, and each must match the cast at the same index in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.iv_lifetime_check, 3);
        sViewsWithIds.put(R.id.iv_month_check, 4);
        sViewsWithIds.put(R.id.iv_week_check, 5);
        sViewsWithIds.put(R.id.iv_year_check, 6);
        sViewsWithIds.put(R.id.layout_continue, 7);
        sViewsWithIds.put(R.id.layout_lifetime, 8);
        sViewsWithIds.put(R.id.layout_month, 9);
        sViewsWithIds.put(R.id.layout_step_one, 10);
        sViewsWithIds.put(R.id.layout_step_three, 11);
        sViewsWithIds.put(R.id.layout_step_three_bottom, 12);
        sViewsWithIds.put(R.id.layout_step_two, 13);
        sViewsWithIds.put(R.id.layout_week, 14);
        sViewsWithIds.put(R.id.layout_year, 15);
        sViewsWithIds.put(R.id.tv_continue, 16);
        sViewsWithIds.put(R.id.tv_lifetime_price, 17);
        sViewsWithIds.put(R.id.tv_month_price, 18);
        sViewsWithIds.put(R.id.tv_privacy, 19);
        sViewsWithIds.put(R.id.tv_terms, 20);
        sViewsWithIds.put(R.id.tv_week_price, 21);
        sViewsWithIds.put(R.id.tv_year_price, 22);
    }
    /**
     * The layout's root, taken from slot 0 and cast to LinearLayout. If the root element's type
     * changes in the XML, this cast throws during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 23 is one root slot plus 22 id slots. For example, the view with
        // R.id.btn_close lands in bindings[1] and is passed on as btnClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping. setRootTag then stores this binding on
        // the root so later lookups from that view find it. invalidateAll schedules the first
        // pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 under the lock to mark a full rebind as due. requestRebind runs after the
        // lock is released, and the pass it schedules ends in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings resets mDirtyFlags
        // to zero.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. With no variables to read, there is nothing to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
