/*
 * Declares the typed binding for the ad loading dialog layout, with one title text view. The
 * actual class comes from the data binding library: each inflate overload reaches inflateInternal
 * with this layout's id. Each bind overload reaches ViewDataBinding.bind with the same id.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

/**
 * Abstract, so instances come only from the inflate and bind methods below, which let the data
 * binding library create the concrete class.
 */
public abstract class FragmentDialogAdLoadingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks;
   * the concrete class passes the title view already looked up.
   */
  protected FragmentDialogAdLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id must stay
    // R.layout.fragment_dialog_ad_loading, or the binding returned would not match this type.
    return ViewDataBinding.<FragmentDialogAdLoadingBinding>inflateInternal(inflater, R.layout.fragment_dialog_ad_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAdLoadingBinding>inflateInternal(inflater, R.layout.fragment_dialog_ad_loading, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to be the root of this dialog layout.
   */
  public static FragmentDialogAdLoadingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAdLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout; the data binding library
    // decides which concrete binding to create from the layout id given here.
    return (FragmentDialogAdLoadingBinding)bind(component, view, R.layout.fragment_dialog_ad_loading);
  }
}
