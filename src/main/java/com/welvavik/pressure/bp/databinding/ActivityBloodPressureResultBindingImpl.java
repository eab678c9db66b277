/*
 * Binds the blood pressure result screen. The constructor has mapBindings walk the inflated view
 * tree once into a 65-slot array, then passes each slot, cast to its view type, to the superclass
 * as a typed field. Two copies of item_insights_recommend, included under the container in slot 1,
 * are held as child bindings. One dirty-flag word is the only mutable state: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it and flushes both child bindings, and
 * hasPendingBindings reports whether any of the three still has work.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;

public class ActivityBloodPressureResultBindingImpl extends ActivityBloodPressureResultBinding  {

    /**
     * Table of layouts included inside this one; its size of 65 matches the slot count that the
     * public constructor gives mapBindings, so indexes 0 to 64 are valid.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // Slot 1 is the container whose two included children fill slots 2 and 3, both inflated
        // from item_insights_recommend; the decoded tag strings are passed on as they are.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", "")},
            new int[] {2, 3}, 
            new int[] { com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend,
                com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend
             });
        // Maps each view id to its slot in the bindings array, one id per slot from 4 to 64, so
        // bg_view lands in bindings[4] and tv_systolic in bindings[13]. Slots 0 to 3 are absent
        // because the root, the include container and the two includes are located through the
        // include table and view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.ly_title_bar, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.btn_delete, 8);
        sViewsWithIds.put(R.id.btn_retest, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ly_summary, 11);
        sViewsWithIds.put(R.id.ly_systolic, 12);
        sViewsWithIds.put(R.id.tv_systolic, 13);
        sViewsWithIds.put(R.id.ly_diastolic, 14);
        sViewsWithIds.put(R.id.tv_diastolic, 15);
        sViewsWithIds.put(R.id.ly_pulse, 16);
        sViewsWithIds.put(R.id.tv_pulse, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.flow_layout, 19);
        sViewsWithIds.put(R.id.ly_result, 20);
        sViewsWithIds.put(R.id.tv_level, 21);
        sViewsWithIds.put(R.id.iv_info, 22);
        sViewsWithIds.put(R.id.tv_range, 23);
        sViewsWithIds.put(R.id.bp_bar, 24);
        sViewsWithIds.put(R.id.ly_advice, 25);
        sViewsWithIds.put(R.id.iv_advice, 26);
        sViewsWithIds.put(R.id.btn_collage, 27);
        sViewsWithIds.put(R.id.iv_collage, 28);
        sViewsWithIds.put(R.id.tv_result_desc, 29);
        sViewsWithIds.put(R.id.advice_container, 30);
        sViewsWithIds.put(R.id.ly_mask, 31);
        sViewsWithIds.put(R.id.ly_unlock, 32);
        sViewsWithIds.put(R.id.tv_watch_ad, 33);
        sViewsWithIds.put(R.id.ly_unlock_button, 34);
        sViewsWithIds.put(R.id.btn_reward, 35);
        sViewsWithIds.put(R.id.ly_reward_inters, 36);
        sViewsWithIds.put(R.id.inters_loading, 37);
        sViewsWithIds.put(R.id.tv_reward_inters, 38);
        sViewsWithIds.put(R.id.btn_reward_cancel, 39);
        sViewsWithIds.put(R.id.native_view, 40);
        sViewsWithIds.put(R.id.ly_chart, 41);
        sViewsWithIds.put(R.id.btn_all_history, 42);
        sViewsWithIds.put(R.id.bar_chart_view, 43);
        sViewsWithIds.put(R.id.ad_countdown_layout, 44);
        sViewsWithIds.put(R.id.ad_loading_view, 45);
        sViewsWithIds.put(R.id.advice_lock_layout, 46);
        sViewsWithIds.put(R.id.advice_mask, 47);
        sViewsWithIds.put(R.id.bp_chart, 48);
        sViewsWithIds.put(R.id.btn_advice_toggle, 49);
        sViewsWithIds.put(R.id.btn_edit, 50);
        sViewsWithIds.put(R.id.btn_history, 51);
        sViewsWithIds.put(R.id.btn_level_tips, 52);
        sViewsWithIds.put(R.id.btn_retry, 53);
        sViewsWithIds.put(R.id.btn_watch_ad, 54);
        sViewsWithIds.put(R.id.iv_advice_arrow, 55);
        sViewsWithIds.put(R.id.level_view, 56);
        sViewsWithIds.put(R.id.lock_anim_view, 57);
        sViewsWithIds.put(R.id.note_container, 58);
        sViewsWithIds.put(R.id.recommend_container, 59);
        sViewsWithIds.put(R.id.top_bar, 60);
        sViewsWithIds.put(R.id.tv_ad_countdown, 61);
        sViewsWithIds.put(R.id.tv_date, 62);
        sViewsWithIds.put(R.id.tv_level_detail, 63);
        sViewsWithIds.put(R.id.tv_level_summary, 64);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Child binding for the first included recommendation layout, taken from slot 2; it is
     * dirtied, flushed and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final ItemInsightsRecommendBinding include;
    /**
     * Child binding for the second included recommendation layout, taken from slot 3 and handled
     * the same way as the first.
     */
    @Nullable
    private final ItemInsightsRecommendBinding includeRecommend;

    /**
     * mapBindings scans root and returns the 65-element array that the private constructor reads
     * purely by index, so the slot numbers in the two static tables and the indexes below must
     * agree.
     */
    public ActivityBloodPressureResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast has to match the view class at that slot in the layout; if a view's type changes
     * in the layout, construction fails here with ClassCastException. The arguments follow the
     * superclass constructor's parameter order, not slot order, which is why bindings[44] comes
     * first.
     */
    private ActivityBloodPressureResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[46]
            , (android.view.View) bindings[47]
            , (com.github.mikephil.charting.charts.BarChart) bindings[43]
            , (android.widget.FrameLayout) bindings[4]
            , (com.welvavik.pressure.bp.widget.BloodPressureBarView) bindings[24]
            , (com.github.mikephil.charting.charts.BarChart) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[42]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[50]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[35]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[54]
            , (com.nex3z.flowlayout.FlowLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (com.welvavik.pressure.bp.widget.BloodPressureLevelView) bindings[56]
            , (com.airbnb.lottie.LottieAnimationView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (com.litetools.ad.view.NativeViewMulti) bindings[40]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[60]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[61]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[62]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[15]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[63]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[64]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[23]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[33]
            );
        // Slot 1 and the root are not in the id map, so mapBindings found them by tag; their tags
        // are set back to null once the views are held.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.include = (ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.include);
        this.includeRecommend = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.includeRecommend);
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance rather than mapping the tree again.
        setRootTag(root);
        // Runs last because invalidateAll dereferences both child bindings, which are assigned
        // only in the lines above; it also schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, dirties both children, then requests a rebind, so
     * one later executeBindings refreshes all three bindings together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        include.invalidateAll();
        includeRecommend.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or either child has pending work; the flag
     * is read under the same monitor that invalidateAll and executeBindings use when writing it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports success for every id and value but stores nothing; executeBindings reads no
     * variables, so calling this never changes what is shown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to both children so that any lifecycle-aware data in the included layouts
     * follows the same owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeRecommend.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The superclass was given zero local observable fields, so no field change is ever tracked
     * here and the answer is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are cleared before the children run, so an invalidateAll arriving during the pass
     * leaves them nonzero and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
        executeBindingsOn(includeRecommend);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
