/*
 * Data-binding holder for item_common_test_score_range, exposing a CardView and two text views as
 * public fields. The concrete subclass finds these views and passes them to the protected
 * constructor. The inflate overloads build the layout through inflateInternal and the bind
 * overloads wrap an existing view, both using the default component when none is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemCommonTestScoreRangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardColor;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  /**
   * Fields are assigned in the same order as the parameters; the subclass passes mapBindings slots
   * 1, 2 and 3 here.
   */
  protected ItemCommonTestScoreRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardColor, CustomTextView tvLevel, CustomTextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
  }

  @NonNull
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for it, which here is
    // the concrete subclass.
    return ViewDataBinding.<ItemCommonTestScoreRangeBinding>inflateInternal(inflater, R.layout.item_common_test_score_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommonTestScoreRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonTestScoreRangeBinding>inflateInternal(inflater, R.layout.item_common_test_score_range, null, false, component);
  }

  public static ItemCommonTestScoreRangeBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTestScoreRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_common_test_score_range, because the
    // library picks the class by this layout id.
    return (ItemCommonTestScoreRangeBinding)bind(component, view, R.layout.item_common_test_score_range);
  }
}
