/*
 * Holds typed references to each view with an id in the measure-result screen's layout, and offers
 * static factories that create or attach the binding. Callers get an instance through inflate,
 * which builds the view tree from the activity_measure_result layout, or through bind, which wraps
 * a tree already built from it. Both routes use the default binding component unless one is
 * passed. A concrete subclass finds the views and hands them to the protected constructor, which
 * stores each in a final field, so the references are fixed for the binding's lifetime.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Abstract, so an instance exists only through a subclass that has already located the views;
 * client code gets one from the static factories below.
 */
public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  /**
   * A ConstraintLayout Barrier is a virtual helper that other views constrain against; it draws
   * nothing and takes no input.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnRetest;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivArrowStress;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyReferenceStress;

  @NonNull
  public final ConstraintLayout lyResultCount;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final LinearLayout lyStress;

  @NonNull
  public final RelativeLayout lyStressValue;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final FrameLayout lyTop;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  /**
   * Two separate NativeViewMulti views from the ad library are kept, each in its own field, so the
   * screen can hold one at each of two places in the layout.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  /**
   * Typed as ConstraintLayout, so the layout's root element must be of that type for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBehindLink;

  @NonNull
  public final CustomTextView tvDescStress;

  @NonNull
  public final CustomTextView tvHealthCondition;

  @NonNull
  public final CustomTextView tvLevelPulse;

  @NonNull
  public final CustomTextView tvLevelStress;

  @NonNull
  public final CustomTextView tvPulseResult;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvStressResult;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitlePulse;

  @NonNull
  public final CustomTextView tvTitleStress;

  @NonNull
  public final CustomTextView tvUnitPulse;

  @NonNull
  public final CustomTextView tvUnitStress;

  @NonNull
  public final CustomTextView tvValuePulse;

  @NonNull
  public final CustomTextView tvValueStress;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * The only field of type HeartRateBarView; its class comes from the app's own widget package.
   */
  @NonNull
  public final HeartRateBarView viewBarPulse;

  /**
   * _bindingComponent and _root go to ViewDataBinding, and _localFieldCount sizes the base class's
   * table of observed fields. Each other argument is stored in the field of the same name, so
   * callers must pass views in exactly this parameter order. Swapping two views of different types
   * fails at the caller's cast, but swapping two CustomTextViews puts text in the wrong place with
   * no error.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, Barrier barrier, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnRetest,
      LinearLayout btnReward, CustomTextView btnRewardCancel, ProgressBar intersLoading,
      ImageView ivAdvice, ImageView ivArrowStress, ImageView ivCollage, CardView lyAdvice,
      LinearLayout lyBehind, FrameLayout lyMask, LinearLayout lyPulse, RelativeLayout lyPulseValue,
      LinearLayout lyRecommend, LinearLayout lyReferenceStress, ConstraintLayout lyResultCount,
      LinearLayout lyRewardInters, LinearLayout lyStress, RelativeLayout lyStressValue,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, FrameLayout lyTop, CardView lyUnlock,
      LinearLayout lyUnlockButton, NativeViewMulti nativeView, NativeViewMulti nativeView2,
      ConstraintLayout rootView, NestedScrollView scrollView, CustomTextView tvBehindLink,
      CustomTextView tvDescStress, CustomTextView tvHealthCondition, CustomTextView tvLevelPulse,
      CustomTextView tvLevelStress, CustomTextView tvPulseResult, CustomTextView tvPulseTitle,
      CustomTextView tvResultDesc, CustomTextView tvRewardInters, CustomTextView tvStressResult,
      CustomTextView tvStressTitle, CustomTextView tvTime, CustomTextView tvTitle,
      CustomTextView tvTitlePulse, CustomTextView tvTitleStress, CustomTextView tvUnitPulse,
      CustomTextView tvUnitStress, CustomTextView tvValuePulse, CustomTextView tvValueStress,
      CustomTextView tvWatchAd, HeartRateBarView viewBarPulse) {
    // Java requires this call first, so the base class has recorded the root and component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnRetest = btnRetest;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivArrowStress = ivArrowStress;
    this.ivCollage = ivCollage;
    this.lyAdvice = lyAdvice;
    this.lyBehind = lyBehind;
    this.lyMask = lyMask;
    this.lyPulse = lyPulse;
    this.lyPulseValue = lyPulseValue;
    this.lyRecommend = lyRecommend;
    this.lyReferenceStress = lyReferenceStress;
    this.lyResultCount = lyResultCount;
    this.lyRewardInters = lyRewardInters;
    this.lyStress = lyStress;
    this.lyStressValue = lyStressValue;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyTop = lyTop;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.nativeView2 = nativeView2;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvBehindLink = tvBehindLink;
    this.tvDescStress = tvDescStress;
    this.tvHealthCondition = tvHealthCondition;
    this.tvLevelPulse = tvLevelPulse;
    this.tvLevelStress = tvLevelStress;
    this.tvPulseResult = tvPulseResult;
    this.tvPulseTitle = tvPulseTitle;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvStressResult = tvStressResult;
    this.tvStressTitle = tvStressTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitlePulse = tvTitlePulse;
    this.tvTitleStress = tvTitleStress;
    this.tvUnitPulse = tvUnitPulse;
    this.tvUnitStress = tvUnitStress;
    this.tvValuePulse = tvValuePulse;
    this.tvValueStress = tvValueStress;
    this.tvWatchAd = tvWatchAd;
    this.viewBarPulse = viewBarPulse;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal, which inflates
    // activity_measure_result and returns the binding for the new root.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, com.bloodpressure.health.healthtracker.R.layout.activity_measure_result, null, false, component);
  }

  /**
   * Use this overload when the root should take layout params from a real parent; with
   * attachToRoot true the root is also added to that parent at once.
   */
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other inflate path; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, com.bloodpressure.health.healthtracker.R.layout.activity_measure_result, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_measure_result, for example through
   * setContentView, instead of inflating a new one.
   */
  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind resolves the binding for the given layout id and returns it as
    // ViewDataBinding, which is why the result is cast to this type.
    return (ActivityMeasureResultBinding)bind(component, view, com.bloodpressure.health.healthtracker.R.layout.activity_measure_result);
  }
}
