/*
 * Declares the data-binding view holder for the checkup layout: twelve public view fields filled
 * once by the constructor, plus static entry points that inflate or bind the layout. The class is
 * abstract, so the views come from a subclass that passes them into the protected constructor.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_common_test_checkup layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdBannerMultiModeView;

public abstract class ActivityCommonTestCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerMultiModeView bannerView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final CardView cvInset;

  @NonNull
  public final ImageView ivInset;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopic;

  @NonNull
  public final CustomTextView tvTopicBrief;

  @NonNull
  public final CustomTextView tvTopicIntro;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the rest are
   * stored in parameter order. A subclass must pass the views in exactly this order: the four
   * CustomTextView arguments share a type, so a swapped pair would not fail any cast and would
   * silently point fields at the wrong views.
   */
  protected ActivityCommonTestCheckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AdBannerMultiModeView bannerView,
      ImageView btnBack, LinearLayout btnStart, CardView cvInset, ImageView ivInset,
      RelativeLayout lyTitleBar, NestedScrollView scrollView, CustomTextView tvTitle,
      CustomTextView tvTopic, CustomTextView tvTopicBrief, CustomTextView tvTopicIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.cvInset = cvInset;
    this.ivInset = ivInset;
    this.lyTitleBar = lyTitleBar;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvTopicBrief = tvTopicBrief;
    this.tvTopicIntro = tvTopicIntro;
  }

  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument inflate with the default component; the root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityCommonTestCheckupBinding>inflateInternal(inflater, R.layout.activity_common_test_checkup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonTestCheckupBinding>inflateInternal(inflater, R.layout.activity_common_test_checkup, null, false, component);
  }

  public static ActivityCommonTestCheckupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestCheckupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it; the
    // view is bound against the activity_common_test_checkup layout id.
    return (ActivityCommonTestCheckupBinding)bind(component, view, R.layout.activity_common_test_checkup);
  }
}
