/*
 * Exposes each view of the fragment_weight_bmi_detail layout as a typed final field and supplies
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * factories reach one of two calls: ViewDataBinding.inflateInternal, with or without a parent, or
 * bind for an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only forwards the component,
 * root and observed-field count to ViewDataBinding and stores each view argument, leaving a
 * subclass to find those views in the inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Abstract: this type fixes the public field set, while view lookup and the binding pass live in a
 * subclass.
 */
public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  /**
   * Fields ending in 2, here and for lyAdHolder2 and nativeView2, are views distinct from their
   * unsuffixed partners, each set from its own constructor argument.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainer2;

  /**
   * barChartViewBmi and barChartViewWeight are two independent BarChart fields of identical type,
   * so swapping their constructor arguments would still compile and bind each chart to the other's
   * field.
   */
  @NonNull
  public final BarChart barChartViewBmi;

  @NonNull
  public final BarChart barChartViewWeight;

  @NonNull
  public final FrameLayout bgView;

  /**
   * bmiType0 through bmiType7 are eight separately stored LinearLayouts with no array over them;
   * code that picks one by number must map the number to the field itself.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FrameLayout lyAdHolder;

  @NonNull
  public final FrameLayout lyAdHolder2;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * nativeView and nativeView2 are both NativeViewMulti; this class only stores the references and
   * configures neither.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  /**
   * pieChartView is the one PieChart here; the two other chart fields are BarCharts.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView is an ordinary view field set from its own argument. The binding's root, returned by
   * getRoot(), is the _root passed to super, and nothing here ties the two together.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final View viewBottom;

  /**
   * The argument order must match the assignments below and the subclass's super call exactly.
   * With many same-typed neighbours, such as the eight bmiType rows or the long CustomTextView
   * run, a shifted argument compiles and quietly stores the wrong view in a field.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, FrameLayout adContainer2,
      BarChart barChartViewBmi, BarChart barChartViewWeight, FrameLayout bgView,
      LinearLayout bmiType0, LinearLayout bmiType1, LinearLayout bmiType2, LinearLayout bmiType3,
      LinearLayout bmiType4, LinearLayout bmiType5, LinearLayout bmiType6, LinearLayout bmiType7,
      LinearLayout btnAddRecord, CustomTextView btnAllHistory, ImageView btnBack,
      LinearLayout btnPickDate, ImageView btnReminder, ImageView btnSelectTracker, ImageView ivTip,
      FrameLayout lyAdHolder, FrameLayout lyAdHolder2, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi, LinearLayout lyAverageWeight,
      ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMaxBmi, LinearLayout lyMaxWeight,
      LinearLayout lyMinBmi, LinearLayout lyMinWeight, LinearLayout lyRecommend,
      LinearLayout lyStatistics, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
      NativeViewMulti nativeView, NativeViewMulti nativeView2, PieChart pieChartView,
      RecyclerView recyclerView, ConstraintLayout rootView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverageBmi,
      CustomTextView tvAverageWeight, CustomTextView tvBmi, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvMaxBmi, CustomTextView tvMaxWeight,
      CustomTextView tvMinBmi, CustomTextView tvMinWeight, CustomTextView tvTip,
      CustomTextView tvTitle, CustomTextView tvUnitWeight, CustomTextView tvWeight,
      View viewBottom) {
    // _root becomes the view getRoot() returns, and _localFieldCount is the number of observable
    // fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContainer2 = adContainer2;
    this.barChartViewBmi = barChartViewBmi;
    this.barChartViewWeight = barChartViewWeight;
    this.bgView = bgView;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAdHolder = lyAdHolder;
    this.lyAdHolder2 = lyAdHolder2;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.nativeView2 = nativeView2;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentWeightBmiDetailBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflateLayoutAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeightBmiDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeightBmiDetailBinding wrapView(@NonNull View view) {
    // Attaches to a view already inflated instead of inflating; unlike the other factories its
    // result carries no @NonNull.
    return wrapViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflateLayoutAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root, when given, supplies layout params for the inflated root and, with attachToRoot true,
    // becomes its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent and false flag here make this the detached form behind inflateLayout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentWeightBmiDetailBinding wrapViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets bind pick the binding for this layout; the downcast assumes the
    // view really is the root of fragment_weight_bmi_detail.
    return (FragmentWeightBmiDetailBinding)bind(bindingComponent, view, R.layout.fragment_weight_bmi_detail);
  }

  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same result as inflateLayoutAttach; it only renames the parameters to parent and
    // attachToParent.
    return inflateLayoutAttach(inflater, parent, attachToParent);
  }
}
