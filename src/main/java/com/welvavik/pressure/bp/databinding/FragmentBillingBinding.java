/*
 * Holds typed references to the views of the R.layout.fragment_billing layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with this same layout id. When the caller
 * passes no component, DataBindingUtil's default component is used. The library returns the
 * concrete subclass, which fills the final fields through the protected constructor. The fields
 * are public and final, so callers read them directly and they can never be repointed after
 * construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final ImageView ivLifetimeCheck;

  @NonNull
  public final ImageView ivMonthCheck;

  @NonNull
  public final ImageView ivWeekCheck;

  @NonNull
  public final ImageView ivYearCheck;

  @NonNull
  public final FrameLayout layoutContinue;

  @NonNull
  public final LinearLayout layoutLifetime;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutStepOne;

  @NonNull
  public final LinearLayout layoutStepThree;

  @NonNull
  public final LinearLayout layoutStepThreeBottom;

  @NonNull
  public final LinearLayout layoutStepTwo;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final CustomTextView tvContinue;

  @NonNull
  public final CustomTextView tvLifetimePrice;

  @NonNull
  public final CustomTextView tvMonthPrice;

  @NonNull
  public final CustomTextView tvPrivacy;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final CustomTextView tvWeekPrice;

  @NonNull
  public final CustomTextView tvYearPrice;

  /**
   * Hands bindingComponent, root and the observed-field count to ViewDataBinding first, then
   * copies each view argument into its field. Several parameters share a type: btnClose and
   * ivLifetimeCheck are both ImageView, for example. A subclass that passed them in the wrong
   * order would still compile but would wire each name to the wrong view.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnContinue, ImageView ivLifetimeCheck,
      ImageView ivMonthCheck, ImageView ivWeekCheck, ImageView ivYearCheck,
      FrameLayout layoutContinue, LinearLayout layoutLifetime, LinearLayout layoutMonth,
      LinearLayout layoutStepOne, LinearLayout layoutStepThree, LinearLayout layoutStepThreeBottom,
      LinearLayout layoutStepTwo, LinearLayout layoutWeek, LinearLayout layoutYear,
      CustomTextView tvContinue, CustomTextView tvLifetimePrice, CustomTextView tvMonthPrice,
      CustomTextView tvPrivacy, CustomTextView tvTerms, CustomTextView tvWeekPrice,
      CustomTextView tvYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.ivLifetimeCheck = ivLifetimeCheck;
    this.ivMonthCheck = ivMonthCheck;
    this.ivWeekCheck = ivWeekCheck;
    this.ivYearCheck = ivYearCheck;
    this.layoutContinue = layoutContinue;
    this.layoutLifetime = layoutLifetime;
    this.layoutMonth = layoutMonth;
    this.layoutStepOne = layoutStepOne;
    this.layoutStepThree = layoutStepThree;
    this.layoutStepThreeBottom = layoutStepThreeBottom;
    this.layoutStepTwo = layoutStepTwo;
    this.layoutWeek = layoutWeek;
    this.layoutYear = layoutYear;
    this.tvContinue = tvContinue;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYearPrice = tvYearPrice;
  }

  /**
   * This is the shortest form: no parent, not attached, default component. It goes through the
   * two-argument overload, which calls inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Given a parent, the XML root's layout parameters are resolved against it. With attachToRoot
   * true, the inflated tree is also added to that parent, as LayoutInflater.inflate does.
   */
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_billing and returns the binding the library
    // creates for that layout id. The explicit type argument only fixes the generic return type.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps R.layout.fragment_billing to this class or a
    // subclass of it.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
