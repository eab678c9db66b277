/*
 * Declares the view handles for the blood pressure result screen as public final fields, one per
 * view with an id in activity_blood_pressure_result. The class is abstract: inflate and bind hand
 * the layout id to ViewDataBinding, and the data binding library returns a concrete instance that
 * fills these fields. Callers then reach each view directly through a field instead of a lookup.
 * Every static entry point ends in either inflateInternal or the base bind, always with the same
 * layout id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * There are 62 view fields. Each is assigned once by the protected constructor and can't be
 * reassigned afterwards, so a view kept here stays the same object for the whole life of the
 * binding.
 */
public abstract class ActivityBloodPressureResultBinding extends ViewDataBinding {
  /**
   * The NonNull marks on these fields assume the concrete subclass passes a real view for each
   * argument; nothing in this class checks for null.
   */
  @NonNull
  public final LinearLayout adCountdownLayout;

  @NonNull
  public final View adLoadingView;

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final LinearLayout adviceLockLayout;

  @NonNull
  public final View adviceMask;

  /**
   * Two BarChart fields exist, barChartView here and bpChart below, and each is filled from its
   * own constructor argument.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  /**
   * The bar view and the level view further down are separate custom types, so each is passed and
   * cast on its own.
   */
  @NonNull
  public final BloodPressureBarView bpBar;

  @NonNull
  public final BarChart bpChart;

  /**
   * Most controls here are either ImageView or CustomTextView. Their field names are the only
   * thing in this class that tells them apart.
   */
  @NonNull
  public final ImageView btnAdviceToggle;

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
  public final ImageView btnLevelTips;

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
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final BloodPressureLevelView levelView;

  @NonNull
  public final LottieAnimationView lockAnimView;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  /**
   * This ad view has the same type as the native view in the recipe detail binding, but it belongs
   * to a different layout and instance.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topBar;

  @NonNull
  public final CustomTextView tvAdCountdown;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelDetail;

  @NonNull
  public final CustomTextView tvLevelSummary;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * Arguments follow the fields' alphabetical order. A subclass must pass views in exactly this
   * order. Swapping two arguments of the same type, for example barChartView and bpChart, still
   * compiles but wires each field to the other view.
   */
  protected ActivityBloodPressureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adCountdownLayout, View adLoadingView,
      LinearLayout adviceContainer, LinearLayout adviceLockLayout, View adviceMask,
      BarChart barChartView, FrameLayout bgView, BloodPressureBarView bpBar, BarChart bpChart,
      ImageView btnAdviceToggle, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, ImageView btnEdit,
      CustomTextView btnHistory, ImageView btnLevelTips, CustomTextView btnRetest,
      CustomTextView btnRetry, LinearLayout btnReward, CustomTextView btnRewardCancel,
      CustomTextView btnWatchAd, FlowLayout flowLayout, ProgressBar intersLoading,
      ImageView ivAdvice, ImageView ivAdviceArrow, ImageView ivCollage, ImageView ivInfo,
      BloodPressureLevelView levelView, LottieAnimationView lockAnimView, CardView lyAdvice,
      ConstraintLayout lyChart, LinearLayout lyDiastolic, FrameLayout lyMask, LinearLayout lyPulse,
      LinearLayout lyRecommend, ConstraintLayout lyResult, LinearLayout lyRewardInters,
      ConstraintLayout lySummary, LinearLayout lySystolic, RelativeLayout lyTitleBar,
      CardView lyUnlock, LinearLayout lyUnlockButton, NativeViewMulti nativeView,
      LinearLayout noteContainer, LinearLayout recommendContainer, NestedScrollView scrollView,
      View topBar, CustomTextView tvAdCountdown, CustomTextView tvDate, CustomTextView tvDiastolic,
      CustomTextView tvLevel, CustomTextView tvLevelDetail, CustomTextView tvLevelSummary,
      CustomTextView tvPulse, CustomTextView tvRange, CustomTextView tvResultDesc,
      CustomTextView tvRewardInters, CustomTextView tvSystolic, CustomTextView tvTime,
      CustomTextView tvTitle, CustomTextView tvWatchAd) {
    // The third value is the number of observed fields the subclass tracks, not the number of
    // views passed here.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references and do no casting or checking; any type mismatch has to
    // be caught where the subclass casts its bindings.
    this.adCountdownLayout = adCountdownLayout;
    this.adLoadingView = adLoadingView;
    this.adviceContainer = adviceContainer;
    this.adviceLockLayout = adviceLockLayout;
    this.adviceMask = adviceMask;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpBar = bpBar;
    this.bpChart = bpChart;
    this.btnAdviceToggle = btnAdviceToggle;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnHistory = btnHistory;
    this.btnLevelTips = btnLevelTips;
    this.btnRetest = btnRetest;
    this.btnRetry = btnRetry;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.btnWatchAd = btnWatchAd;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivAdviceArrow = ivAdviceArrow;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.levelView = levelView;
    this.lockAnimView = lockAnimView;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyMask = lyMask;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lySystolic = lySystolic;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.noteContainer = noteContainer;
    this.recommendContainer = recommendContainer;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvAdCountdown = tvAdCountdown;
    this.tvDate = tvDate;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvLevelDetail = tvLevelDetail;
    this.tvLevelSummary = tvLevelSummary;
    this.tvPulse = tvPulse;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * This uses the default component and goes through the two-argument overload, which inflates
   * with no parent and no attaching.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root is used only to resolve the layout
   * params of the inflated view.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and then reaches inflateInternal through the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it. The cast
    // in the type argument assumes that the layout id matches this class.
    return ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_* attributes on the layout's outer element have no parent to
    // resolve against when it is inflated.
    return ViewDataBinding.<ActivityBloodPressureResultBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_result, null, false, component);
  }

  /**
   * This wraps a view that is already inflated instead of inflating a new one; the view is
   * expected to be the root of activity_blood_pressure_result.
   */
  public static ActivityBloodPressureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and this cast trusts that the id given maps
    // to this class.
    return (ActivityBloodPressureResultBinding)bind(component, view, R.layout.activity_blood_pressure_result);
  }
}
