/*
 * Binds the blood sugar detail screen's layout to typed view fields for its abstract superclass.
 * The static tables tell mapBindings which view ids sit in which of 62 slots, and that slot 1
 * holds two included recommendation item layouts in slots 2 and 3. The public constructor collects
 * the slots, and the private one hands them to the superclass in the order it declares. It also
 * keeps the root FrameLayout and the two nested bindings. The class has no variables or observed
 * fields, so its only state is one dirty bit, and every lifecycle call is forwarded to the two
 * nested bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;

public class FragmentBloodSugarDetailBindingImpl extends FragmentBloodSugarDetailBinding {

    /**
     * Describes layouts included inside this one, so that mapBindings returns their bindings in
     * the right slots instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 62 matches the slot count passed to mapBindings in the public constructor;
        // changing one without the other misaligns the slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // The three arrays are parallel by position: the first include goes into slot 2 and the
        // second into slot 3, both with item_insights_recommend, and both nested inside the view
        // in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")}, 
            new int[] {2, 3}, 
            new int[] {R.layout.item_insights_recommend,
                R.layout.item_insights_recommend});
        // Maps each view id to its slot, covering slots 4 to 61; slots 0 to 3 are the root, the
        // tagged recommend container and the two includes, which together make the 62 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_select_tracker, 8);
        sViewsWithIds.put(R.id.btn_reminder, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_type, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_select_state, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.ly_summary, 15);
        sViewsWithIds.put(R.id.tv_recent_title, 16);
        sViewsWithIds.put(R.id.tv_recent_value, 17);
        sViewsWithIds.put(R.id.tv_recent_unit, 18);
        sViewsWithIds.put(R.id.tv_ave_3day_title, 19);
        sViewsWithIds.put(R.id.tv_ave_3day_value, 20);
        sViewsWithIds.put(R.id.tv_ave_3day_unit, 21);
        sViewsWithIds.put(R.id.tv_ave_week_title, 22);
        sViewsWithIds.put(R.id.tv_ave_week_value, 23);
        sViewsWithIds.put(R.id.tv_ave_week_unit, 24);
        sViewsWithIds.put(R.id.tv_ave_month_title, 25);
        sViewsWithIds.put(R.id.tv_ave_month_value, 26);
        sViewsWithIds.put(R.id.tv_ave_month_unit, 27);
        sViewsWithIds.put(R.id.tv_ave_year_title, 28);
        sViewsWithIds.put(R.id.tv_ave_year_value, 29);
        sViewsWithIds.put(R.id.tv_ave_year_unit, 30);
        sViewsWithIds.put(R.id.tv_ave_all_title, 31);
        sViewsWithIds.put(R.id.tv_ave_all_value, 32);
        sViewsWithIds.put(R.id.tv_ave_all_unit, 33);
        sViewsWithIds.put(R.id.ly_chart, 34);
        sViewsWithIds.put(R.id.bar_chart_view, 35);
        sViewsWithIds.put(R.id.ly_ad_holder, 36);
        sViewsWithIds.put(R.id.ad_container, 37);
        sViewsWithIds.put(R.id.native_view, 38);
        sViewsWithIds.put(R.id.ly_history, 39);
        sViewsWithIds.put(R.id.recycler_view, 40);
        sViewsWithIds.put(R.id.btn_all_history, 41);
        sViewsWithIds.put(R.id.ly_statistics, 42);
        sViewsWithIds.put(R.id.pie_chart_view, 43);
        sViewsWithIds.put(R.id.bs_type_0, 44);
        sViewsWithIds.put(R.id.bs_type_1, 45);
        sViewsWithIds.put(R.id.bs_type_2, 46);
        sViewsWithIds.put(R.id.bs_type_3, 47);
        sViewsWithIds.put(R.id.ly_ad_holder2, 48);
        sViewsWithIds.put(R.id.ad_container2, 49);
        sViewsWithIds.put(R.id.native_view2, 50);
        sViewsWithIds.put(R.id.ly_add_alarm, 51);
        sViewsWithIds.put(R.id.tv_alarm_title, 52);
        sViewsWithIds.put(R.id.tv_alarm_desc, 53);
        sViewsWithIds.put(R.id.ly_guide_mask, 54);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 55);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 56);
        sViewsWithIds.put(R.id.ly_guide_bubble, 57);
        sViewsWithIds.put(R.id.iv_tip, 58);
        sViewsWithIds.put(R.id.tv_tip, 59);
        sViewsWithIds.put(R.id.btn_add_record, 60);
        sViewsWithIds.put(R.id.view_bottom, 61);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Nested binding for the first included recommendation item, from slot 2.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView2;
    /**
     * Nested binding for the second included recommendation item, from slot 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView3;

    /**
     * mapBindings walks the view tree under root once and fills an array of 62 slots, using
     * sViewsWithIds for id lookups and sIncludes for nested bindings.
     */
    public FragmentBloodSugarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to super means no observable local fields. The casts must follow the superclass
     * constructor's parameter order rather than slot order, for example the first argument is slot
     * 37 and the fourth is slot 4, so a reordered layout needs both lists kept in step.
     */
    private FragmentBloodSugarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[49]
            , (com.github.mikephil.charting.charts.BarChart) bindings[35]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[11]
            , (com.litetools.ad.view.NativeViewMulti) bindings[38]
            , (com.litetools.ad.view.NativeViewMulti) bindings[50]
            , (com.github.mikephil.charting.charts.PieChart) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (android.view.View) bindings[61]
            );
        // Slot 1 is found by its tag, not by an id; the tag is cleared once the view has been
        // mapped.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the included binding as a child of this one so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Attaches this binding to the root view so a later bind call on the same root returns it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first rebind pass runs executeBindings for this binding
        // and both includes.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, invalidates both nested bindings, then schedules a
     * rebind; the nested calls come first so the scheduled pass finds them dirty too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own bit is set or either included binding has pending work; the
     * lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything, since this class has no
     * variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same lifecycle owner to both included bindings so they follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No field is observed here, so no change notification ever requests a rebind from this
     * method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions of its own: it clears the dirty flags under the lock, then runs any
     * pending bindings of the two included layouts in order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
