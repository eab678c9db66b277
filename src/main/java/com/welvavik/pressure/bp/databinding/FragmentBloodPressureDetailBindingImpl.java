/*
 * Binds the views of the blood pressure detail layout to fields and keeps two nested
 * item_insights_recommend bindings in step with it. A static table maps each view id to a slot in
 * an 81-entry array. The public constructor has mapBindings fill that array from the inflated
 * tree. The private constructor passes the slots to the superclass and takes the nested bindings
 * from slots 2 and 3. After that, one dirty flag guarded by synchronized(this) drives the cycle:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it and runs both nested
 * bindings, and hasPendingBindings and setLifecycleOwner also pass through to them.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding  {

    /**
     * Built once in the static block and shared by every instance; it tells mapBindings which
     * tagged include goes to which slot and which layout it uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot the private constructor reads back, so each id here and
     * each cast below must agree on the slot number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 81 must equal the count passed to mapBindings and cover the highest slot, 80:
        // slots 0 and 1 are not in the id table, 2 and 3 hold includes, and 4 through 80 are the
        // 77 ids listed below, so 4 + 77 = 81.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // Both includes sit under the view in slot 1 and land in slots 2 and 3, and both inflate
        // item_insights_recommend, so the two nested bindings share one type; the tag strings come
        // from StringDecoder.decode and are matched against include tags during mapping.
        sIncludes.setIncludes(1,
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] { 2, 3},
            new int[] {com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend,
                com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend});
        // Changing a slot number here without changing the matching bindings[n] cast below hands a
        // different view, or one of the wrong type, to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_back, 5);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title, 6);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_select_tracker, 7);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reminder, 8);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.scroll_view, 9);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_type, 10);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_detail, 11);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_mode, 14);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_left, 15);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_mode, 16);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_right, 17);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_chart, 18);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_systolic, 19);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_systolic, 20);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_diastolic, 21);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_diastolic, 22);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_pulse, 23);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_pulse, 24);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bar_chart_view, 25);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_ad_holder, 26);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ad_container, 27);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_view, 28);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_history, 29);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.recycler_view, 30);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_all_history, 31);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_statistics, 32);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.pie_chart_view, 33);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bp_type_0, 34);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bp_type_1, 35);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bp_type_2, 36);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bp_type_3, 37);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bp_type_4, 38);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bp_type_5, 39);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_ad_holder2, 40);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ad_container2, 41);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_view2, 42);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_add_alarm, 43);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_alarm_title, 44);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_alarm_desc, 45);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_guide_mask, 46);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_step_guide_mask, 47);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_alarm_bubble, 48);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_tracker_bubble, 49);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_guide_bubble, 50);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_tip, 51);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_tip, 52);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_add_record, 53);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.guide_finger_bp, 54);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.view_bottom, 55);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bar_chart, 56);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_add, 57);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_alarm, 58);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_date_range, 59);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_history, 60);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_sort_next, 61);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_sort_previous, 62);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_tracker_alarm, 63);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_tracker_menu, 64);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bubble_view, 65);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.content_layout, 66);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.empty_bubble_layout, 67);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.empty_guide_layout, 68);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.header_layout, 69);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.insights_container, 70);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_animation, 71);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_finger, 72);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.main_function_hint, 73);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.main_function_marker, 74);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_ad_high, 75);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_ad_normal, 76);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.pie_chart, 77);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tip_bubble, 78);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tracker_header, 79);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_sort_mode, 80);
    }
    // included layouts
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding insightsRecommendBinding;
    /**
     * This field and the one above are assigned once in the private constructor from slots 3 and
     * 2; each lifecycle method below forwards to both.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding insightsRecommendBinding2;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds and returns an 81-slot Object[];
     * the private constructor consumes that array, so the two sizes must stay equal.
     */
    public FragmentBloodPressureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass constructor expects, in that constructor's
     * parameter order. The 0 after root is the local field count, so no observable fields are
     * registered, which is why onFieldChange has nothing to handle.
     */
    private FragmentBloodPressureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[41]
            , (com.github.mikephil.charting.charts.BarChart) bindings[56]
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[59]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[60]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (com.airbnb.lottie.LottieAnimationView) bindings[65]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (com.airbnb.lottie.LottieAnimationView) bindings[72]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[73]
            , (android.view.View) bindings[74]
            , (com.litetools.ad.view.NativeViewMulti) bindings[75]
            , (com.litetools.ad.view.NativeViewMulti) bindings[76]
            , (com.litetools.ad.view.NativeViewMulti) bindings[28]
            , (com.litetools.ad.view.NativeViewMulti) bindings[42]
            , (com.github.mikephil.charting.charts.PieChart) bindings[77]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[78]
            , (android.widget.LinearLayout) bindings[79]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[44]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[80]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[55]
            );
        // Clears the tag that was used to locate this view while mapping, so the tag is free once
        // binding is set up.
        this.lyRecommend.setTag(null);
        this.insightsRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the nested binding as contained in this one, so its rebinds are carried out
        // through this binding's executeBindings rather than on their own.
        setContainedBinding(this.insightsRecommendBinding);
        this.insightsRecommendBinding2 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.insightsRecommendBinding2);
        // Same tag clearing as above, for the root view.
        this.rootView.setTag(null);
        // Stores this binding on root so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because it dereferences both nested bindings, which must already be assigned.
        // Field initializers run before this constructor body, so mDirtyFlags is all ones until
        // this call sets it to 0x1.
        invalidateAll();
    }

    /**
     * Marks this binding and both nested bindings dirty, then asks for a rebind; the work itself
     * happens later in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit written here; any non-zero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        insightsRecommendBinding.invalidateAll();
        insightsRecommendBinding2.invalidateAll();
        // requestRebind schedules a pass that ends in executeBindings instead of running it
        // inline.
        requestRebind();
    }

    /**
     * Returns true if this binding's flag or either nested binding has work pending, checking its
     * own flag first.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this object's flag; the nested bindings are queried after it is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insightsRecommendBinding.hasPendingBindings()) {
            return true;
        }
        if (insightsRecommendBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both the id and the value, stores nothing, and returns true for every input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner, null included, to the superclass and then to each nested binding, so
     * all three observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        insightsRecommendBinding.setLifecycleOwner(lifecycleOwner);
        insightsRecommendBinding2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With a local field count of 0 no field is ever registered, so this always returns false and
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared before the nested bindings run, so an invalidateAll arriving during that
     * work sets it again and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the first nested binding's bindings and then the second's, in that order, on the
        // calling thread.
        executeBindingsOn(insightsRecommendBinding);
        executeBindingsOn(insightsRecommendBinding2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
