/*
 * Exposes the ten views of the blood sugar history row as final fields, including detail, level,
 * state, time, unit and value texts alongside their icons and a content container. It also holds
 * one bindable BsRecordModel named record rather than item. The subclass implements setRecord, and
 * getRecord returns the stored reference. Factories inflate item_history_bs or bind an existing
 * view, with component-less overloads filling in DataBindingUtil's default. inflateWithParent is
 * one more route into the three-argument inflate.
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

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {
  /**
   * Marked non-null and set once in the constructor, so no null check is needed when reading it.
   */
  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final CustomTextView stateText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView unitText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * The record shown in the row; null until setRecord supplies one, and settable back to null.
   */
  @Bindable
  protected BsRecordModel mRecord;

  /**
   * Parameter order matches the subclass's slot order, with detailText in slot 1 through valueText
   * in slot 10.
   */
  protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView detailText, ImageView ivArrow, LinearLayout layoutContent, ImageView levelIcon,
      CustomTextView levelText, ImageView stateIcon, CustomTextView stateText,
      CustomTextView timeText, CustomTextView unitText, CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.ivArrow = ivArrow;
    this.layoutContent = layoutContent;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.timeText = timeText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  /**
   * The subclass decides what storing a record does beyond keeping it for getRecord.
   */
  public abstract void setRecord(@Nullable BsRecordModel record);

  @Nullable
  public BsRecordModel getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root is returned standalone.
    return ViewDataBinding.<ItemHistoryBsBinding>inflateInternal(inflater, R.layout.item_history_bs, null, false, component);
  }

  public static ItemHistoryBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_history_bs, the layout id handed to
    // ViewDataBinding.bind.
    return (ItemHistoryBsBinding)bind(component, view, R.layout.item_history_bs);
  }

  @NonNull
  public static ItemHistoryBsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards all three arguments unchanged, so it behaves exactly like inflate(inflater, parent,
    // attachToParent), including use of the default component.
    return inflate(inflater, parent, attachToParent);
  }
}
