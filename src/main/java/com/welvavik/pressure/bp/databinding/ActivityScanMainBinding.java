/*
 * Abstract data-binding holder for the activity_scan_main layout, exposing its back image and the
 * history and scan text views as final fields. Callers get an instance through the static inflate
 * or bind methods, and each of these ends in ViewDataBinding's layout-id based factory. The
 * concrete subclass fills the fields from its mapped view array. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so every path reaches the same internal
 * call.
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
import com.bloodpressure.health.healthtracker.R;

public abstract class ActivityScanMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final CustomTextView btnScan;

  /**
   * Fields are assigned once here by the subclass constructor, so the views must already be found
   * before this runs.
   */
  protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnHistory, CustomTextView btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnScan = btnScan;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, and a non-null root supplies the layout params for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scan_main and returns the binding tied to that
    // layout id, typed by the explicit type argument.
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, null, false, component);
  }

  public static ActivityScanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout-id lookup returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (ActivityScanMainBinding)bind(component, view, R.layout.activity_scan_main);
  }
}
