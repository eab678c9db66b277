/*
 * Abstract binding for chating_wait_layout that holds its cancel text view and loading icon. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ChatingWaitLayoutBindingImpl supplies the views through
 * the protected constructor.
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

public abstract class ChatingWaitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final ImageView loadIcon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ChatingWaitLayoutBindingImpl passes 0.
   */
  protected ChatingWaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, ImageView loadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.loadIcon = loadIcon;
  }

  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatingWaitLayoutBinding>inflateInternal(inflater, R.layout.chating_wait_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatingWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned binding's root is the inflated layout
    // itself and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ChatingWaitLayoutBinding>inflateInternal(inflater, R.layout.chating_wait_layout, null, false, component);
  }

  public static ChatingWaitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatingWaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view; the cast assumes the view
    // came from chating_wait_layout.
    return (ChatingWaitLayoutBinding)bind(component, view, R.layout.chating_wait_layout);
  }
}
