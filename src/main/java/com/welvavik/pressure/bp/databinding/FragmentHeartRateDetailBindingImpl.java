/*
 * Locates all 42 slots of the heart-rate detail layout once, passes the views to the abstract
 * parent's constructor and coordinates two nested bindings of item_insights_recommend. The static
 * tables guide mapBindings: sViewsWithIds maps resource ids to slots 4 to 41, and sIncludes states
 * that the view in slot 1 hosts the included layouts whose bindings go in slots 2 and 3. After
 * construction a single dirty flag drives rebinding. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and flushes both nested bindings, and hasPendingBindings reports it
 * together with the nested bindings' state. setVariable stores nothing and onFieldChange returns
 * false, so only the nested bindings ever do binding work.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentHeartRateDetailBindingImpl extends FragmentHeartRateDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to match the slot count given to mapBindings; slot 0 (the root) and slot 1 (the
        // include host) are not listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Both includes sit in slot 1 and use the same layout; each is identified by its own tag
        // string, and their bindings land in slots 2 and 3 in array order.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend,
                com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend});
        // Each put assigns a view id to its slot in the bindings array. For example, R.id.tv_title
        // maps to 6, and the private constructor passes bindings[6] as the tvTitle argument. Slots
        // must stay unique and below 42.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_chart, 14);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_max, 15);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_max, 16);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_min, 17);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_min, 18);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_average, 19);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_average, 20);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bar_chart_view, 21);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_history, 22);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.recycler_view, 23);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_all_history, 24);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_statistics, 25);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.pie_chart_view, 26);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.hr_type_0, 27);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.hr_type_1, 28);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.hr_type_2, 29);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_add_alarm, 30);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_alarm_title, 31);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_alarm_desc, 32);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_guide_mask, 33);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_alarm_bubble, 34);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_tracker_bubble, 35);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_guide_bubble, 36);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.iv_tip, 37);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_tip, 38);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_add_record, 39);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.lottie_loading, 40);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.view_bottom, 41);
    }
    /**
     * Slot 0 of the mapped array, the layout's outermost view.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Binding of the include in slot 2; it is registered as a contained binding, and this class
     * forwards invalidation, lifecycle owner and execution to it.
     */
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding firstRecommendBinding;
    @Nullable
    private final com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding secondRecommendBinding;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). It starts at
     * -1L (all bits set), and afterwards only 0x1 or 0 are stored.
     */
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and returns a 42-element array filled according to sIncludes and
     * sViewsWithIds; the private constructor then reads views from it by slot.
     */
    public FragmentHeartRateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHeartRateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first view argument, barChartView, is bindings[21], and lyRecommend is bindings[1].
        // The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[31]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[18]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[38]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[41]
            );
        // Slots 1 and 0 are not in the id table, and their tags are reset to null once the views
        // are captured.
        this.lyRecommend.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Slots 2 and 3 hold binding objects rather than views; setContainedBinding links each one
        // to this parent binding.
        this.firstRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[2];
        setContainedBinding(this.firstRecommendBinding);
        this.secondRecommendBinding = (com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.secondRecommendBinding);
        // Associates the root view with this binding so that binding lookups on that view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind; this also invalidates both
        // included bindings.
        invalidateAll();
    }

    /**
     * Replaces any previous flag value with 0x1 under the lock. The nested bindings are
     * invalidated next, and requestRebind then schedules executeBindings instead of running it on
     * the spot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        firstRecommendBinding.invalidateAll();
        secondRecommendBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag first, under the lock, and then each nested binding. It
     * returns false only when the flag is 0 and both includes have nothing pending, as after a
     * completed executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Accepts any variableId and returns true without storing the value, so no variable setter
     * changes what is shown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both includes after the parent, so all three follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstRecommendBinding.setLifecycleOwner(lifecycleOwner);
        secondRecommendBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observable fields registered, a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock before doing the work, then runs pending bindings of the
     * slot-2 and slot-3 includes in that order; this layout's own views receive no values here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstRecommendBinding);
        executeBindingsOn(secondRecommendBinding);
    }
}
