/*
 * Implements the scan result binding. It walks the inflated tree once, collects each view that has
 * an id into an array slot, and passes those slots to the abstract parent's constructor in the
 * parent's field order. The static table sViewsWithIds fixes the slot each view id lands in, with
 * slot 0 reserved for the root FrameLayout. The layout binds no expressions, so the dirty flag
 * only records that a rebind was requested. invalidateAll sets the flag, the scheduled
 * executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns; slots 1 to
        // 43 must be distinct and below the array size of 44. For example, R.id.btn_back maps to
        // 2, so the ImageView with that id ends up in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.iv_food_img, 7);
        sViewsWithIds.put(R.id.tv_energy_value, 8);
        sViewsWithIds.put(R.id.tv_energy_unit, 9);
        sViewsWithIds.put(R.id.tv_food_title, 10);
        sViewsWithIds.put(R.id.tv_nutri_score, 11);
        sViewsWithIds.put(R.id.tv_nutri_level, 12);
        sViewsWithIds.put(R.id.ly_fat, 13);
        sViewsWithIds.put(R.id.iv_fat_level, 14);
        sViewsWithIds.put(R.id.tv_fat, 15);
        sViewsWithIds.put(R.id.ly_saturated_fat, 16);
        sViewsWithIds.put(R.id.iv_saturated_fat_level, 17);
        sViewsWithIds.put(R.id.tv_saturated_fat, 18);
        sViewsWithIds.put(R.id.ly_sugars, 19);
        sViewsWithIds.put(R.id.iv_sugars_level, 20);
        sViewsWithIds.put(R.id.tv_sugars, 21);
        sViewsWithIds.put(R.id.ly_salt, 22);
        sViewsWithIds.put(R.id.iv_salt_level, 23);
        sViewsWithIds.put(R.id.tv_salt, 24);
        sViewsWithIds.put(R.id.native_view, 25);
        sViewsWithIds.put(R.id.ly_barcode, 26);
        sViewsWithIds.put(R.id.tv_barcode, 27);
        sViewsWithIds.put(R.id.ly_common_name, 28);
        sViewsWithIds.put(R.id.tv_common_name, 29);
        sViewsWithIds.put(R.id.ly_quantity, 30);
        sViewsWithIds.put(R.id.tv_quantity, 31);
        sViewsWithIds.put(R.id.ly_packaging, 32);
        sViewsWithIds.put(R.id.tv_packaging, 33);
        sViewsWithIds.put(R.id.ly_brands, 34);
        sViewsWithIds.put(R.id.tv_brands, 35);
        sViewsWithIds.put(R.id.ly_categories, 36);
        sViewsWithIds.put(R.id.tv_categories, 37);
        sViewsWithIds.put(R.id.ly_stores, 38);
        sViewsWithIds.put(R.id.tv_stores, 39);
        sViewsWithIds.put(R.id.ly_countries, 40);
        sViewsWithIds.put(R.id.tv_countries, 41);
        sViewsWithIds.put(R.id.tv_ingredients_title, 42);
        sViewsWithIds.put(R.id.tv_ingredients, 43);
    }
    /**
     * This field is held as a FrameLayout, so the layout's root element must be one; otherwise the
     * cast during construction fails.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size: slot 0 for the root plus slots 1 to 43 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each later argument picks the slot for the
        // parent's next parameter. For example, the first one, btnBack, is bindings[2] because
        // sViewsWithIds put btn_back at 2, and the last one, tvTitle, is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.litetools.ad.view.NativeViewMulti) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[3]
            );
        // Slot 0 holds the root view that was passed in; mapBindings places it there without an
        // entry in sViewsWithIds.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is reset once mapping is done; setRootTag then records this binding on
        // root, so later lookups of the binding on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last so the rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag under this object's lock, so a reset from
        // executeBindings and a set from invalidateAll never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings rather than running it now, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value that is in place
            // until the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // It stores nothing and returns true for any id, so callers see every set as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing registers observers, so no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all it does, since there are no binding expressions to apply;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
