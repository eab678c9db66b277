/*
 * Exposes the two views of the dialog_bottom_set_age layout, an age number picker and a confirm
 * button, as typed fields once the layout is inflated or an existing root view is bound. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each bind overload
 * ends in ViewDataBinding.bind. Callers therefore receive the concrete subclass through this
 * abstract type and reach the views without looking them up by id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogBottomSetAgeBinding extends ViewDataBinding {
  /**
   * Picker taken from the age_picker slot of the mapped views; final, so it keeps pointing at the
   * same widget for the life of the binding.
   */
  @NonNull
  public final NumberPickerView agePicker;

  @NonNull
  public final CustomTextView btnConfirm;

  /**
   * The subclass passes the already located views in, so this constructor only stores them after
   * the base class records the root and the local field count.
   */
  protected DialogBottomSetAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView agePicker, CustomTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agePicker = agePicker;
    this.btnConfirm = btnConfirm;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout parameters from a
   * container, and the default binding component is used.
   */
  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and the new view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, null, false, component);
  }

  /**
   * The view must be the root of a dialog_bottom_set_age layout, because the lookup is keyed by
   * that layout id.
   */
  public static DialogBottomSetAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSetAgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSetAgeBinding)bind(component, view, R.layout.dialog_bottom_set_age);
  }
}
