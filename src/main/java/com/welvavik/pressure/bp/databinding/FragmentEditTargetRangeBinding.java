/*
 * Holds typed references to the four views of the target-range editing layout: a back ImageView, a
 * NativeViewMulti, a LinearLayout container and a unit text view. Every static factory ends in the
 * data-binding base class with the fragment_edit_target_range layout id. The overloads without a
 * component pass DataBindingUtil's default component. The inflate paths reach inflateInternal, and
 * bind casts what the base-class bind returns. FragmentEditTargetRangeBindingImpl supplies the
 * instances by passing its mapped views to the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public abstract class FragmentEditTargetRangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final LinearLayout rangeContainer;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Only subclasses call this constructor. _localFieldCount is forwarded unchanged, and the
   * subclass in this document passes 0. The four views are final, so each binding refers to one
   * fixed view tree.
   */
  protected FragmentEditTargetRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, NativeViewMulti nativeAdView,
      LinearLayout rangeContainer, CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.nativeAdView = nativeAdView;
    this.rangeContainer = rangeContainer;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload so that the default component is looked up in a single
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload. Every inflate variant
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, or attachToRoot false, the root of the new binding is left without a
    // parent.
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the caller must place the returned root view in a
    // parent.
    return ViewDataBinding.<FragmentEditTargetRangeBinding>inflateInternal(inflater, R.layout.fragment_edit_target_range, null, false, component);
  }

  public static FragmentEditTargetRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTargetRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works on the layout id and returns the general binding type. The cast
    // narrows it to this layout's type.
    return (FragmentEditTargetRangeBinding)bind(component, view, R.layout.fragment_edit_target_range);
  }
}
