/*
 * Fills ActivityHeartRateResultBinding from an inflated activity_heart_rate_result tree. A static
 * table maps each view id to a slot number, and mapBindings walks the tree into an array of 27
 * slots. Slot 0 is the root LinearLayout and slots 1 to 26 are cast and passed to the superclass
 * constructor in order. Afterwards, one dirty-flag long tracks pending rebinds: invalidateAll sets
 * it and executeBindings clears it without updating any view, since no variables or observed
 * fields exist.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public class ActivityHeartRateResultBindingImpl extends ActivityHeartRateResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. For example, R.id.bar_chart maps to 6, so
        // bindings[6] is cast to BarChart and becomes the barChart field. A new entry needs a free
        // slot, a larger array size and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_countdown_layout, 1);
        sViewsWithIds.put(R.id.ad_loading_layout, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.advice_container, 4);
        sViewsWithIds.put(R.id.advice_mask, 5);
        sViewsWithIds.put(R.id.bar_chart, 6);
        sViewsWithIds.put(R.id.bpm_indicator, 7);
        sViewsWithIds.put(R.id.btn_advice_toggle, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
        sViewsWithIds.put(R.id.btn_delete, 11);
        sViewsWithIds.put(R.id.btn_history, 12);
        sViewsWithIds.put(R.id.btn_level_tips, 13);
        sViewsWithIds.put(R.id.btn_retry, 14);
        sViewsWithIds.put(R.id.btn_watch_ad, 15);
        sViewsWithIds.put(R.id.header_layout, 16);
        sViewsWithIds.put(R.id.insights_container, 17);
        sViewsWithIds.put(R.id.iv_advice_arrow, 18);
        sViewsWithIds.put(R.id.lock_layout, 19);
        sViewsWithIds.put(R.id.note_container, 20);
        sViewsWithIds.put(R.id.tv_bpm, 21);
        sViewsWithIds.put(R.id.tv_countdown, 22);
        sViewsWithIds.put(R.id.tv_level, 23);
        sViewsWithIds.put(R.id.tv_level_detail, 24);
        sViewsWithIds.put(R.id.tv_level_summary, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHeartRateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 equals the 26 table slots plus slot 0 for the root. If a slot number reached 27 or
        // more, it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the type declared in the layout. If a view in slot n has another
        // type, the cast throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.litetools.ad.view.NativeViewMulti) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            );
        // Slot 0 holds the root, which has no id entry in the table and is kept only locally.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking dirty last ensures the first rebind is requested only after every field and tag
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because the layout has no variables; any pending work is
                // represented by 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes, so it sees the latest value set by
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, so after a rebind hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
