/*
 * Abstract data binding type for view_date_time_picker that exposes the picker_date, picker_hour
 * and picker_minute views as NumberPickerView fields. Its constructor receives those views already
 * resolved by a subclass. The static factories delegate to the library's inflateInternal or bind
 * with this layout id, using DataBindingUtil's default component unless one is passed.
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

import com.bloodpressure.health.healthtracker.R;

public abstract class ViewDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView pickerDate;

  @NonNull
  public final NumberPickerView pickerHour;

  @NonNull
  public final NumberPickerView pickerMinute;

  /**
   * The pickers are stored in final fields before any caller can reach the binding; the subclass
   * takes them from its mapBindings array.
   */
  protected ViewDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView pickerDate, NumberPickerView pickerHour, NumberPickerView pickerMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerDate = pickerDate;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, null, false, component);
  }

  public static ViewDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id, so the view must come from view_date_time_picker for the library to
    // produce this binding.
    return (ViewDateTimePickerBinding)bind(component, view, R.layout.view_date_time_picker);
  }
}
