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

public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  @NonNull
  public final NativeViewMulti adViewBottom;

  @NonNull
  public final NativeViewMulti adViewTop;

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomTextView btnAdvice;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnRetake;

  @NonNull
  public final CustomTextView btnRetest;

  @NonNull
  public final CustomTextView btnRetry;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final CustomTextView btnWatchAd;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final ImageView ivArrowStress;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivDetailsArrow;

  @NonNull
  public final LinearLayout layoutAdCountdown;

  @NonNull
  public final LinearLayout layoutAdLoading;

  @NonNull
  public final LinearLayout layoutAdvice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutInsights;

  @NonNull
  public final LinearLayout layoutLocked;

  @NonNull
  public final LinearLayout layoutTitleBar;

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

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  @NonNull
  public final HeartRateBarView pulseScaleView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdCountdown;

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
  public final CustomTextView tvPulseDesc;

  @NonNull
  public final CustomTextView tvPulseLabel;

  @NonNull
  public final CustomTextView tvPulseLevel;

  @NonNull
  public final CustomTextView tvPulseResult;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvScienceDesc;

  @NonNull
  public final CustomTextView tvStressDesc;

  @NonNull
  public final CustomTextView tvStressLabel;

  @NonNull
  public final CustomTextView tvStressLevel;

  @NonNull
  public final CustomTextView tvStressResult;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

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

  @NonNull
  public final View viewAdviceMask;

  @NonNull
  public final HeartRateBarView viewBarPulse;

  @NonNull
  public final View viewPulseLevelBg;

  @NonNull
  public final View viewStressLevelBg;

  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeViewMulti adViewBottom, NativeViewMulti adViewTop, LinearLayout adviceContainer,
      Barrier barrier, CustomTextView btnAdvice, ImageView btnBack, FrameLayout btnCollage,
      CustomTextView btnDelete, CustomTextView btnRetake, CustomTextView btnRetest,
      CustomTextView btnRetry, LinearLayout btnReward, CustomTextView btnRewardCancel,
      CustomTextView btnWatchAd, ProgressBar intersLoading, ImageView ivAdvice,
      ImageView ivAdviceArrow, ImageView ivArrowStress, ImageView ivCollage,
      ImageView ivDetailsArrow, LinearLayout layoutAdCountdown, LinearLayout layoutAdLoading,
      LinearLayout layoutAdvice, LinearLayout layoutContent, LinearLayout layoutDetails,
      LinearLayout layoutInsights, LinearLayout layoutLocked, LinearLayout layoutTitleBar,
      CardView lyAdvice, LinearLayout lyBehind, FrameLayout lyMask, LinearLayout lyPulse,
      RelativeLayout lyPulseValue, LinearLayout lyRecommend, LinearLayout lyReferenceStress,
      ConstraintLayout lyResultCount, LinearLayout lyRewardInters, LinearLayout lyStress,
      RelativeLayout lyStressValue, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      FrameLayout lyTop, CardView lyUnlock, LinearLayout lyUnlockButton, NativeViewMulti nativeView,
      NativeViewMulti nativeView2, HeartRateBarView pulseScaleView, ConstraintLayout rootView,
      NestedScrollView scrollView, CustomTextView tvAdCountdown, CustomTextView tvBehindLink,
      CustomTextView tvDescStress, CustomTextView tvHealthCondition, CustomTextView tvLevelPulse,
      CustomTextView tvLevelStress, CustomTextView tvPulseDesc, CustomTextView tvPulseLabel,
      CustomTextView tvPulseLevel, CustomTextView tvPulseResult, CustomTextView tvPulseTitle,
      CustomTextView tvPulseValue, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvScienceDesc, CustomTextView tvStressDesc, CustomTextView tvStressLabel,
      CustomTextView tvStressLevel, CustomTextView tvStressResult, CustomTextView tvStressTitle,
      CustomTextView tvStressValue, CustomTextView tvTime, CustomTextView tvTitle,
      CustomTextView tvTitlePulse, CustomTextView tvTitleStress, CustomTextView tvUnitPulse,
      CustomTextView tvUnitStress, CustomTextView tvValuePulse, CustomTextView tvValueStress,
      CustomTextView tvWatchAd, View viewAdviceMask, HeartRateBarView viewBarPulse,
      View viewPulseLevelBg, View viewStressLevelBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBottom = adViewBottom;
    this.adViewTop = adViewTop;
    this.adviceContainer = adviceContainer;
    this.barrier = barrier;
    this.btnAdvice = btnAdvice;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnRetake = btnRetake;
    this.btnRetest = btnRetest;
    this.btnRetry = btnRetry;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.btnWatchAd = btnWatchAd;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivAdviceArrow = ivAdviceArrow;
    this.ivArrowStress = ivArrowStress;
    this.ivCollage = ivCollage;
    this.ivDetailsArrow = ivDetailsArrow;
    this.layoutAdCountdown = layoutAdCountdown;
    this.layoutAdLoading = layoutAdLoading;
    this.layoutAdvice = layoutAdvice;
    this.layoutContent = layoutContent;
    this.layoutDetails = layoutDetails;
    this.layoutInsights = layoutInsights;
    this.layoutLocked = layoutLocked;
    this.layoutTitleBar = layoutTitleBar;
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
    this.pulseScaleView = pulseScaleView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAdCountdown = tvAdCountdown;
    this.tvBehindLink = tvBehindLink;
    this.tvDescStress = tvDescStress;
    this.tvHealthCondition = tvHealthCondition;
    this.tvLevelPulse = tvLevelPulse;
    this.tvLevelStress = tvLevelStress;
    this.tvPulseDesc = tvPulseDesc;
    this.tvPulseLabel = tvPulseLabel;
    this.tvPulseLevel = tvPulseLevel;
    this.tvPulseResult = tvPulseResult;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvScienceDesc = tvScienceDesc;
    this.tvStressDesc = tvStressDesc;
    this.tvStressLabel = tvStressLabel;
    this.tvStressLevel = tvStressLevel;
    this.tvStressResult = tvStressResult;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitlePulse = tvTitlePulse;
    this.tvTitleStress = tvTitleStress;
    this.tvUnitPulse = tvUnitPulse;
    this.tvUnitStress = tvUnitStress;
    this.tvValuePulse = tvValuePulse;
    this.tvValueStress = tvValueStress;
    this.tvWatchAd = tvWatchAd;
    this.viewAdviceMask = viewAdviceMask;
    this.viewBarPulse = viewBarPulse;
    this.viewPulseLevelBg = viewPulseLevelBg;
    this.viewStressLevelBg = viewStressLevelBg;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, com.bloodpressure.health.healthtracker.R.layout.activity_measure_result, null, false, component);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, com.bloodpressure.health.healthtracker.R.layout.activity_measure_result, root, attachToRoot, component);
  }

  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeasureResultBinding)bind(component, view, com.bloodpressure.health.healthtracker.R.layout.activity_measure_result);
  }
}
