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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;

public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChart;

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
  public final ImageView btnEdit;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final CustomTextView btnRetest;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final CustomTextView btnSkipAd;

  @NonNull
  public final CustomTextView btnUnlock;

  @NonNull
  public final BloodSugarBarView gaugeView;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutAdTip;

  @NonNull
  public final LinearLayout layoutAdvice;

  @NonNull
  public final LinearLayout layoutAdviceMore;

  @NonNull
  public final LinearLayout layoutInsights;

  @NonNull
  public final LinearLayout layoutLocked;

  @NonNull
  public final CustomTextView layoutTitle;

  @NonNull
  public final LottieAnimationView lockAnimView;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final FrameLayout lyMask;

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
  public final ProgressBar progressAdLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdvice;

  @NonNull
  public final CustomTextView tvBloodSugar;

  @NonNull
  public final CustomTextView tvCountdown;

  @NonNull
  public final CustomTextView tvDate;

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

  @NonNull
  public final View viewAdviceMask;

  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, BarChart barChart, BarChart barChartView,
      FrameLayout bgView, BloodSugarBarView bsBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, ImageView btnEdit,
      CustomTextView btnHistory, CustomTextView btnRetest, LinearLayout btnReward,
      CustomTextView btnRewardCancel, CustomTextView btnSkipAd, CustomTextView btnUnlock,
      BloodSugarBarView gaugeView, ProgressBar intersLoading, ImageView ivAdvice,
      ImageView ivAdviceArrow, ImageView ivCollage, ImageView ivState, LinearLayout layoutAdTip,
      LinearLayout layoutAdvice, LinearLayout layoutAdviceMore, LinearLayout layoutInsights,
      LinearLayout layoutLocked, CustomTextView layoutTitle, LottieAnimationView lockAnimView,
      CardView lyAdvice, ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      ConstraintLayout lyResult, LinearLayout lyRewardInters, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      NativeViewMulti nativeView, ProgressBar progressAdLoading, NestedScrollView scrollView,
      CustomTextView tvAdvice, CustomTextView tvBloodSugar, CustomTextView tvCountdown,
      CustomTextView tvDate, CustomTextView tvLevel, CustomTextView tvRange,
      CustomTextView tvResultDesc, CustomTextView tvRewardInters, CustomTextView tvState,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvUnit, CustomTextView tvValue,
      CustomTextView tvWatchAd, View viewAdviceMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChart = barChart;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsBar = bsBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnHistory = btnHistory;
    this.btnRetest = btnRetest;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.btnSkipAd = btnSkipAd;
    this.btnUnlock = btnUnlock;
    this.gaugeView = gaugeView;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivAdviceArrow = ivAdviceArrow;
    this.ivCollage = ivCollage;
    this.ivState = ivState;
    this.layoutAdTip = layoutAdTip;
    this.layoutAdvice = layoutAdvice;
    this.layoutAdviceMore = layoutAdviceMore;
    this.layoutInsights = layoutInsights;
    this.layoutLocked = layoutLocked;
    this.layoutTitle = layoutTitle;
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
    this.progressAdLoading = progressAdLoading;
    this.scrollView = scrollView;
    this.tvAdvice = tvAdvice;
    this.tvBloodSugar = tvBloodSugar;
    this.tvCountdown = tvCountdown;
    this.tvDate = tvDate;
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
    this.viewAdviceMask = viewAdviceMask;
  }

  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, component);
  }

  public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBloodSugarResultBinding)bind(component, view, R.layout.activity_blood_sugar_result);
  }
}
