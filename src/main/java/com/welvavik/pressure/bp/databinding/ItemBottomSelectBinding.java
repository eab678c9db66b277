/*
 * Keeps an ImageView and a CustomTextView from item_bottom_select as public fields and offers
 * static factories for that layout. Inflate overloads without a component use DataBindingUtil's
 * default and forward to the forms that call ViewDataBinding.inflateInternal with the layout id.
 * bind resolves a binding for an already inflated view by the same id.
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

public abstract class ItemBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The subclass passes views it has already located. Both fields are final and set once here.
   */
  protected ItemBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component. When root is null, attachToRoot has no parent to act on.
   */
  @NonNull
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSelectBinding>inflateInternal(inflater, R.layout.item_bottom_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  @Deprecated
  public static ItemBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSelectBinding>inflateInternal(inflater, R.layout.item_bottom_select, null, false, component);
  }

  public static ItemBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from item_bottom_select.
   */
  @Deprecated
  public static ItemBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomSelectBinding)bind(component, view, R.layout.item_bottom_select);
  }
}
