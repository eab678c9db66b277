package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ViewTrackerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAll;

  @NonNull
  public final CustomTextView btnLast;

  @NonNull
  public final CustomTextView btnThree;

  @NonNull
  public final CustomTextView itemBloodPressure;

  @NonNull
  public final CustomTextView itemBmi;

  @NonNull
  public final CustomTextView itemDefaultMode;

  @NonNull
  public final CustomTextView itemModeOne;

  @NonNull
  public final CustomTextView itemModeThree;

  @NonNull
  public final CustomTextView itemPulse;

  @NonNull
  public final CustomTextView optionPrimary;

  @NonNull
  public final CustomTextView optionSecondary;

  @NonNull
  public final CustomTextView optionTertiary;

  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnAll,
      @NonNull CustomTextView btnLast, @NonNull CustomTextView btnThree,
      @NonNull CustomTextView itemBloodPressure, @NonNull CustomTextView itemBmi,
      @NonNull CustomTextView itemDefaultMode, @NonNull CustomTextView itemModeOne,
      @NonNull CustomTextView itemModeThree, @NonNull CustomTextView itemPulse,
      @NonNull CustomTextView optionPrimary, @NonNull CustomTextView optionSecondary,
      @NonNull CustomTextView optionTertiary) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnLast = btnLast;
    this.btnThree = btnThree;
    this.itemBloodPressure = itemBloodPressure;
    this.itemBmi = itemBmi;
    this.itemDefaultMode = itemDefaultMode;
    this.itemModeOne = itemModeOne;
    this.itemModeThree = itemModeThree;
    this.itemPulse = itemPulse;
    this.optionPrimary = optionPrimary;
    this.optionSecondary = optionSecondary;
    this.optionTertiary = optionTertiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all;
      CustomTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_last;
      CustomTextView btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_three;
      CustomTextView btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.item_blood_pressure;
      CustomTextView itemBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (itemBloodPressure == null) {
        break missingId;
      }

      id = R.id.item_bmi;
      CustomTextView itemBmi = ViewBindings.findChildViewById(rootView, id);
      if (itemBmi == null) {
        break missingId;
      }

      id = R.id.item_default_mode;
      CustomTextView itemDefaultMode = ViewBindings.findChildViewById(rootView, id);
      if (itemDefaultMode == null) {
        break missingId;
      }

      id = R.id.item_mode_one;
      CustomTextView itemModeOne = ViewBindings.findChildViewById(rootView, id);
      if (itemModeOne == null) {
        break missingId;
      }

      id = R.id.item_mode_three;
      CustomTextView itemModeThree = ViewBindings.findChildViewById(rootView, id);
      if (itemModeThree == null) {
        break missingId;
      }

      id = R.id.item_pulse;
      CustomTextView itemPulse = ViewBindings.findChildViewById(rootView, id);
      if (itemPulse == null) {
        break missingId;
      }

      id = R.id.option_primary;
      CustomTextView optionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (optionPrimary == null) {
        break missingId;
      }

      id = R.id.option_secondary;
      CustomTextView optionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (optionSecondary == null) {
        break missingId;
      }

      id = R.id.option_tertiary;
      CustomTextView optionTertiary = ViewBindings.findChildViewById(rootView, id);
      if (optionTertiary == null) {
        break missingId;
      }

      return new ViewTrackerMenuBinding((LinearLayout) rootView, btnAll, btnLast, btnThree,
          itemBloodPressure, itemBmi, itemDefaultMode, itemModeOne, itemModeThree, itemPulse,
          optionPrimary, optionSecondary, optionTertiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
