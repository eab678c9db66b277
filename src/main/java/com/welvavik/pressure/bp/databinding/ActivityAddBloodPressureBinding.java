/*
 * Binds the add-blood-pressure screen's layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id and
 * hands them all to the private constructor. Every field is final and set once, so a binding
 * reflects exactly the views found when bind ran. bind throws an exception naming the first id it
 * cannot find, so it never returns a binding with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BloodPressureLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickerView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Holds the layout's root, a LinearLayout, and twenty views found below it. getRoot returns that
 * root as the ViewBinding interface requires.
 */
public final class ActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BloodPressureLevelView bpLevelView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View fromSplashView;

  @NonNull
  public final LottieAnimationView ivFinger;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutSaving;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final NumberPickerView pickerDiastolic;

  @NonNull
  public final NumberPickerView pickerPulse;

  @NonNull
  public final NumberPickerView pickerSystolic;

  @NonNull
  public final ImageView swipeHint;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private ActivityAddBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BloodPressureLevelView bpLevelView,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete, @NonNull ImageView btnInfo,
      @NonNull CustomTextView btnSave, @NonNull LinearLayout contentContainer,
      @NonNull DateTimePickerView dateTimePicker, @NonNull View fromSplashView,
      @NonNull LottieAnimationView ivFinger, @NonNull LinearLayout layoutNote,
      @NonNull LinearLayout layoutSaving, @NonNull LottieAnimationView lottieFinished,
      @NonNull NativeViewMulti nativeAdView, @NonNull NumberPickerView pickerDiastolic,
      @NonNull NumberPickerView pickerPulse, @NonNull NumberPickerView pickerSystolic,
      @NonNull ImageView swipeHint, @NonNull CustomTextView tvNote,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bpLevelView = bpLevelView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnSave = btnSave;
    this.contentContainer = contentContainer;
    this.dateTimePicker = dateTimePicker;
    this.fromSplashView = fromSplashView;
    this.ivFinger = ivFinger;
    this.layoutNote = layoutNote;
    this.layoutSaving = layoutSaving;
    this.lottieFinished = lottieFinished;
    this.nativeAdView = nativeAdView;
    this.pickerDiastolic = pickerDiastolic;
    this.pickerPulse = pickerPulse;
    this.pickerSystolic = pickerSystolic;
    this.swipeHint = swipeHint;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout params are not resolved against any
    // container, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it is to be attached. That way the
    // layout's own root is returned rather than the parent, and attaching is done separately by
    // addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind, so the same missing-view check applies whether the tree came from inflate
    // or was built elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. After a break it still names the view that was
    // missing, and the message below uses it.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out past the return and
    // reaches the throw. The constructor therefore runs only when all twenty views are found.
    // Lookups run in field order and stop at the first miss, so only that one view is reported.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views below rootView but not rootView itself, and returns
      // null when none has this id. A view with the id but another type fails with
      // ClassCastException at this assignment, before the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bp_level_view;
      BloodPressureLevelView bpLevelView = ViewBindings.findChildViewById(rootView, id);
      if (bpLevelView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickerView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.from_splash_view;
      View fromSplashView = ViewBindings.findChildViewById(rootView, id);
      if (fromSplashView == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      LottieAnimationView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_saving;
      LinearLayout layoutSaving = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaving == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.picker_diastolic;
      NumberPickerView pickerDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (pickerDiastolic == null) {
        break missingId;
      }

      id = R.id.picker_pulse;
      NumberPickerView pickerPulse = ViewBindings.findChildViewById(rootView, id);
      if (pickerPulse == null) {
        break missingId;
      }

      id = R.id.picker_systolic;
      NumberPickerView pickerSystolic = ViewBindings.findChildViewById(rootView, id);
      if (pickerSystolic == null) {
        break missingId;
      }

      id = R.id.swipe_hint;
      ImageView swipeHint = ViewBindings.findChildViewById(rootView, id);
      if (swipeHint == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed. A root of
      // another type fails at this point with ClassCastException.
      return new ActivityAddBloodPressureBinding((LinearLayout) rootView, adContainer, bpLevelView,
          btnBack, btnDelete, btnInfo, btnSave, contentContainer, dateTimePicker, fromSplashView,
          ivFinger, layoutNote, layoutSaving, lottieFinished, nativeAdView, pickerDiastolic,
          pickerPulse, pickerSystolic, swipeHint, tvNote, tvTitle);
    }
    // Reached only through a break. getResourceName turns the remembered id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the resource name found above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
