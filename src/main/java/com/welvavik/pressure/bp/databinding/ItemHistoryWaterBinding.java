/*
 * Gives typed access to the time, unit and volume text views of item_history_water and holds one
 * WaterModel as the bindable item. Each inflate overload forwards to inflateInternal with this
 * layout's id, and bind wraps a view of the layout that already exists. The concrete subclass
 * locates the three views and passes them to the protected constructor. setItem then stores the
 * row's WaterModel and getItem returns it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryWaterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvVolume;

  /**
   * Assigned by the subclass's setItem; getItem returns it unchanged.
   */
  @Bindable
  protected WaterModel mItem;

  /**
   * The three views are passed in already located; the field count goes straight to
   * ViewDataBinding.
   */
  protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTime, CustomTextView tvUnit, CustomTextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVolume = tvVolume;
  }

  /**
   * A null argument is stored as null.
   */
  public abstract void setItem(@Nullable WaterModel item);

  @Nullable
  public WaterModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false sizes the root against the parent without adding it to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The final step of every inflate overload; this layout's id selects the binding class.
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attachment.
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, null, false, component);
  }

  public static ItemHistoryWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of item_history_water, or the cast fails.
    return (ItemHistoryWaterBinding)bind(component, view, R.layout.item_history_water);
  }
}
