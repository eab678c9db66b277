/*
 * Holds a final reference to each view with an id in the fragment_measure_guide_v2 layout, and
 * offers static ways to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind(View) ends in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from a
 * concrete subclass that finds the views in the inflated tree and passes them up in the
 * constructor's parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.bloodpressure.health.healthtracker.R;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentMeasureGuideV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainerHolder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnStart;

  @NonNull
  public final ImageView guideFingerFade;

  @NonNull
  public final ImageView guideFingerMove;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final FrameLayout lyIndicator;

  @NonNull
  public final LinearLayout lyTitle;

  /**
   * The layout's top-level view; the subclass in this document fills it from slot 0 of its mapped
   * views rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewHolder;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final NoScrollViewPager viewPagerAd;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass here
   * passes 0. Each field is assigned once in this constructor, so a binding keeps the same views
   * for its whole life.
   */
  protected FragmentMeasureGuideV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerHolder, ImageView btnBack, CustomTextView btnNext,
      CustomTextView btnStart, ImageView guideFingerFade, ImageView guideFingerMove,
      IndicatorView indicatorView, FrameLayout lyIndicator, LinearLayout lyTitle,
      ConstraintLayout rootView, CustomTextView tvTitle, View viewHolder, ViewPager viewPager,
      NoScrollViewPager viewPagerAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerHolder = adContainerHolder;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.guideFingerFade = guideFingerFade;
    this.guideFingerMove = guideFingerMove;
    this.indicatorView = indicatorView;
    this.lyIndicator = lyIndicator;
    this.lyTitle = lyTitle;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewHolder = viewHolder;
    this.viewPager = viewPager;
    this.viewPagerAd = viewPagerAd;
  }

  @NonNull
  public static FragmentMeasureGuideV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeasureGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMeasureGuideV2Binding>inflateInternal(inflater, R.layout.fragment_measure_guide_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMeasureGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasureGuideV2Binding>inflateInternal(inflater, R.layout.fragment_measure_guide_v2, null, false, component);
  }

  public static FragmentMeasureGuideV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasureGuideV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for the given layout id, hence the
    // cast to this binding.
    return (FragmentMeasureGuideV2Binding)bind(component, view, R.layout.fragment_measure_guide_v2);
  }

  @NonNull
  public static FragmentMeasureGuideV2Binding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the same result as the three-argument inflate under another name.
    return inflate(inflater, parent, attachToParent);
  }
}
