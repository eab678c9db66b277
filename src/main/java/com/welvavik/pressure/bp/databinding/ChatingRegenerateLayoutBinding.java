/*
 * Declares the data-binding class for chating_regenerate_layout, exposing its LinearLayout
 * regenerateButton. The class is abstract, and each inflate and bind overload routes through
 * ViewDataBinding: the non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the
 * binding component and delegate to the deprecated ones that take it explicitly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public abstract class ChatingRegenerateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout regenerateButton;

  /**
   * Passes the component, the root view and the count of observed local fields up to
   * ViewDataBinding, then keeps the button reference for callers.
   */
  protected ChatingRegenerateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout regenerateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regenerateButton = regenerateButton;
  }

  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the data-binding runtime
    // produces for it, here with no parent and no attachment.
    return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, null, false, component);
  }

  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatingRegenerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the attach flag goes straight to inflateInternal, so
    // attaching is done during inflation.
    return ViewDataBinding.<ChatingRegenerateLayoutBinding>inflateInternal(inflater, R.layout.chating_regenerate_layout, root, attachToRoot, component);
  }

  public static ChatingRegenerateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatingRegenerateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the component, view and layout id; the
    // cast narrows its general result to this class.
    return (ChatingRegenerateLayoutBinding)bind(component, view, R.layout.chating_regenerate_layout);
  }
}
