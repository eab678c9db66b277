/*
 * Holds final references to the views of R.layout.fragment_blood_pressure_detail: charts, a list,
 * a scroll container, animation views, ad holders, and many labels and buttons. Its static
 * factories either inflate that layout or wrap a view already inflated from it. Each inflate and
 * bind overload ends in ViewDataBinding with this one layout id, substituting DataBindingUtil's
 * default component when the caller gives none. The library creates the concrete subclass, whose
 * constructor feeds every view, in parameter order, into the protected constructor here. Callers
 * then read the public fields directly; nothing in this class draws or updates a view.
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
import com.litetools.ad.view.NativeViewMulti;

/**
 * Instances come only from the static methods at the bottom or from a subclass. The fields are
 * plain handles and carry no state beyond the view they point to.
 */
public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {
  /**
   * adContainer, adContainer2, lyAdHolder and lyAdHolder2 are FrameLayouts, so any child view can
   * be added to them at runtime. The numbered twins are distinct views, not aliases of each other.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adContainer2;

  /**
   * There are two BarChart fields here and two PieChart fields further down. Each name refers to
   * its own view, so configuring one chart leaves its twin untouched.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final FrameLayout bgView;

  /**
   * Six separate LinearLayout fields numbered 0 to 5 rather than an array. Code that picks one by
   * a number has to map that number to a field itself.
   */
  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  /**
   * Names starting with btn are not Button widgets; they are CustomTextView, LinearLayout or
   * ImageView. Click handling is set on these views directly, and text can only be set on the
   * CustomTextView ones.
   */
  @NonNull
  public final CustomTextView btnAdd;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final ImageView btnAlarm;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDateRange;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView btnSortNext;

  @NonNull
  public final ImageView btnSortPrevious;

  @NonNull
  public final ImageView btnTrackerAlarm;

  @NonNull
  public final ImageView btnTrackerMenu;

  /**
   * bubbleView, ivFinger and tipBubble are LottieAnimationView, while ivAnimation and ivTip are
   * plain ImageView despite the similar names. Only the former accept animation calls without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView bubbleView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout emptyBubbleLayout;

  @NonNull
  public final LinearLayout emptyGuideLayout;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout insightsContainer;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final LottieAnimationView ivFinger;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final FrameLayout lyAdHolder;

  @NonNull
  public final FrameLayout lyAdHolder2;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  /**
   * lyAlarmBubble, lyChart, lyGuideBubble and lyTrackerBubble are ConstraintLayouts. Changing
   * their element type in the XML means changing the field type and the constructor parameter
   * together.
   */
  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed only as View, as are lyStepGuideMask, mainFunctionMarker and viewBottom. Only View
   * methods such as visibility or listeners are available on these without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final View lyStepGuideMask;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final ImageView mainFunctionHint;

  @NonNull
  public final View mainFunctionMarker;

  /**
   * Four NativeViewMulti fields, each a separate view in the layout; this class neither creates
   * nor loads anything into them.
   */
  @NonNull
  public final NativeViewMulti nativeAdHigh;

  @NonNull
  public final NativeViewMulti nativeAdNormal;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NativeViewMulti nativeView2;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final PieChart pieChartView;

  /**
   * This class gives the list no adapter and no layout manager. The code that owns the binding
   * must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A FrameLayout reached through its own field, held separately from what getRoot() returns; the
   * two should not be assumed to be the same object.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Reading or changing the scroll position of the nested scrolling content goes through this
   * field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView tipBubble;

  @NonNull
  public final LinearLayout trackerHeader;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSortMode;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Passes bindingComponent, root and the observed-field count to ViewDataBinding, then stores
   * every view argument in its field. The parameter list is long and many neighbours share a type:
   * btnLeft, btnReminder and btnRight are all ImageView, for example. A subclass that passed
   * arguments in the wrong order would compile yet bind the wrong views.
   */
  protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, FrameLayout adContainer2, BarChart barChart,
      BarChart barChartView, FrameLayout bgView, LinearLayout bpType0, LinearLayout bpType1,
      LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4, LinearLayout bpType5,
      CustomTextView btnAdd, LinearLayout btnAddRecord, ImageView btnAlarm,
      CustomTextView btnAllHistory, ImageView btnBack, CustomTextView btnDateRange,
      CustomTextView btnHistory, ImageView btnLeft, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView btnRight, ImageView btnSelectTracker, ImageView btnSortNext,
      ImageView btnSortPrevious, ImageView btnTrackerAlarm, ImageView btnTrackerMenu,
      LottieAnimationView bubbleView, RelativeLayout contentLayout, LinearLayout emptyBubbleLayout,
      LinearLayout emptyGuideLayout, ImageView guideFingerBp, LinearLayout headerLayout,
      LinearLayout insightsContainer, ImageView ivAnimation, LottieAnimationView ivFinger,
      ImageView ivTip, FrameLayout lyAdHolder, FrameLayout lyAdHolder2, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, ConstraintLayout lyChart, LinearLayout lyDiastolic,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMode,
      LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyStatistics,
      View lyStepGuideMask, LinearLayout lySystolic, ConstraintLayout lyTrackerBubble,
      LinearLayout lyType, ImageView mainFunctionHint, View mainFunctionMarker,
      NativeViewMulti nativeAdHigh, NativeViewMulti nativeAdNormal, NativeViewMulti nativeView,
      NativeViewMulti nativeView2, PieChart pieChart, PieChart pieChartView,
      RecyclerView recyclerView, FrameLayout rootView, NestedScrollView scrollView,
      LottieAnimationView tipBubble, LinearLayout trackerHeader, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvDiastolic, CustomTextView tvMode, CustomTextView tvPulse,
      CustomTextView tvSortMode, CustomTextView tvSystolic, CustomTextView tvTip,
      CustomTextView tvTitle, View viewBottom) {
    // Java requires the super call first. Because the fields are final, each is assigned exactly
    // once, in the lines that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContainer2 = adContainer2;
    this.barChart = barChart;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.btnAdd = btnAdd;
    this.btnAddRecord = btnAddRecord;
    this.btnAlarm = btnAlarm;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnDateRange = btnDateRange;
    this.btnHistory = btnHistory;
    this.btnLeft = btnLeft;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnRight = btnRight;
    this.btnSelectTracker = btnSelectTracker;
    this.btnSortNext = btnSortNext;
    this.btnSortPrevious = btnSortPrevious;
    this.btnTrackerAlarm = btnTrackerAlarm;
    this.btnTrackerMenu = btnTrackerMenu;
    this.bubbleView = bubbleView;
    this.contentLayout = contentLayout;
    this.emptyBubbleLayout = emptyBubbleLayout;
    this.emptyGuideLayout = emptyGuideLayout;
    this.guideFingerBp = guideFingerBp;
    this.headerLayout = headerLayout;
    this.insightsContainer = insightsContainer;
    this.ivAnimation = ivAnimation;
    this.ivFinger = ivFinger;
    this.ivTip = ivTip;
    this.lyAdHolder = lyAdHolder;
    this.lyAdHolder2 = lyAdHolder2;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMode = lyMode;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyStepGuideMask = lyStepGuideMask;
    this.lySystolic = lySystolic;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.mainFunctionHint = mainFunctionHint;
    this.mainFunctionMarker = mainFunctionMarker;
    this.nativeAdHigh = nativeAdHigh;
    this.nativeAdNormal = nativeAdNormal;
    this.nativeView = nativeView;
    this.nativeView2 = nativeView2;
    this.pieChart = pieChart;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tipBubble = tipBubble;
    this.trackerHeader = trackerHeader;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvDiastolic = tvDiastolic;
    this.tvMode = tvMode;
    this.tvPulse = tvPulse;
    this.tvSortMode = tvSortMode;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * No parent and not attached; routes through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent, the XML root's layout parameters are resolved against it. attachToRoot true
   * also adds the inflated tree to that parent, as LayoutInflater.inflate does.
   */
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_blood_pressure_detail and returns the binding instance the
    // library builds for it.
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root's layout parameters for whichever container
    // later receives the view.
    return ViewDataBinding.<FragmentBloodPressureDetailBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps R.layout.fragment_blood_pressure_detail to this
    // class or a subclass of it.
    return (FragmentBloodPressureDetailBinding)bind(component, view, R.layout.fragment_blood_pressure_detail);
  }
}
