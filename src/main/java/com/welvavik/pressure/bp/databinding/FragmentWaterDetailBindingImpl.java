/*
 * Concrete binding for fragment_water_detail that finds its views by slot index and passes binding
 * work on to two nested item_insights_recommend bindings. A static table gives each mapped view a
 * slot in a 34-element array. The public constructor fills that array with mapBindings, and the
 * private one casts each slot into the parent's fields. executeBindings sets no view values
 * itself, so the single dirty bit only marks that a pass is due. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both nested bindings,
 * with mDirtyFlags read and written under the object's lock.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.StringDecoder;

public class FragmentWaterDetailBindingImpl extends FragmentWaterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the slot count. Slot 0 is the root FrameLayout, slot 1 holds the includes, slots 2
        // and 3 are the two included bindings, and slots 4 to 33 are the views listed in
        // sViewsWithIds below. mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Registers two includes of item_insights_recommend inside the view at slot 1, which
        // becomes lyRecommend, and stores their bindings at slots 2 and 3; the include tag strings
        // come from StringDecoder.
        sIncludes.setIncludes(1, 
            new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", "")},
            new int[] {2, 3},
            new int[] {com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend, com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend});
        // Maps each view id to its slot so mapBindings can place views it finds by id. These
        // numbers must agree with the indices cast in the private constructor; for example
        // R.id.bar_chart_view goes to slot 23, which becomes barChartView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bg_view, 4);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_back, 5);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_title, 6);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_reminder, 7);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.scroll_view, 8);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_chart, 9);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_type, 10);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_detail, 11);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_pick_date, 12);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_date_range, 13);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_details, 14);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_max, 15);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_max, 16);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_max_unit, 17);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.view_line, 18);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_average, 19);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_aver_title, 20);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_average, 21);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_average_unit, 22);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.bar_chart_view, 23);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_history, 24);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.recycler_view, 25);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_all_history, 26);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_add_alarm, 27);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_alarm_title, 28);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.tv_alarm_desc, 29);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_guide_mask, 30);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.ly_alarm_bubble, 31);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.btn_add_record, 32);
        sViewsWithIds.put(com.bloodpressure.health.healthtracker.R.id.lottie_loading, 33);
    }
    // views
    @Nullable
    private final ItemInsightsRecommendBinding mboundView01;
    /**
     * Second included binding, from slot 3. It and mboundView01, from slot 2, are dereferenced
     * without null checks in the methods below, so both includes must exist in the inflated tree.
     */
    @Nullable
    private final ItemInsightsRecommendBinding mboundView11;
    /**
     * Root FrameLayout from slot 0, kept here so its tag can be cleared in the constructor.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Walks root once through mapBindings to fill the 34-slot array, which the private constructor
     * then unpacks; bindingComponent may be null.
     */
    public FragmentWaterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentWaterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange always returning false. Each cast fixes
        // which slot feeds which parent field; for example slot 1 becomes lyRecommend.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[29]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[28]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[20]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[21]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[22]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[13]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[11]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[16]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[17]
            , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on lyRecommend here and on the root FrameLayout below, the two mapped
        // views with no entry in sViewsWithIds; setRootTag then writes the root's binding tag.
        this.lyRecommend.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemInsightsRecommendBinding) bindings[2];
        // setContainedBinding makes this binding the parent of the nested one, so a rebind the
        // nested binding requests is passed up to this binding instead of being scheduled on its
        // own.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (ItemInsightsRecommendBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        // Stores this binding in the root view's tag, which is how bind and
        // DataBindingUtil.getBinding find it again for the same view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only value this class ever sets; it marks a full pass as due.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Nested bindings keep their own flags, so each one is invalidated separately before the
        // rebind is requested.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own flag under the lock, then each nested binding outside it; any one pending
        // gives true. For example, right after construction this returns true until
        // executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments, stores nothing, and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps both included bindings on the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to handle
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the nested bindings run, so an invalidateAll that arrives
        // during them leaves a new pending flag instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work immediately, inside this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
