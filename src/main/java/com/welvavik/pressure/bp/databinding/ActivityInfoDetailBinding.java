/*
 * Abstract data-binding holder for the activity_info_detail layout, exposing nine child views as
 * final fields plus static inflate and bind factories. Every inflate overload ends in the
 * four-argument one, which hands R.layout.activity_info_detail to ViewDataBinding.inflateInternal.
 * Both bind overloads end in the two-argument one. A subclass fills the fields once through the
 * protected constructor, and they never change after that.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleSize;

  /**
   * Receives views a subclass has already resolved; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView imgTop,
      LottieAnimationView lottieLoading, LinearLayout lyLoading, NativeViewMulti nativeView,
      RecyclerView recyclerView, CustomTextView tvTitle, CustomTextView tvTitleSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.lottieLoading = lottieLoading;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTitleSize = tvTitleSize;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, then delegates to the two-argument
    // form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the root is inflated on its own, so no parent layout params
    // are applied to it.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the caller supply a parent for layout params and choose whether to attach, while still
    // using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout resource is named only here, and the explicit type argument fixes the returned
    // binding type.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, parent, attachToParent, bindingComponent);
  }

  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from activity_info_detail, since that layout id is what the
    // lookup is keyed on.
    return (ActivityInfoDetailBinding)bind(bindingComponent, view, R.layout.activity_info_detail);
  }
}
