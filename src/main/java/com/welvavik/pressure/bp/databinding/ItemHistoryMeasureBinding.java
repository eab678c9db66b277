/*
 * Exposes the date, pulse and stress text views of item_history_measure and holds one
 * HrvRecordModel as the bindable item. The inflate overloads funnel into inflateInternal with this
 * layout's id, while bind wraps a view of that layout that already exists. In both cases the
 * library builds the concrete subclass, which supplies the three views through the protected
 * constructor. setItem and getItem then carry the record for the row.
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

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryMeasureBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  /**
   * Set only through the subclass's setItem and returned unchanged by getItem.
   */
  @Bindable
  protected HrvRecordModel mItem;

  /**
   * The three views arrive already found in the inflated tree; the base constructor receives the
   * observable field count.
   */
  protected ItemHistoryMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDate, CustomTextView tvPulse, CustomTextView tvStress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
  }

  /**
   * null is accepted and leaves getItem returning null.
   */
  public abstract void setItem(@Nullable HrvRecordModel item);

  @Nullable
  public HrvRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the container as root with attachToRoot false to size the row against it without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of all inflate overloads; the layout id picks which binding class the
    // library builds.
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and attachToRoot is fixed at false.
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, null, false, component);
  }

  public static ItemHistoryMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root view of an item_history_measure, because the cast expects that
    // layout's binding.
    return (ItemHistoryMeasureBinding)bind(component, view, R.layout.item_history_measure);
  }
}
