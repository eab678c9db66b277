/*
 * Exposes the cover image and title views of the health tip item layout as final fields, and
 * offers factories that either inflate that layout or bind a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource. Both
 * bind overloads end in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil's default component. The class declares no variables, so the returned instance
 * offers only its two view fields.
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

public abstract class ItemHealthTipViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Each field is assigned exactly once here from views the subclass has already located; the
   * local field count goes straight through to ViewDataBinding.
   */
  protected ItemHealthTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent, LayoutInflater applies the parent's layout params to the inflated
    // root; attachToRoot decides whether that root is also added to the parent.
    return ViewDataBinding.<ItemHealthTipViewBinding>inflateInternal(inflater, R.layout.item_health_tip_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHealthTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHealthTipViewBinding>inflateInternal(inflater, R.layout.item_health_tip_view, null, false, component);
  }

  public static ItemHealthTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really was inflated from item_health_tip_view, since the layout id
    // passed here is what the lookup uses.
    return (ItemHealthTipViewBinding)bind(component, view, R.layout.item_health_tip_view);
  }
}
