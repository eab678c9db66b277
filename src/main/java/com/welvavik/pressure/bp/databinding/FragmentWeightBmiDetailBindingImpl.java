/*
 * Binds a layout of 64 binding slots to typed view fields. The layout declares no data variables.
 * A static table maps each view id to a slot. mapBindings fills that array from the root, and the
 * private constructor casts each slot and hands it to the superclass. The constructor then clears
 * tags, registers the two included recommendation bindings and schedules a first pass.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to
 * both included bindings, so the outer binding and its includes rebind as one unit.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;

public class FragmentWeightBmiDetailBindingImpl extends FragmentWeightBmiDetailBinding  {

    /**
     * Describes the layouts pulled in with include. The view at slot 1 is their parent, and the
     * two inflated copies of item_insights_recommend land in slots 2 and 3 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views it finds
     * by id. Slots 4 to 63 are each used once, and the constructor reads each slot back by the
     * same number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 64 equals the count passed to mapBindings and covers the highest slot, 63.
        // Slot 0 is the root, slots 1 to 3 are the include parent and the includes, and slots 4
        // onward come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(1,
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {R.layout.item_insights_recommend, R.layout.item_insights_recommend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.root_view, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_select_tracker, 8);
        sViewsWithIds.put(R.id.btn_reminder, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_type, 11);
        sViewsWithIds.put(R.id.tv_detail, 12);
        sViewsWithIds.put(R.id.btn_pick_date, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.ly_chart_weight, 15);
        sViewsWithIds.put(R.id.tv_weight, 16);
        sViewsWithIds.put(R.id.tv_unit_weight, 17);
        sViewsWithIds.put(R.id.ly_max_weight, 18);
        sViewsWithIds.put(R.id.tv_max_weight, 19);
        sViewsWithIds.put(R.id.ly_min_weight, 20);
        sViewsWithIds.put(R.id.tv_min_weight, 21);
        sViewsWithIds.put(R.id.ly_average_weight, 22);
        sViewsWithIds.put(R.id.tv_average_weight, 23);
        sViewsWithIds.put(R.id.bar_chart_view_weight, 24);
        sViewsWithIds.put(R.id.ly_ad_holder, 25);
        sViewsWithIds.put(R.id.ad_container, 26);
        sViewsWithIds.put(R.id.native_view, 27);
        sViewsWithIds.put(R.id.ly_chart_bmi, 28);
        sViewsWithIds.put(R.id.tv_bmi, 29);
        sViewsWithIds.put(R.id.ly_max_bmi, 30);
        sViewsWithIds.put(R.id.tv_max_bmi, 31);
        sViewsWithIds.put(R.id.ly_min_bmi, 32);
        sViewsWithIds.put(R.id.tv_min_bmi, 33);
        sViewsWithIds.put(R.id.ly_average_bmi, 34);
        sViewsWithIds.put(R.id.tv_average_bmi, 35);
        sViewsWithIds.put(R.id.bar_chart_view_bmi, 36);
        sViewsWithIds.put(R.id.ly_history, 37);
        sViewsWithIds.put(R.id.recycler_view, 38);
        sViewsWithIds.put(R.id.btn_all_history, 39);
        sViewsWithIds.put(R.id.ly_statistics, 40);
        sViewsWithIds.put(R.id.pie_chart_view, 41);
        sViewsWithIds.put(R.id.bmi_type_0, 42);
        sViewsWithIds.put(R.id.bmi_type_1, 43);
        sViewsWithIds.put(R.id.bmi_type_2, 44);
        sViewsWithIds.put(R.id.bmi_type_3, 45);
        sViewsWithIds.put(R.id.bmi_type_4, 46);
        sViewsWithIds.put(R.id.bmi_type_5, 47);
        sViewsWithIds.put(R.id.bmi_type_6, 48);
        sViewsWithIds.put(R.id.bmi_type_7, 49);
        sViewsWithIds.put(R.id.ly_ad_holder2, 50);
        sViewsWithIds.put(R.id.ad_container2, 51);
        sViewsWithIds.put(R.id.native_view2, 52);
        sViewsWithIds.put(R.id.ly_add_alarm, 53);
        sViewsWithIds.put(R.id.tv_alarm_title, 54);
        sViewsWithIds.put(R.id.tv_alarm_desc, 55);
        sViewsWithIds.put(R.id.ly_guide_mask, 56);
        sViewsWithIds.put(R.id.ly_alarm_bubble, 57);
        sViewsWithIds.put(R.id.ly_tracker_bubble, 58);
        sViewsWithIds.put(R.id.ly_guide_bubble, 59);
        sViewsWithIds.put(R.id.iv_tip, 60);
        sViewsWithIds.put(R.id.tv_tip, 61);
        sViewsWithIds.put(R.id.btn_add_record, 62);
        sViewsWithIds.put(R.id.view_bottom, 63);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding for the first included copy of item_insights_recommend, read from slot 2.
     */
    @Nullable
    private final ItemInsightsRecommendBinding recommendBinding1;
    /**
     * Child binding for the second included copy, read from slot 3.
     */
    @Nullable
    private final ItemInsightsRecommendBinding recommendBinding2;

    /**
     * Maps the views under root into 64 slots using the include and id tables, then passes the
     * filled array to the private constructor.
     */
    public FragmentWeightBmiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds or sIncludes assigned. The argument order must
     * match the superclass constructor's parameters, so changing either the table or this list
     * binds the wrong view or fails a cast. The leading 0 means no observable fields are tracked.
     */
    private FragmentWeightBmiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[51]
            , (com.github.mikephil.charting.charts.BarChart) bindings[36]
            , (com.github.mikephil.charting.charts.BarChart) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[62]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.view.View) bindings[56]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[11]
            , (com.litetools.ad.view.NativeViewMulti) bindings[27]
            , (com.litetools.ad.view.NativeViewMulti) bindings[52]
            , (com.github.mikephil.charting.charts.PieChart) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[55]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[61]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (android.view.View) bindings[63]
            );
        // Views that carried a layout binding tag have that tag reset to null after mapping, which
        // leaves the tag free for app code. Here that is the include parent and the root.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each included binding with setContainedBinding ties it to this binding, so a
        // rebind it requests is routed through the outer one.
        this.recommendBinding1 = (ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.recommendBinding1);
        this.recommendBinding2 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.recommendBinding2);
        // Stores this binding on the root view so later lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled right after construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, since no variables exist. It then invalidates both included
     * bindings before asking for one rebind, so a single pass covers all three.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        recommendBinding1.invalidateAll();
        recommendBinding2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are non-zero or if either included binding still has
     * work. It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendBinding1.hasPendingBindings()) {
            return true;
        }
        if (recommendBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same lifecycle owner to both included bindings so they observe under the owner
     * this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendBinding1.setLifecycleOwner(lifecycleOwner);
        recommendBinding2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, because the constructor passes 0, so change notifications
     * never mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags first, then runs the pending bindings of each included binding in order.
     * This binding has no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendBinding1);
        executeBindingsOn(recommendBinding2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
