/*
 * Exposes the nine views of the blood pressure history row as final fields: arrow and level icons,
 * content and tag containers, and texts for systolic, diastolic, pulse, level and time. It also
 * holds one bindable BpRecordModel item. The subclass implements setItem, and getItem hands back
 * whatever was stored. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * item_history_bp, and the bind overloads into ViewDataBinding.bind. Overloads without a component
 * argument use DataBindingUtil's default component.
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

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  /**
   * Non-null and final, set once from the subclass's slot array, so callers can use it directly.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * The record for this row; it starts null and may be set to null again through setItem.
   */
  @Bindable
  protected BpRecordModel mItem;

  /**
   * Argument order is tied to slot order in the subclass: ivArrow comes from slot 1 and tvTime
   * from slot 9, so reordering either side would give a field the wrong view.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivLevel, LinearLayout layoutContent, LinearLayout layoutTags,
      CustomTextView tvDiastolic, CustomTextView tvLevel, CustomTextView tvPulse,
      CustomTextView tvSystolic, CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLevel = ivLevel;
    this.layoutContent = layoutContent;
    this.layoutTags = layoutTags;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass; the nullable parameter allows clearing the row's record.
   */
  public abstract void setItem(@Nullable BpRecordModel item);

  @Nullable
  public BpRecordModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params come only from the layout itself.
    return ViewDataBinding.<ItemHistoryBpBinding>inflateInternal(inflater, R.layout.item_history_bp, null, false, component);
  }

  public static ItemHistoryBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view was inflated from item_history_bp.
    return (ItemHistoryBpBinding)bind(component, view, R.layout.item_history_bp);
  }
}
