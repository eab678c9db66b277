/*
 * Abstract data-binding holder for activity_step. It exposes thirteen views: a bar chart, an arc
 * progress view, a spinner, a back image, an unlock button, goal and unlock layout sections, and
 * six text views. Instances come from the static inflate and bind factories, which all end in
 * ViewDataBinding's layout-id based creation for R.layout.activity_step, and the concrete subclass
 * supplies the views to the constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityStepBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CustomTextView btnUnlock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutGoal;

  @NonNull
  public final LinearLayout layoutUnlock;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final ArcProgressView stepProgress;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvSteps;

  @NonNull
  public final CustomTextView tvUnlock;

  /**
   * The parameter order must match the order in which the subclass casts the mapped array slots.
   * Swapping two views of the same type would still compile but would bind the wrong widgets.
   */
  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, CustomTextView btnUnlock, ImageView ivBack, LinearLayout layoutGoal,
      LinearLayout layoutUnlock, Spinner spinnerType, ArcProgressView stepProgress,
      CustomTextView tvCalories, CustomTextView tvDistance, CustomTextView tvDuration,
      CustomTextView tvGoal, CustomTextView tvSteps, CustomTextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnUnlock = btnUnlock;
    this.ivBack = ivBack;
    this.layoutGoal = layoutGoal;
    this.layoutUnlock = layoutUnlock;
    this.spinnerType = spinnerType;
    this.stepProgress = stepProgress;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvGoal = tvGoal;
    this.tvSteps = tvSteps;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument overload using the default component, and attachToRoot is
    // passed through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_step and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, null, false, component);
  }

  public static ActivityStepBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root inflated from activity_step.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the base binding type, so the cast narrows it to this layout's
    // binding.
    return (ActivityStepBinding)bind(component, view, R.layout.activity_step);
  }
}
