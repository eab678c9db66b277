/*
 * Defines the typed view holder for the heart-rate detail layout and the static entry points that
 * produce it. Each public final field refers to one view of that layout and is set once by the
 * protected constructor, which FragmentHeartRateDetailBindingImpl calls after it has located every
 * view. The bind methods wrap a view that is already inflated, and the inflate methods build the
 * hierarchy first. Both paths end in ViewDataBinding helpers that receive
 * R.layout.fragment_heart_rate_detail, and their result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract so that callers see only the view fields; the Impl subclass supplies the dirty-flag and
 * included-layout handling that drives rebinding.
 */
public abstract class FragmentHeartRateDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 21 of the mapped bindings array, the slot that the Impl's id table gives to
   * R.id.bar_chart_view.
   */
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
  public final ImageView btnSelectTracker;

  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyMin;

  /**
   * Unlike the other containers, this one has no entry in the Impl's id table; it is slot 1, the
   * view that hosts the two included recommend layouts.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0. Every later parameter maps to a field by position, and many share a type, so two swapped
   * arguments of the same type would still compile but put the wrong view in a field.
   */
  protected FragmentHeartRateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, FrameLayout bgView, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView btnSelectTracker, LinearLayout hrType0, LinearLayout hrType1,
      LinearLayout hrType2, ImageView ivTip, LottieAnimationView lottieLoading,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, LinearLayout lyAverage,
      ConstraintLayout lyChart, ConstraintLayout lyGuideBubble, View lyGuideMask,
      LinearLayout lyHistory, LinearLayout lyMax, LinearLayout lyMin, LinearLayout lyRecommend,
      LinearLayout lyStatistics, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
      PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverage,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvMax,
      CustomTextView tvMin, CustomTextView tvTip, CustomTextView tvTitle, View viewBottom) {
    // Hands the component, root view and observable-field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivTip = ivTip;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyMin = lyMin;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverage = tvAverage;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Wraps a view that was already inflated from this layout and delegates with the default
   * component.
   */
  public static FragmentHeartRateDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to construct for the view; the cast holds
    // only if the view really came from fragment_heart_rate_detail.
    return (FragmentHeartRateDetailBinding)bind(component, view, R.layout.fragment_heart_rate_detail);
  }

  /**
   * Returns a detached hierarchy: it goes through inflateComponent, which passes a null root and
   * false, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. With
    // false, root only supplies layout params for the new view.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here; the layout id is fixed, so only the parent, the attach
    // choice and the component vary.
    return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_* attributes on the layout's outer view have no parent to
    // resolve against until the caller attaches it.
    return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, null, false, component);
  }
}
