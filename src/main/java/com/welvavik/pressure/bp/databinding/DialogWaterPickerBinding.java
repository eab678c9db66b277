/*
 * Holds final references to the seven views of the dialog_water_picker layout, including a
 * WaterValueView and an ImageView among several CustomTextView labels, and offers static entry
 * points to inflate or bind that layout. The inflate and bind overloads forward toward the base
 * class's inflateInternal or bind with R.layout.dialog_water_picker, supplying the default
 * component when none is given. The concrete subclass finds the views and passes them to the
 * protected constructor, which only stores them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogWaterPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final ImageView tipView;

  @NonNull
  public final CustomTextView tvMl;

  @NonNull
  public final CustomTextView tvOz;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final WaterValueView waterValueView;

  /**
   * Five of the seven parameters are CustomTextView, so their positions alone decide which label
   * lands in which field.
   */
  protected DialogWaterPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnConfirm, ImageView tipView, CustomTextView tvMl, CustomTextView tvOz,
      CustomTextView tvTitle, CustomTextView tvValue, WaterValueView waterValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tipView = tipView;
    this.tvMl = tvMl;
    this.tvOz = tvOz;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.waterValueView = waterValueView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must attach the root.
   */
  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent contributes only layout params.
   */
  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate forms end in inflateInternal with the same layout id;
    // component may be null.
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWaterPickerBinding>inflateInternal(inflater, R.layout.dialog_water_picker, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static DialogWaterPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have come from dialog_water_picker.
    return (DialogWaterPickerBinding)bind(component, view, R.layout.dialog_water_picker);
  }
}
