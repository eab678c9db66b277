/*
 * Abstract data-binding holder for activity_test_detail. It exposes a native ad view, close and
 * previous image buttons, two next text buttons, a navigation layout, an answers container, a
 * progress bar, and counter and question text views. The static inflate and bind methods all reach
 * ViewDataBinding's layout-id based factory for R.layout.activity_test_detail, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The subclass constructor fills
 * each final field exactly once.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public abstract class ActivityTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnFirstNext;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final LinearLayout llAnswers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvCounter;

  @NonNull
  public final CustomTextView tvQuestion;

  /**
   * The fields are final, so the views passed here stay bound for the life of the instance; their
   * order matches the subclass's slot casts 1 through 10.
   */
  protected ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeViewMulti adView, ImageView btnClose, CustomTextView btnFirstNext,
      CustomTextView btnNext, ImageView btnPrevious, LinearLayout layoutNavigation,
      LinearLayout llAnswers, ProgressBar progressBar, CustomTextView tvCounter,
      CustomTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnClose = btnClose;
    this.btnFirstNext = btnFirstNext;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.layoutNavigation = layoutNavigation;
    this.llAnswers = llAnswers;
    this.progressBar = progressBar;
    this.tvCounter = tvCounter;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its id, typed by the
    // explicit argument.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false, component);
  }

  public static ActivityTestDetailBinding bind(@NonNull View view) {
    // view must be the root of an activity_test_detail inflation for the lookup to produce this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding type returned by the layout-id lookup to this layout's binding.
    return (ActivityTestDetailBinding)bind(component, view, R.layout.activity_test_detail);
  }
}
