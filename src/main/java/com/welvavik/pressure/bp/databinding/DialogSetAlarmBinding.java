/*
 * Holds final, typed references to the seventeen views of the dialog_set_alarm layout and offers
 * static entry points that inflate that layout or bind an existing view of it. Every inflate and
 * bind overload ends in the base class's inflateInternal or bind call with
 * R.layout.dialog_set_alarm, and fills in the default binding component when the caller passes
 * none. A concrete subclass locates the views and hands them to the protected constructor, which
 * only stores them.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Abstract so that callers get a typed object back from inflate and bind, while the concrete
 * subclass does the view lookup and dirty tracking.
 */
public abstract class DialogSetAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView dayFri;

  @NonNull
  public final CustomTextView dayMon;

  @NonNull
  public final CustomTextView daySat;

  @NonNull
  public final CustomTextView daySun;

  @NonNull
  public final CustomTextView dayThu;

  @NonNull
  public final CustomTextView dayTue;

  @NonNull
  public final CustomTextView dayWed;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final LottieAnimationView ivFinger;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final NumberPickerView typePicker;

  /**
   * Receives the views already found in the inflated tree, in the same order as the fields. Many
   * parameters share the CustomTextView type, so swapping two of them, for example dayMon and
   * dayTue, would still compile but wire the wrong view to each field.
   */
  protected DialogSetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CustomTextView btnCancel, CustomTextView btnConfirm,
      CustomTextView btnDelete, CustomTextView dayFri, CustomTextView dayMon, CustomTextView daySat,
      CustomTextView daySun, CustomTextView dayThu, CustomTextView dayTue, CustomTextView dayWed,
      NumberPickerView hourPicker, LottieAnimationView ivFinger, NumberPickerView minutePicker,
      NativeViewMulti nativeAdView, CustomTextView tvTitle, NumberPickerView typePicker) {
    // The base class stores the component, the root and the count of observable local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.dayFri = dayFri;
    this.dayMon = dayMon;
    this.daySat = daySat;
    this.daySun = daySun;
    this.dayThu = dayThu;
    this.dayTue = dayTue;
    this.dayWed = dayWed;
    this.hourPicker = hourPicker;
    this.ivFinger = ivFinger;
    this.minutePicker = minutePicker;
    this.nativeAdView = nativeAdView;
    this.tvTitle = tvTitle;
    this.typePicker = typePicker;
  }

  /**
   * Shortest form: no parent and not attached, so the caller must place the returned root in a
   * view hierarchy itself.
   */
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the inflater build layout params from that
   * parent without adding the view to it.
   */
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate forms end in inflateInternal with R.layout.dialog_set_alarm;
   * component may be null.
   */
  @Deprecated
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogSetAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding, so the cast narrows it; it relies on the view
    // having come from dialog_set_alarm.
    return (DialogSetAlarmBinding)bind(component, view, R.layout.dialog_set_alarm);
  }
}
