/*
 * Holds final, typed references to the seven views of the dialog_time_picker layout, a close
 * image, a confirm label and five number pickers, and offers static entry points to inflate or
 * bind that layout. The inflate and bind overloads chain toward the base class's inflateInternal
 * or bind with R.layout.dialog_time_picker, and supply the default binding component when none is
 * passed. A concrete subclass finds the views and passes them to the protected constructor.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final NumberPickerView yearPicker;

  /**
   * Five parameters share the NumberPickerView type, so their order (day, hour, minute, month,
   * year) is the only thing that ties each field to the right picker.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, CustomTextView btnConfirm, NumberPickerView dayPicker, NumberPickerView hourPicker, NumberPickerView minutePicker, NumberPickerView monthPicker, NumberPickerView yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  /**
   * Inflates with no parent and without attaching; the caller is responsible for placing the root.
   */
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent here only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate forms end in inflateInternal with the same layout id;
    // component may be null.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_time_picker.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
