/*
 * Gives typed access to the seven views of the item_history_hr layout and holds one HrRecordModel
 * as the row's bindable item. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_history_hr, and the bind overloads attach to a view of that layout that already
 * exists. Both return the concrete subclass that fills the final view fields through the protected
 * constructor. Callers then pass a record with setItem and read it back with getItem.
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

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvLevel;

  @Bindable
  protected HrRecordModel mItem;

  /**
   * Receives views the subclass has already located by id; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivLevel, LinearLayout layoutContent, LinearLayout noteContainer,
      CustomTextView tvBpm, CustomTextView tvDate, CustomTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLevel = ivLevel;
    this.layoutContent = layoutContent;
    this.noteContainer = noteContainer;
    this.tvBpm = tvBpm;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
  }

  /**
   * The subclass stores the argument as given, so null clears the held record.
   */
  public abstract void setItem(@Nullable HrRecordModel item);

  @Nullable
  public HrRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; this delegates to the
    // component form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take its layout params from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the library chooses the binding class registered for
    // R.layout.item_history_hr.
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so attachToRoot is always false here.
    return ViewDataBinding.<ItemHistoryHrBinding>inflateInternal(inflater, R.layout.item_history_hr, null, false, component);
  }

  public static ItemHistoryHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryHrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_history_hr, so that the library
    // returns this layout's binding for it.
    return (ItemHistoryHrBinding)bind(component, view, R.layout.item_history_hr);
  }
}
