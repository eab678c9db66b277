/*
 * Wraps the add-weight/BMI screen in an object that holds typed references to twenty-two views
 * under a LinearLayout root: weight, height, age, gender and note text fields, a BMI level view, a
 * date-time picker, action buttons, animations and ad views. The inflate methods build the tree
 * from R.layout.activity_add_weight_bmi and pass it to bind. bind resolves each id in declaration
 * order and constructs the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a layout missing any one of these
 * views cannot produce a partially filled binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickerView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * The root handed out by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final WeightBmiLevelView bmiView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnProfile;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  /**
   * Typed as plain View, so the lookup for extra_action accepts any view class and fails only when
   * the id is absent.
   */
  @NonNull
  public final View extraAction;

  @NonNull
  public final LottieAnimationView fingerGuide;

  /**
   * Also a plain View, which accepts any view class with the finished_overlay id.
   */
  @NonNull
  public final View finishedOverlay;

  @NonNull
  public final LinearLayout layoutNotes;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvHeightUnit;

  @NonNull
  public final CustomTextView tvNotes;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightUnit;

  /**
   * Private: construction goes only through bind, which supplies twenty-three non-null views, the
   * root plus the twenty-two looked up.
   */
  private ActivityAddWeightBmiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull WeightBmiLevelView bmiView,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete,
      @NonNull LinearLayout btnProfile, @NonNull CustomTextView btnSave,
      @NonNull LinearLayout contentContainer, @NonNull DateTimePickerView dateTimePicker,
      @NonNull View extraAction, @NonNull LottieAnimationView fingerGuide,
      @NonNull View finishedOverlay, @NonNull LinearLayout layoutNotes,
      @NonNull LottieAnimationView lottieFinished, @NonNull NativeViewMulti nativeAdView,
      @NonNull CustomTextView tvAge, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvHeight, @NonNull CustomTextView tvHeightUnit,
      @NonNull CustomTextView tvNotes, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWeight, @NonNull CustomTextView tvWeightUnit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bmiView = bmiView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnProfile = btnProfile;
    this.btnSave = btnSave;
    this.contentContainer = contentContainer;
    this.dateTimePicker = dateTimePicker;
    this.extraAction = extraAction;
    this.fingerGuide = fingerGuide;
    this.finishedOverlay = finishedOverlay;
    this.layoutNotes = layoutNotes;
    this.lottieFinished = lottieFinished;
    this.nativeAdView = nativeAdView;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvNotes = tvNotes;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Returns the LinearLayout root, which contains every bound view and is the one to display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so it has no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching produces layout params for that
    // parent and returns the layout's own root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException;
    // the view is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // Any break leaves the block before the constructor runs, and execution falls through to the
    // error path below; a successful pass returns from inside.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches below rootView and returns null when no view there carries this
      // id.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bmi_view;
      // Casting on assignment means a bmi_view of another class throws ClassCastException here
      // rather than being reported as missing.
      WeightBmiLevelView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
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

      id = R.id.btn_profile;
      LinearLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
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
      // The picker's own children are not bound here; only the DateTimePickerView itself is
      // checked for presence.
      DateTimePickerView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.extra_action;
      View extraAction = ViewBindings.findChildViewById(rootView, id);
      if (extraAction == null) {
        break missingId;
      }

      id = R.id.finger_guide;
      LottieAnimationView fingerGuide = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuide == null) {
        break missingId;
      }

      id = R.id.finished_overlay;
      View finishedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (finishedOverlay == null) {
        break missingId;
      }

      id = R.id.layout_notes;
      LinearLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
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

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      CustomTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      CustomTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      CustomTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      CustomTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      CustomTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups returned non-null; the LinearLayout cast throws
      // ClassCastException for a root of any other type.
      return new ActivityAddWeightBmiBinding((LinearLayout) rootView, adContainer, bmiView, btnBack,
          btnDelete, btnProfile, btnSave, contentContainer, dateTimePicker, extraAction,
          fingerGuide, finishedOverlay, layoutNotes, lottieFinished, nativeAdView, tvAge, tvGender,
          tvHeight, tvHeightUnit, tvNotes, tvTitle, tvWeight, tvWeightUnit);
    }
    // Example: if tv_height_unit is absent, every lookup up to tv_height succeeds and id is
    // R.id.tv_height_unit, whose name in package:type/entry form is fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to the decoded string, so the message
    // identifies exactly one id, the first missing in lookup order.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
