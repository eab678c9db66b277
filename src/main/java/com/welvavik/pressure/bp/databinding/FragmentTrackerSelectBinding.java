/*
 * Gives typed access to the fragment_tracker_select layout: inflate builds the layout, bind finds
 * each child by id and passes them all to the private constructor, and getRoot returns the root.
 * bind casts the root to FitsSystemWindowFrameLayout, so the root must be that class. Every listed
 * child must exist, or bind throws a NullPointerException naming the first absent id.
 * inflateWithParent only forwards to the three-argument inflate.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

/**
 * Every field is final and assigned only by the private constructor, which bind alone calls.
 */
public final class FragmentTrackerSelectBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, held with the FitsSystemWindowFrameLayout type that bind
   * casts it to.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final LinearLayout btnTrackerBmi;

  @NonNull
  public final LinearLayout btnTrackerBp;

  @NonNull
  public final LinearLayout btnTrackerBs;

  @NonNull
  public final ImageView ivBmiIcon;

  @NonNull
  public final ImageView ivBmiSelect;

  @NonNull
  public final ImageView ivBpIcon;

  @NonNull
  public final ImageView ivBpSelect;

  @NonNull
  public final ImageView ivBsIcon;

  @NonNull
  public final ImageView ivBsSelect;

  @NonNull
  public final CustomTextView tvProfileTips;

  @NonNull
  public final CustomTextView tvProfileTitle;

  /**
   * Parameter order mirrors the fields; several neighbours share a type, so bind's argument list
   * must keep this order or views end up in the wrong fields without a compile error.
   */
  private FragmentTrackerSelectBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull CustomTextView btnNext, @NonNull LinearLayout btnTrackerBmi,
      @NonNull LinearLayout btnTrackerBp, @NonNull LinearLayout btnTrackerBs,
      @NonNull ImageView ivBmiIcon, @NonNull ImageView ivBmiSelect, @NonNull ImageView ivBpIcon,
      @NonNull ImageView ivBpSelect, @NonNull ImageView ivBsIcon, @NonNull ImageView ivBsSelect,
      @NonNull CustomTextView tvProfileTips, @NonNull CustomTextView tvProfileTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnTrackerBmi = btnTrackerBmi;
    this.btnTrackerBp = btnTrackerBp;
    this.btnTrackerBs = btnTrackerBs;
    this.ivBmiIcon = ivBmiIcon;
    this.ivBmiSelect = ivBmiSelect;
    this.ivBpIcon = ivBpIcon;
    this.ivBpSelect = ivBpSelect;
    this.ivBsIcon = ivBsIcon;
    this.ivBsSelect = ivBsSelect;
    this.tvProfileTips = tvProfileTips;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout_ attributes yield no LayoutParams,
   * and the caller places the root itself.
   */
  @NonNull
  public static FragmentTrackerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent; parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_tracker_select, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids; rootView must itself be a
   * FitsSystemWindowFrameLayout for the final cast.
   */
  @NonNull
  public static FragmentTrackerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id; the block always
    // ends in return or break.
    missingId: {
      id = R.id.btn_next;
      // A view with this id but a different class throws ClassCastException at this assignment
      // rather than returning null.
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bmi;
      LinearLayout btnTrackerBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBmi == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bp;
      LinearLayout btnTrackerBp = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBp == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bs;
      LinearLayout btnTrackerBs = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBs == null) {
        break missingId;
      }

      id = R.id.iv_bmi_icon;
      ImageView ivBmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiIcon == null) {
        break missingId;
      }

      id = R.id.iv_bmi_select;
      ImageView ivBmiSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiSelect == null) {
        break missingId;
      }

      id = R.id.iv_bp_icon;
      ImageView ivBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBpIcon == null) {
        break missingId;
      }

      id = R.id.iv_bp_select;
      ImageView ivBpSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBpSelect == null) {
        break missingId;
      }

      id = R.id.iv_bs_icon;
      ImageView ivBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBsIcon == null) {
        break missingId;
      }

      id = R.id.iv_bs_select;
      ImageView ivBsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBsSelect == null) {
        break missingId;
      }

      id = R.id.tv_profile_tips;
      CustomTextView tvProfileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTips == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      CustomTextView tvProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no argument is null.
      return new FragmentTrackerSelectBinding((FitsSystemWindowFrameLayout) rootView, btnNext,
          btnTrackerBmi, btnTrackerBp, btnTrackerBs, ivBmiIcon, ivBmiSelect, ivBpIcon, ivBpSelect,
          ivBsIcon, ivBsSelect, tvProfileTips, tvProfileTitle);
    }
    // Appends the full resource name of the missing id, in the form package:type/entry, to the
    // result of StringDecoder.decode.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  /**
   * Same result as the three-argument inflate, including the need for a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTrackerSelectBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }
}
