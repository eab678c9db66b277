/*
 * Abstract data-binding base for the weight and BMI result screen: it holds final references to
 * the layout's views and offers static bind and inflate entry points. Each inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_weight_bmi_result,
 * uses the default binding component when the caller gives none, and casts the result to this
 * type. The concrete subclass finds the views and passes them to the protected constructor, and
 * screens then read the public fields directly.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Extends ViewDataBinding so the library can track dirty state and schedule rebinds; the public
 * final fields let screens read views but never replace one after construction.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final WeightBmiBarView bmiBar;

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
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final LinearLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyHeight;

  @NonNull
  public final FrameLayout lyMask;

  /**
   * In the subclass this container holds two included item_insights_recommend layouts, whose
   * bindings are kept privately there rather than as fields here.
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
  public final LinearLayout lyWeight;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvHealthyWeight;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding. The view parameters are
   * positional and many share a type such as CustomTextView, so two swapped arguments would still
   * compile but bind the wrong views.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainer, BarChart barChartView, FrameLayout bgView,
      WeightBmiBarView bmiBar, CustomTextView btnAllHistory, ImageView btnBack,
      FrameLayout btnCollage, CustomTextView btnDelete, CustomTextView btnRetest,
      LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
      ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
      CardView lyAdvice, LinearLayout lyBmi, ConstraintLayout lyChart, LinearLayout lyHeight,
      FrameLayout lyMask, LinearLayout lyRecommend, ConstraintLayout lyResult,
      LinearLayout lyRewardInters, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      CardView lyUnlock, LinearLayout lyUnlockButton, LinearLayout lyWeight,
      NativeViewMulti nativeView, NestedScrollView scrollView, CustomTextView tvBmi,
      CustomTextView tvHealthyWeight, CustomTextView tvHeight, CustomTextView tvLevel,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvWatchAd,
      CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bmiBar = bmiBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnRetest = btnRetest;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyBmi = lyBmi;
    this.lyChart = lyChart;
    this.lyHeight = lyHeight;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.lyWeight = lyWeight;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBmi = tvBmi;
    this.tvHealthyWeight = tvHealthyWeight;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
    this.tvWeight = tvWeight;
  }

  /**
   * Binds a view that is already inflated, using the global component set through DataBindingUtil,
   * which is null when none was set.
   */
  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id; the library picks the concrete
    // binding from that id, so the cast holds only for views inflated from
    // activity_weight_bmi_result.
    return (ActivityWeightBmiResultBinding)bind(component, view, R.layout.activity_weight_bmi_result);
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding for it; the cast relies
    // on the layout id passed here.
    return (ActivityWeightBmiResultBinding)inflateInternal(inflater, R.layout.activity_weight_bmi_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment, so the returned root has
    // no layout parameters from a parent.
    return (ActivityWeightBmiResultBinding)inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
  }
}
