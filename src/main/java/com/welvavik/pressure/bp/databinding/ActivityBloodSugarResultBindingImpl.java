/*
 * Binds the blood sugar result screen the same way the pressure result binding does. mapBindings
 * walks the inflated tree into 41 slots, the private constructor casts each slot to the view type
 * the base class expects, and the two item_insights_recommend children included under slot 1
 * become child bindings. dirtyFlags is the only mutable state: invalidateAll sets it and requests
 * a rebind, executeBindings clears it and flushes the children, and hasPendingBindings reports
 * whether any of the three bindings still has work.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;

public class ActivityBloodSugarResultBindingImpl extends ActivityBloodSugarResultBinding {

    /**
     * Include table sized 41 to match the slot count given to mapBindings, so valid indexes run
     * from 0 to 40.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    /**
     * Starts at -1 with every bit set, so the binding counts as pending from the moment it exists;
     * the constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1;

    /**
     * Root view from slot 0; it has no id entry, and the only use of it shown here is clearing its
     * tag.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // views
    @Nullable
    private final ItemInsightsRecommendBinding includeRecommendFirst;
    /**
     * Second included recommendation binding, from slot 3; the first one comes from slot 2, and
     * both receive every invalidate, flush and lifecycle call.
     */
    @Nullable
    private final ItemInsightsRecommendBinding includeRecommendSecond;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);

                // Slot 1 is the container for both includes, which share the
                // item_insights_recommend layout and fill slots 2 and 3; the decoded tag strings
                // are passed on as they are.
                includedLayouts.setIncludes(1,
                        new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
                        new int[] {2, 3},
                        new int[] {R.layout.item_insights_recommend,
                                R.layout.item_insights_recommend});
        // Maps ids to slots 4 to 40, one id per slot. For example, tv_value goes to bindings[12],
        // which the constructor casts to CustomTextView and passes as the base class's tvValue
        // argument.
        viewIdMap = new android.util.SparseIntArray();

                viewIdMap.put(R.id.bg_view, 4);

                viewIdMap.put(R.id.ly_title_bar, 5);

                viewIdMap.put(R.id.btn_back, 6);

                viewIdMap.put(R.id.tv_title, 7);

                viewIdMap.put(R.id.btn_delete, 8);

                viewIdMap.put(R.id.btn_retest, 9);

                viewIdMap.put(R.id.scroll_view, 10);

                viewIdMap.put(R.id.ly_summary, 11);

                viewIdMap.put(R.id.tv_value, 12);

                viewIdMap.put(R.id.tv_unit, 13);

                viewIdMap.put(R.id.tv_state, 14);

                viewIdMap.put(R.id.iv_state, 15);

                viewIdMap.put(R.id.tv_time, 16);

                viewIdMap.put(R.id.ly_result, 17);

                viewIdMap.put(R.id.tv_level, 18);

                viewIdMap.put(R.id.tv_range, 19);

                viewIdMap.put(R.id.bs_bar, 20);

                viewIdMap.put(R.id.ly_advice, 21);

                viewIdMap.put(R.id.iv_advice, 22);

                viewIdMap.put(R.id.btn_collage, 23);

                viewIdMap.put(R.id.iv_collage, 24);

                viewIdMap.put(R.id.tv_result_desc, 25);

                viewIdMap.put(R.id.advice_container, 26);

                viewIdMap.put(R.id.ly_mask, 27);

                viewIdMap.put(R.id.ly_unlock, 28);

                viewIdMap.put(R.id.tv_watch_ad, 29);

                viewIdMap.put(R.id.ly_unlock_button, 30);

                viewIdMap.put(R.id.btn_reward, 31);

                viewIdMap.put(R.id.ly_reward_inters, 32);

                viewIdMap.put(R.id.inters_loading, 33);

                viewIdMap.put(R.id.tv_reward_inters, 34);

                viewIdMap.put(R.id.btn_reward_cancel, 35);

                viewIdMap.put(R.id.native_view, 36);

                viewIdMap.put(R.id.ly_chart, 37);

                viewIdMap.put(R.id.btn_all_history, 38);

                viewIdMap.put(R.id.bar_chart_view, 39);

                viewIdMap.put(R.id.lock_anim_view, 40);

    }

    public ActivityBloodSugarResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 41 must agree with includedLayouts and with the highest index in viewIdMap,
        // which is 40, or a slot read below falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewIdMap));
    }

    /**
     * Each cast must match the layout. For example, bindings[20] has to be a BloodSugarBarView,
     * which the base class stores as bsBar, and a mismatch raises ClassCastException during
     * construction.
     */
    private ActivityBloodSugarResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[26]
                , (com.github.mikephil.charting.charts.BarChart) bindings[39]
                , (android.widget.FrameLayout) bindings[4]
                , (com.welvavik.pressure.bp.widget.BloodSugarBarView) bindings[20]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[23]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[8]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[31]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[35]
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[15]
                , (com.airbnb.lottie.LottieAnimationView) bindings[40]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (android.widget.LinearLayout) bindings[30]
                , (com.litetools.ad.view.NativeViewMulti) bindings[36]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[19]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[25]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[34]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[14]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[7]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[12]
                , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
                );
        // Slot 1 and the root were found by tag, since neither is in viewIdMap, so their tags are
        // reset to null after mapping.
        this.lyRecommend.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeRecommendFirst = (ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.includeRecommendFirst);
        this.includeRecommendSecond = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.includeRecommendSecond);
        // Records this binding on the root view so that a later lookup from the same view returns
        // this instance.
        setRootTag(root);
        // Has to follow the child-binding assignments, because invalidateAll calls into both
        // children; it also queues the first binding pass.
        invalidateAll();
    }

    /**
     * Setting the flag and dirtying both children before requestRebind ensures that the single
     * scheduled pass covers all three bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        includeRecommendFirst.invalidateAll();
        includeRecommendSecond.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag under the lock first, then each child in turn, returning true
     * as soon as any one of them has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecommendFirst.hasPendingBindings()) {
            return true;
        }
        if (includeRecommendSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value and stores nothing, since no expression in executeBindings reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to both children after the superclass records it, so the included
     * layouts observe through this screen's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecommendFirst.setLifecycleOwner(lifecycleOwner);
        includeRecommendSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields registered in the constructor, there is nothing to observe here, so
     * false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag before flushing the children, so that an invalidation made while they run
     * leaves a nonzero flag and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeRecommendFirst);
        executeBindingsOn(includeRecommendSecond);
    }
}
