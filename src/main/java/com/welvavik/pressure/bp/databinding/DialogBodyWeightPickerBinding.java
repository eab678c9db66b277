/*
 * Abstract binding for dialog_body_weight_picker: a confirm button, a hint image, two unit labels,
 * the weight text and a BodyWeightValueView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in where no component is
 * given. DialogBodyWeightPickerBindingImpl supplies the views through the protected constructor.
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

import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogBodyWeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final CustomTextView tvUnitKg;

  @NonNull
  public final CustomTextView tvUnitLb;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final BodyWeightValueView weightValueView;

  /**
   * Arguments arrive in slot order from DialogBodyWeightPickerBindingImpl, bindings[1] to
   * bindings[6]. Reordering the parameters here without changing those casts would put views into
   * the wrong fields or fail a cast.
   */
  protected DialogBodyWeightPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnConfirm, ImageView hintView, CustomTextView tvUnitKg,
      CustomTextView tvUnitLb, CustomTextView tvWeight, BodyWeightValueView weightValueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.hintView = hintView;
    this.tvUnitKg = tvUnitKg;
    this.tvUnitLb = tvUnitLb;
    this.tvWeight = tvWeight;
    this.weightValueView = weightValueView;
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes attachToRoot irrelevant, since LayoutInflater attaches only when a root is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBodyWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyWeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_weight_picker, null, false, component);
  }

  public static DialogBodyWeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyWeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along decides which binding class is created for the view, and the
    // result is cast to this type.
    return (DialogBodyWeightPickerBinding)bind(component, view, R.layout.dialog_body_weight_picker);
  }
}
