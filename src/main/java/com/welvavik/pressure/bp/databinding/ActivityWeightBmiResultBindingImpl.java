/*
 * Concrete binding for the weight and BMI result layout: static tables map each view id and one
 * include slot to a fixed index in a 45-slot array, mapBindings fills that array from the inflated
 * hierarchy, and the constructor casts each slot to the field its base class expects. Two bindings
 * for included recommendation items are kept privately and move in step with this binding for
 * invalidation, pending checks, lifecycle owner and execution. There are no variables or
 * observable fields, so a bind pass only clears the dirty flag and runs the two children. The
 * constructor ends with setRootTag and invalidateAll, so the binding can be found from its root
 * and gets a first pass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;

public class ActivityWeightBmiResultBindingImpl extends ActivityWeightBmiResultBinding {

    /**
     * Describes includes: the view at index 1 contains two included layouts whose bindings are
     * stored at indices 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the size of the bindings array and must equal the count passed to mapBindings;
        // slot 0 is the root, 1 the include container, 2 and 3 the includes, and 4 to 44 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The include tags come from StringDecoder and are what mapBindings matches to find the
        // included roots; both slots use the item_insights_recommend layout.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend, com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend});
        // Views with plain ids get indices 4 to 44; the root and the include container are not
        // listed here because mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_title_bar, 5);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_back, 6);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title, 7);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_delete, 8);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_retest, 9);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.scroll_view, 10);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_summary, 11);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_weight, 12);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_weight, 13);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_height, 14);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_height, 15);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_bmi, 16);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_bmi, 17);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_time, 18);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.flow_layout, 19);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_result, 20);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_level, 21);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_info, 22);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_range, 23);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bmi_bar, 24);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_advice, 25);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_advice, 26);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_collage, 27);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_collage, 28);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_result_desc, 29);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_healthy_weight, 30);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.advice_container, 31);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_mask, 32);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock, 33);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_watch_ad, 34);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_unlock_button, 35);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward, 36);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_reward_inters, 37);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.inters_loading, 38);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_reward_inters, 39);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reward_cancel, 40);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.native_view, 41);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_chart, 42);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_all_history, 43);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bar_chart_view, 44);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Bindings of the two included recommendation items; the methods below call them without null
     * checks, so mapBindings must fill both slots.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding firstRecommendBinding;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding secondRecommendBinding;

    public ActivityWeightBmiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy once into the 45-slot array, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityWeightBmiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count. Each cast reads a fixed slot, for example
        // bindings[1] becomes lyRecommend to match the include position in sIncludes, and
        // bindings[31] becomes adviceContainer to match R.id.advice_container in sViewsWithIds; an
        // index changed in the tables but not here yields a wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (com.github.mikephil.charting.charts.BarChart) bindings[44]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.WeightBmiBarView) bindings[24]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[40]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (com.litetools.ad.view.NativeViewMulti) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[30]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            );
        // Clearing the tag removes the binding marker that let mapBindings find this view, which
        // leaves the tag free for app code; the root's tag is cleared the same way below.
        this.lyRecommend.setTag(null);
        // Slot 0 is the layout root; it is kept privately and not exposed as a field.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.firstRecommendBinding);
        this.secondRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.secondRecommendBinding);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass; it has to come last because it
        // calls into both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are accessed under the instance lock here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                // One bit is enough because no variables or observable fields need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        // The children keep their own dirty state, so they are invalidated separately.
        firstRecommendBinding.invalidateAll();
        secondRecommendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are checked outside it, and
            // any pending work in either one makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstRecommendBinding.hasPendingBindings()) {
            return true;
        }
        if (secondRecommendBinding.hasPendingBindings()) {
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
        // Passing the owner down lets the included bindings observe LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        firstRecommendBinding.setLifecycleOwner(lifecycleOwner);
        secondRecommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing is ever registered, so no field change can
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidation that arrives during
            // the pass sets them again and is not lost.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs a child's pending bindings now instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(firstRecommendBinding);
        executeBindingsOn(secondRecommendBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
