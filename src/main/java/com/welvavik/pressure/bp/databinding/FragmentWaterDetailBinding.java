/*
 * Gives typed, final access to each view of the fragment_water_detail layout and offers static
 * ways to obtain an instance. Every factory ends in one of two calls:
 * ViewDataBinding.inflateInternal, which inflates R.layout.fragment_water_detail, or bind, which
 * attaches to a view already inflated from that layout. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from a
 * concrete subclass that finds the views and passes them in as arguments.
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

/**
 * Declared abstract: view lookup, dirty tracking and executeBindings live in a subclass, while
 * this type fixes the public field set that callers compile against.
 */
public abstract class FragmentWaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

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
  public final ImageView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyDetails;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvAverageUnit;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMaxUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The view parameters after _localFieldCount are positional, and several neighbours share a
   * type, such as the LinearLayout and CustomTextView runs. A subclass that passes two of them in
   * swapped order still compiles but stores the wrong view in a field, so this list, the
   * assignments below and the subclass call must stay in the same order.
   */
  protected FragmentWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, FrameLayout bgView, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView lottieLoading, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverage, ConstraintLayout lyChart,
      ConstraintLayout lyDetails, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax,
      LinearLayout lyRecommend, LinearLayout lyType, RecyclerView recyclerView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAverTitle, CustomTextView tvAverage, CustomTextView tvAverageUnit,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvMax,
      CustomTextView tvMaxUnit, CustomTextView tvTitle, View viewLine) {
    // Hands the component, root view and observable-field count to ViewDataBinding; the _root
    // given here is what getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyDetails = lyDetails;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyRecommend = lyRecommend;
    this.lyType = lyType;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverTitle = tvAverTitle;
    this.tvAverage = tvAverage;
    this.tvAverageUnit = tvAverageUnit;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentWaterDetailBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as inflateLayoutAttachWithComponent using the app-wide default component, which stays
    // null unless one was set through DataBindingUtil.setDefaultComponent.
    return inflateLayoutAttachWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterDetailBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWaterDetailBinding wrapView(@NonNull View view) {
    // Binds to an existing view rather than inflating; unlike the other factories its result
    // carries no @NonNull.
    return wrapViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterDetailBinding inflateLayoutAttachWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root, when given, supplies layout params for the inflated root view and, with attachToRoot
    // true, becomes its parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterDetailBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The null parent and false flag are what make this the detached form that inflateLayout
    // relies on.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentWaterDetailBinding wrapViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets bind match the view to this layout's binding; the downcast assumes the
    // view really is the root of fragment_water_detail.
    return (FragmentWaterDetailBinding)bind(bindingComponent, view, R.layout.fragment_water_detail);
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same result as inflateLayoutAttach; it only renames the parameters to parent and
    // attachToParent.
    return inflateLayoutAttach(inflater, parent, attachToParent);
  }
}
