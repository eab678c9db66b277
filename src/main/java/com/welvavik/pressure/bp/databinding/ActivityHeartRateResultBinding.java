/*
 * Declares the typed view fields for the heart rate result screen, one for each of the 26 views
 * with an id in activity_heart_rate_result. The class is abstract. Its inflate and bind methods
 * pass the layout id to ViewDataBinding, which returns the concrete
 * ActivityHeartRateResultBindingImpl. That class casts its collected views into this constructor's
 * arguments. Callers then use the public final fields, which stay fixed after construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.HeartRateBarView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.litetools.ad.view.NativeViewMulti;

/**
 * The 26 fields here match, in order, slots 1 through 26 that ActivityHeartRateResultBindingImpl
 * reads. Adding a view means changing the field list, this constructor and that slot table
 * together.
 */
public abstract class ActivityHeartRateResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adCountdownLayout;

  @NonNull
  public final LinearLayout adLoadingLayout;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final View adviceMask;

  @NonNull
  public final BarChart barChart;

  /**
   * Unlike the barChart above it, this indicator is a custom HeartRateBarView, and
   * ActivityHeartRateResultBindingImpl casts it from slot 7.
   */
  @NonNull
  public final HeartRateBarView bpmIndicator;

  @NonNull
  public final ImageView btnAdviceToggle;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnClose and btnBack are both ImageView fields, filled from slots 10 and 9 respectively.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnLevelTips;

  @NonNull
  public final CustomTextView btnRetry;

  @NonNull
  public final CustomTextView btnWatchAd;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout insightsContainer;

  @NonNull
  public final ImageView ivAdviceArrow;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvCountdown;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelDetail;

  @NonNull
  public final CustomTextView tvLevelSummary;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Argument order matters: ActivityHeartRateResultBindingImpl passes bindings[1] through
   * bindings[26] in this exact sequence. Reordering parameters of the same type, such as the
   * several CustomTextView ones, would still compile but bind the wrong views.
   */
  protected ActivityHeartRateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adCountdownLayout, LinearLayout adLoadingLayout,
      NativeViewMulti adView, LinearLayout adviceContainer, View adviceMask, BarChart barChart,
      HeartRateBarView bpmIndicator, ImageView btnAdviceToggle, ImageView btnBack,
      ImageView btnClose, CustomTextView btnDelete, CustomTextView btnHistory,
      ImageView btnLevelTips, CustomTextView btnRetry, CustomTextView btnWatchAd,
      LinearLayout headerLayout, LinearLayout insightsContainer, ImageView ivAdviceArrow,
      LinearLayout lockLayout, LinearLayout noteContainer, CustomTextView tvBpm,
      CustomTextView tvCountdown, CustomTextView tvLevel, CustomTextView tvLevelDetail,
      CustomTextView tvLevelSummary, CustomTextView tvTime) {
    // The observed field count comes from the subclass, which passes 0, so no field of this layout
    // is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only store references; each cast to the right view type already happened in
    // the subclass before the call.
    this.adCountdownLayout = adCountdownLayout;
    this.adLoadingLayout = adLoadingLayout;
    this.adView = adView;
    this.adviceContainer = adviceContainer;
    this.adviceMask = adviceMask;
    this.barChart = barChart;
    this.bpmIndicator = bpmIndicator;
    this.btnAdviceToggle = btnAdviceToggle;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnHistory = btnHistory;
    this.btnLevelTips = btnLevelTips;
    this.btnRetry = btnRetry;
    this.btnWatchAd = btnWatchAd;
    this.headerLayout = headerLayout;
    this.insightsContainer = insightsContainer;
    this.ivAdviceArrow = ivAdviceArrow;
    this.lockLayout = lockLayout;
    this.noteContainer = noteContainer;
    this.tvBpm = tvBpm;
    this.tvCountdown = tvCountdown;
    this.tvLevel = tvLevel;
    this.tvLevelDetail = tvLevelDetail;
    this.tvLevelSummary = tvLevelSummary;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and goes through the two-argument overload, so there is no
    // parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_heart_rate_result and returns its binding, which the data
    // binding library builds as ActivityHeartRateResultBindingImpl.
    return ViewDataBinding.<ActivityHeartRateResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHeartRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching false means the root view is returned detached and its layout_*
    // attributes are not resolved.
    return ViewDataBinding.<ActivityHeartRateResultBinding>inflateInternal(inflater, R.layout.activity_heart_rate_result, null, false, component);
  }

  public static ActivityHeartRateResultBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view is expected to
    // be the root of activity_heart_rate_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeartRateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // activity_heart_rate_result.
    return (ActivityHeartRateResultBinding)bind(component, view, R.layout.activity_heart_rate_result);
  }
}
