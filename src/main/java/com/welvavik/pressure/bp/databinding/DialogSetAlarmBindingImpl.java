/*
 * Finds the views of the dialog_set_alarm layout and tracks whether a binding pass is pending. The
 * public constructor walks the root once through mapBindings into an 18-slot array, where slot 0
 * is the root LinearLayout and slots 1 to 17 come from the id table built in the static block. The
 * private constructor casts each slot to its view type and passes them to the abstract parent. No
 * variables or observable fields are bound, so a dirty flag is the only state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public class DialogSetAlarmBindingImpl extends DialogSetAlarmBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; a view whose id is missing
     * from this table is not collected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.day_fri, 5);
        sViewsWithIds.put(R.id.day_mon, 6);
        sViewsWithIds.put(R.id.day_sat, 7);
        sViewsWithIds.put(R.id.day_sun, 8);
        sViewsWithIds.put(R.id.day_thu, 9);
        sViewsWithIds.put(R.id.day_tue, 10);
        sViewsWithIds.put(R.id.day_wed, 11);
        sViewsWithIds.put(R.id.hour_picker, 12);
        sViewsWithIds.put(R.id.iv_finger, 13);
        sViewsWithIds.put(R.id.minute_picker, 14);
        sViewsWithIds.put(R.id.native_ad_view, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.type_picker, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 18 is one root slot plus the seventeen id entries, so the count has to stay equal to the
     * highest slot number plus one.
     */
    public DialogSetAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the id table, for example R.id.hour_picker is put at 12 and
     * bindings[12] is cast to NumberPickerView; the slot numbers are then reordered into the
     * parent's parameter order.
     */
    private DialogSetAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[14]
            , (com.litetools.ad.view.NativeViewMulti) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before this binding records itself on the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, because the field initializer runs after
                // the super constructor but before this constructor's body. After construction the
                // flag is therefore 0x1. A single bit is enough since nothing depends on a
                // variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // change made on another thread is seen here.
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
        // With zero local fields no observable is registered, so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag; after it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
