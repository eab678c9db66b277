/*
 * Concrete binding for the guide layout. mapBindings walks the inflated tree once and puts each
 * view with an id into a fixed array slot, and the private constructor hands those slots to the
 * parent's fields. The layout declares no variables or expressions, so a binding pass only clears
 * the dirty flag that invalidateAll sets.
 */
package com.welvavik.pressure.bp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public class FragmentMeasureGuideV2BindingImpl extends FragmentMeasureGuideV2Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * A nonzero value means a binding pass is pending; it is read and written only under this
   * object's lock.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // The numbers are slots in the array from mapBindings. Slot 0 is the root, so ids start at 1
    // and the array needs 14 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_title, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.view_holder, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.guide_finger_move, 6);
    sViewsWithIds.put(R.id.ly_indicator, 7);
    sViewsWithIds.put(R.id.indicator_view, 8);
    sViewsWithIds.put(R.id.btn_next, 9);
    sViewsWithIds.put(R.id.btn_start, 10);
    sViewsWithIds.put(R.id.guide_finger_fade, 11);
    sViewsWithIds.put(R.id.ad_container_holder, 12);
    sViewsWithIds.put(R.id.view_pager_ad, 13);
  }

  public FragmentMeasureGuideV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentMeasureGuideV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view class in the layout, or construction fails with
    // ClassCastException; for example, slot 12 must hold a FrameLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[9]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (com.zhpan.indicator.IndicatorView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.welvavik.pressure.bp.widget.CustomTextView) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (com.welvavik.pressure.bp.widget.NoScrollViewPager) bindings[13]
        );
    this.rootView.setTag(null);
    // Tags the root with this binding so the view can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so any id is accepted and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags makes hasPendingBindings return false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
