/*
 * Declares the typed views of one alarm row: an on/off switch, a time text, a repeat-days text, a
 * title text and a type icon. It also holds the AlarmModel that the row shows. Writing the model
 * is left to the concrete subclass through setAlarm, while getAlarm reads the shared mAlarm field.
 * The static inflate overloads build the row from item_view_alarm, and bind wraps a row that
 * already exists. Overloads without a component use DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final CustomTextView alarmTimeText;

  @NonNull
  public final CustomTextView repeatDaysText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView typeIcon;

  @Bindable
  protected AlarmModel mAlarm;

  /**
   * Views arrive already located by the subclass, in the order switch, time, repeat days, title,
   * icon.
   */
  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat alarmSwitch, CustomTextView alarmTimeText, CustomTextView repeatDaysText,
      CustomTextView titleText, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.alarmTimeText = alarmTimeText;
    this.repeatDaysText = repeatDaysText;
    this.titleText = titleText;
    this.typeIcon = typeIcon;
  }

  /**
   * Left to the concrete binding. getAlarm shows a new value only if that implementation stores it
   * in mAlarm.
   */
  public abstract void setAlarm(@Nullable AlarmModel alarm);

  @Nullable
  public AlarmModel getAlarm() {
    // Returns the field itself without copying it. The result is null before any setAlarm, or
    // after setAlarm(null) if the implementation stores that value.
    return mAlarm;
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row, since this path ends in the overload that passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, null, false, component);
  }

  public static ItemViewAlarmBinding bind(@NonNull View view) {
    // view must be the root of an item_view_alarm inflation. The default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being this layout's root, so that the binding found for the layout
    // id is of this type.
    return (ItemViewAlarmBinding)bind(component, view, R.layout.item_view_alarm);
  }
}
