/*
 * Binds the common test result screen layout. A static table tells the data binding library where
 * each of its 50 views sits. The constructor hands those views to the parent binding and wires in
 * three included score range item bindings, and the overrides keep those three includes in step
 * with this binding. One dirty flag word, locked by synchronizing on this, records whether a
 * rebind is due: invalidateAll sets it and requests a rebind, and executeBindings clears it and
 * runs the includes' own bindings.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityCommonTestResultBindingImpl extends ActivityCommonTestResultBinding  {

    /**
     * The layout at slot 1 holds three includes of the same score range item layout, placed in
     * slots 2, 3 and 4. The 50 is the total slot count and must equal the count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Entry i of the string array, the slot array and the layout array all describe the same
        // include, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(1,
            new String[] {StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")},
            new int[] {2, 3, 4},
            new int[] {com.bloodpressure.health.healthtracker.R.layout.item_common_test_score_range,
                com.bloodpressure.health.healthtracker.R.layout.item_common_test_score_range,
                com.bloodpressure.health.healthtracker.R.layout.item_common_test_score_range});
        // Slots 5 through 49 are the 45 views found by id. With the root at 0, the container at 1
        // and the includes at 2 to 4, they fill all 50 slots, so adding an id view means adding a
        // slot and raising the count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_top, 5);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_title_bar, 6);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_back, 7);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title, 8);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_delete, 9);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_done, 10);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.scroll_view, 11);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bg_view, 12);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_summary, 13);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.score_progress_bar, 14);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_score_value, 15);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_score_name, 16);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_topic_title, 17);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_record_time, 18);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_result, 19);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_result_title, 20);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_result_level, 21);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.split_line, 22);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_result_desc, 23);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_advice_title, 24);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_advice_desc, 25);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.advice_container_result, 26);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_mask_result, 27);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock_result, 28);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_watch_ad_result, 29);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock_button_result, 30);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward_result, 31);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_reward_inters_result, 32);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.inters_loading_result, 33);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_reward_inters_result, 34);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward_cancel_result, 35);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_view, 36);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_score_range, 37);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_score_range_title, 38);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.advice_container_score_range, 39);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_explanation_score_range, 40);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_mask_score_range, 41);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock_score_range, 42);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_watch_ad_score_range, 43);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock_button_score_range, 44);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward_score_range, 45);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_other_test, 46);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.recycler_view_other_test, 47);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_behind, 48);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_restart, 49);
    }
    // views
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView01;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView1;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding mboundView2;

    public ActivityCommonTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 50-slot array from the two static
        // tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityCommonTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in slot order: the
        // first view argument is slot 26, advice_container_result, and slot 0, the root, goes in
        // as a ConstraintLayout. Each cast must match the view's type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.litetools.ad.view.NativeViewMulti) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvavik.pressure.bp.widget.ArcProgressView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            );
        // Slot 2 is stored as mboundView01, slot 3 as mboundView1 and slot 4 as mboundView2.
        // setContainedBinding makes this binding the container of each include, so their rebinds
        // are driven from here.
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings located them by tag; those tags
        // are cleared once mapping is done.
        rootView.setTag(null);
        scoreRangeContainer.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The flag field has already taken its all-ones start value, and this call replaces it
        // with 1, marking a first full bind as due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the 64-bit flag word, since plain long writes are not guaranteed atomic
        // or visible across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidate also reaches the three includes. They are assigned in the constructor
        // before the first call, so they are non-null here.
        mboundView01.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first source of pending work: first this binding's own flags, read under
        // the lock, then each include in slot order, read outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so all three follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never schedules a rebind of this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run. An invalidateAll that arrives while they run
        // sets the flag again and is picked up on the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in slot order 2, 3, 4.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
