/*
 * Declares the typed view fields of the blood sugar result screen, together with the static ways
 * to create it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_blood_sugar_result, while bind wraps a view that was already inflated from
 * that layout; the non-deprecated overloads supply DataBindingUtil's default component. A subclass
 * passes each view to the protected constructor, which stores it once in a final field, so the
 * fields never change for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;

public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final BloodSugarBarView bsBar;

  @NonNull
  public final CustomTextView btnAllHistory;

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
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LottieAnimationView lockAnimView;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final FrameLayout lyMask;

  /**
   * Container for the two included recommendation layouts; in the implementing class it comes from
   * slot 1, which is located by tag rather than by id.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * The parameter order is the contract with subclasses, which must pass each view in its own
   * position, because the matching final field is assigned only here. _localFieldCount is the
   * number of observable fields the subclass tracks, and the implementation passes zero.
   */
  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChartView, FrameLayout bgView,
      BloodSugarBarView bsBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnRetest,
      LinearLayout btnReward, CustomTextView btnRewardCancel, ProgressBar intersLoading,
      ImageView ivAdvice, ImageView ivCollage, ImageView ivState,
      LottieAnimationView lockAnimView, CardView lyAdvice,
      ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      ConstraintLayout lyResult, LinearLayout lyRewardInters, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvLevel,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvState, CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvUnit,
      CustomTextView tvValue, CustomTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsBar = bsBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnRetest = btnRetest;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivState = ivState;
    this.lockAnimView = lockAnimView;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Inflates with no parent, so the new tree is not attached anywhere and its root receives no
   * LayoutParams from a parent; the caller must place getRoot() into a window or view.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, which must then be non-null; with
   * false, root only supplies LayoutParams for the layout's top view.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument form that the overload above delegates to; component is handed to the data
   * binding library untouched.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, which is the path
   * taken by the single-argument inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_blood_sugar_result, using the
   * default component.
   */
  public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (ActivityBloodSugarResultBinding)bind(component, view, R.layout.activity_blood_sugar_result);
  }
}
