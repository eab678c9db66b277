/*
 * Exposes the nine views of the BMI history row as final fields, including texts for date, height,
 * weight, weight unit and level, along with level and arrow icons and two LinearLayout containers.
 * It also holds one bindable BmiRecordModel item. getItem returns whatever the subclass's setItem
 * last stored. Factory methods inflate the item_history_bmi layout or bind an already inflated
 * view, and each overload without a component fills in DataBindingUtil's default one before
 * delegating. Until setItem is called, the item is null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
  /**
   * Marked non-null and assigned once in the constructor, so it can be used without a null check
   * for the life of the binding.
   */
  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final CustomTextView weightText;

  @NonNull
  public final CustomTextView weightUnitText;

  /**
   * The record shown by this row; it is null until setItem runs, and it may be set back to null
   * since setItem accepts null.
   */
  @Bindable
  protected BmiRecordModel mItem;

  /**
   * Parameter order must match the slot order the subclass uses, from dateText in slot 1 through
   * weightUnitText in slot 9.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dateText, CustomTextView heightText, ImageView ivArrow,
      LinearLayout layoutContent, ImageView levelIcon, CustomTextView levelText,
      LinearLayout tagContainer, CustomTextView weightText, CustomTextView weightUnitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.heightText = heightText;
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.tagContainer = tagContainer;
    this.weightText = weightText;
    this.weightUnitText = weightUnitText;
  }

  /**
   * Left to the subclass, which decides how the stored record relates to the views.
   */
  public abstract void setItem(@Nullable BmiRecordModel item);

  @Nullable
  public BmiRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets LayoutInflater size the root from that parent's layout params even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, R.layout.item_history_bmi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the layout id selects item_history_bmi.
    return ViewDataBinding.<ItemHistoryBmiBinding>inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_history_bmi, which is the layout id handed to
    // ViewDataBinding.bind.
    return (ItemHistoryBmiBinding)bind(component, view, R.layout.item_history_bmi);
  }
}
