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

public final class FragmentTrackerSelectBinding implements ViewBinding {
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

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
  public final ImageView ivCheckFirst;

  @NonNull
  public final ImageView ivCheckSecond;

  @NonNull
  public final ImageView ivCheckThird;

  @NonNull
  public final LinearLayout layoutOptionFirst;

  @NonNull
  public final LinearLayout layoutOptionSecond;

  @NonNull
  public final LinearLayout layoutOptionThird;

  @NonNull
  public final CustomTextView tvOptionFirst;

  @NonNull
  public final CustomTextView tvOptionSecond;

  @NonNull
  public final CustomTextView tvOptionThird;

  @NonNull
  public final CustomTextView tvProfileTips;

  @NonNull
  public final CustomTextView tvProfileTitle;

  private FragmentTrackerSelectBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull CustomTextView btnNext,
      @NonNull LinearLayout btnTrackerBmi, @NonNull LinearLayout btnTrackerBp,
      @NonNull LinearLayout btnTrackerBs, @NonNull ImageView ivBmiIcon,
      @NonNull ImageView ivBmiSelect, @NonNull ImageView ivBpIcon, @NonNull ImageView ivBpSelect,
      @NonNull ImageView ivBsIcon, @NonNull ImageView ivBsSelect, @NonNull ImageView ivCheckFirst,
      @NonNull ImageView ivCheckSecond, @NonNull ImageView ivCheckThird,
      @NonNull LinearLayout layoutOptionFirst, @NonNull LinearLayout layoutOptionSecond,
      @NonNull LinearLayout layoutOptionThird, @NonNull CustomTextView tvOptionFirst,
      @NonNull CustomTextView tvOptionSecond, @NonNull CustomTextView tvOptionThird,
      @NonNull CustomTextView tvProfileTips, @NonNull CustomTextView tvProfileTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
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
    this.ivCheckFirst = ivCheckFirst;
    this.ivCheckSecond = ivCheckSecond;
    this.ivCheckThird = ivCheckThird;
    this.layoutOptionFirst = layoutOptionFirst;
    this.layoutOptionSecond = layoutOptionSecond;
    this.layoutOptionThird = layoutOptionThird;
    this.tvOptionFirst = tvOptionFirst;
    this.tvOptionSecond = tvOptionSecond;
    this.tvOptionThird = tvOptionThird;
    this.tvProfileTips = tvProfileTips;
    this.tvProfileTitle = tvProfileTitle;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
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

      id = R.id.iv_check_first;
      ImageView ivCheckFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFirst == null) {
        break missingId;
      }

      id = R.id.iv_check_second;
      ImageView ivCheckSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSecond == null) {
        break missingId;
      }

      id = R.id.iv_check_third;
      ImageView ivCheckThird = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckThird == null) {
        break missingId;
      }

      id = R.id.layout_option_first;
      LinearLayout layoutOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionFirst == null) {
        break missingId;
      }

      id = R.id.layout_option_second;
      LinearLayout layoutOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionSecond == null) {
        break missingId;
      }

      id = R.id.layout_option_third;
      LinearLayout layoutOptionThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionThird == null) {
        break missingId;
      }

      id = R.id.tv_option_first;
      CustomTextView tvOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFirst == null) {
        break missingId;
      }

      id = R.id.tv_option_second;
      CustomTextView tvOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSecond == null) {
        break missingId;
      }

      id = R.id.tv_option_third;
      CustomTextView tvOptionThird = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionThird == null) {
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

      return new FragmentTrackerSelectBinding((FitsSystemWindowFrameLayout) rootView, btnConfirm,
          btnNext, btnTrackerBmi, btnTrackerBp, btnTrackerBs, ivBmiIcon, ivBmiSelect, ivBpIcon,
          ivBpSelect, ivBsIcon, ivBsSelect, ivCheckFirst, ivCheckSecond, ivCheckThird,
          layoutOptionFirst, layoutOptionSecond, layoutOptionThird, tvOptionFirst, tvOptionSecond,
          tvOptionThird, tvProfileTips, tvProfileTitle);
    }
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static FragmentTrackerSelectBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }
}
