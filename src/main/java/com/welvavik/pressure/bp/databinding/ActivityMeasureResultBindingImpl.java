/*
 * Connects the measure-result layout to its typed binding: it finds the views, wires in two
 * included recommendation rows, and keeps the dirty-state bookkeeping that the base class expects.
 * Construction runs mapBindings over the root with a 55-slot array. Each view goes to the index
 * given by the static id table, with the root at 0, the container of the includes at 1, and the
 * two child bindings at 2 and 3. The private constructor hands those slots to the parent class's
 * fields, attaches the child bindings, and calls invalidateAll to schedule a first pass. The
 * layout declares no variables or observed fields, so each binding pass only clears the dirty flag
 * and forwards to the two children.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityMeasureResultBindingImpl extends ActivityMeasureResultBinding  {

    /**
     * Describes the included layouts; its size of 55 matches the bindings array that the public
     * constructor asks mapBindings to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The view in slot 1 holds two includes of item_insights_recommend whose bindings go to
        // slots 2 and 3. The three arrays are paired by position: the first string, slot 2 and the
        // first layout id describe one include, and the second of each describes the other.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] { com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend,
                            com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend});
        // Maps each view's resource id to its slot in the bindings array, filling slots 4 through
        // 54. Adding a view with an id means adding an entry here and raising the count of 55 used
        // by sIncludes and mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_top, 4);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_back, 6);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title, 7);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_delete, 8);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_retest, 9);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.scroll_view, 10);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_summary, 11);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_result_count, 12);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_health_condition, 13);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_pulse_title, 14);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_stress_title, 15);
        // This one id is referenced through the Material library's R class instead of the app's;
        // the lookup finds the barrier only if that value equals the barrier's id in the layout.
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 16);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_pulse_result, 17);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_stress_result, 18);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_time, 19);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_pulse, 20);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_pulse_value, 21);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_value_pulse, 22);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_unit_pulse, 23);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title_pulse, 24);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_level_pulse, 25);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.view_bar_pulse, 26);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_advice, 27);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_advice, 28);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_collage, 29);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_collage, 30);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_result_desc, 31);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.advice_container, 32);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_mask, 33);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock, 34);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_watch_ad, 35);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock_button, 36);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward, 37);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_reward_inters, 38);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.inters_loading, 39);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_reward_inters, 40);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward_cancel, 41);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_view, 42);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_stress, 43);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_stress_value, 44);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_value_stress, 45);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_unit_stress, 46);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title_stress, 47);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_level_stress, 48);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_arrow_stress, 49);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_reference_stress, 50);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_desc_stress, 51);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_behind, 52);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_behind_link, 53);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_view2, 54);
    }
    /**
     * Binding of the first included recommendation row, taken from slot 2; it has no public field,
     * so only this class drives it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView01;
    /**
     * Binding of the second included recommendation row, taken from slot 3.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding mboundView1;

    public ActivityMeasureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 55-element array, placing each
        // located view or include binding at its slot according to sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast's slot must follow the parent constructor's parameter list. For example, slot 32
     * (advice_container) becomes adviceContainer, slot 1 becomes lyRecommend and slot 0 becomes
     * rootView. A wrong index either throws ClassCastException or silently stores a same-typed
     * view in the wrong field. The local field count of 0 means no observable fields are tracked.
     */
    private ActivityMeasureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[37]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[41]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (com.litetools.ad.view.NativeViewMulti) bindings[42]
            , (com.litetools.ad.view.NativeViewMulti) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[48]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[47]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[46]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[45]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
            , (com.welvavik.pressure.bp.widget.HeartRateBarView) bindings[26]
            );
        // lyRecommend (slot 1) and the root (slot 0) are not in sViewsWithIds, so mapBindings
        // locates them by their view tags. Clearing the tags afterwards leaves those tags free for
        // other use.
        this.lyRecommend.setTag(null);
        this.mboundView01 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Registers the child as contained in this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.rootView.setTag(null);
        // Stores this binding as the root view's tag, which is how a later bind on the same root
        // finds it instead of mapping again.
        setRootTag(root);
        // Must come after both children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, then invalidates both children and asks
     * the base class to schedule executeBindings. The write is locked because executeBindings
     * clears the same field under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flag is set or either include has unapplied changes.
     * For example, after invalidateAll and before the scheduled pass runs, the flag is 1 and this
     * returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; each child checks its own state.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
