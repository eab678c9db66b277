/*
 * Abstract binding for dialog_body_height_picker that exposes its confirm button,
 * BodyHeightValueView, hint image, height text and two unit labels. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing view goes through
 * ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). DialogBodyHeightPickerBindingImpl fills the fields
 * through the protected constructor.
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

import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogBodyHeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final BodyHeightValueView heightValueView;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvUnitCm;

  @NonNull
  public final CustomTextView tvUnitFt;

  /**
   * Parameter order must match the casts in DialogBodyHeightPickerBindingImpl, which pass
   * bindings[1] through bindings[6] in this order; a mismatch puts views into the wrong fields or
   * fails a cast.
   */
  protected DialogBodyHeightPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnConfirm, BodyHeightValueView heightValueView,
      ImageView hintView, CustomTextView tvHeight, CustomTextView tvUnitCm,
      CustomTextView tvUnitFt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.heightValueView = heightValueView;
    this.hintView = hintView;
    this.tvHeight = tvHeight;
    this.tvUnitCm = tvUnitCm;
    this.tvUnitFt = tvUnitFt;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that takes a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout parameters, and a null root means neither happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBodyHeightPickerBinding>inflateInternal(inflater, R.layout.dialog_body_height_picker, null, false, component);
  }

  public static DialogBodyHeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBodyHeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_body_height_picker; passing that layout
    // id is how the binding class for the view is chosen.
    return (DialogBodyHeightPickerBinding)bind(component, view, R.layout.dialog_body_height_picker);
  }
}
