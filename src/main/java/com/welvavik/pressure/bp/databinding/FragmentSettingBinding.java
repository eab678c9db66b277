/*
 * Binds the views of the fragment_setting layout to typed final fields, so callers reach each view
 * without looking it up by id again. Both inflate overloads build the layout and pass the new root
 * to bind. bind looks up every child id in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming it, and otherwise passes all found views to the private
 * constructor. An instance keeps no state beyond these references, and getRoot returns the root
 * ConstraintLayout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is typed as ConstraintLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final SwitchCompat btnSwitchNotification;

  @NonNull
  public final CustomTextView btnUpgrade;

  @NonNull
  public final ImageView ivExData;

  @NonNull
  public final ImageView ivExDataHr;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyUmp;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRemoveAd;

  @NonNull
  public final ImageView ivSetProfile;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final RelativeLayout lyExData;

  @NonNull
  public final RelativeLayout lyExDataHr;

  @NonNull
  public final RelativeLayout lyFeedback;

  @NonNull
  public final RelativeLayout lyLanguage;

  @NonNull
  public final RelativeLayout lyNotification;

  @NonNull
  public final RelativeLayout lyPrivacyPolicy;

  @NonNull
  public final RelativeLayout lyPrivacyUmp;

  @NonNull
  public final ConstraintLayout lyProCard;

  @NonNull
  public final RelativeLayout lyRate;

  @NonNull
  public final RelativeLayout lyReminder;

  @NonNull
  public final ConstraintLayout lyRemoveAd;

  @NonNull
  public final RelativeLayout lySetProfile;

  @NonNull
  public final RelativeLayout lyVersion;

  /**
   * A NativeViewMulti from the imported ad library; bind finds and checks it the same way as the
   * platform views, so a layout without it fails like any other missing id.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdsFree;

  @NonNull
  public final CustomTextView tvCustomer;

  @NonNull
  public final CustomTextView tvGeneral;

  @NonNull
  public final CustomTextView tvPolicy;

  @NonNull
  public final CustomTextView tvPro;

  @NonNull
  public final CustomTextView tvRemoveAd;

  @NonNull
  public final CustomTextView tvRemoveAdDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVersion;

  /**
   * Declared as a plain View, so any view class carrying the view_dot id satisfies bind.
   */
  @NonNull
  public final View viewDot;

  /**
   * Private so that only bind can build an instance, which keeps every non-null field filled.
   * Parameters follow the field declaration order, and bind's call must match it exactly: many
   * neighbouring parameters share a type, so swapped arguments would still compile but wire the
   * wrong views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout bgView, @NonNull SwitchCompat btnSwitchNotification,
      @NonNull CustomTextView btnUpgrade, @NonNull ImageView ivExData, @NonNull ImageView ivExDataHr,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivLanguage, @NonNull ImageView ivNotification,
      @NonNull ImageView ivPrivacy, @NonNull ImageView ivPrivacyUmp, @NonNull ImageView ivPro,
      @NonNull ImageView ivRate, @NonNull ImageView ivReminder, @NonNull ImageView ivRemoveAd,
      @NonNull ImageView ivSetProfile, @NonNull ImageView ivVersion,
      @NonNull RelativeLayout lyExData, @NonNull RelativeLayout lyExDataHr,
      @NonNull RelativeLayout lyFeedback, @NonNull RelativeLayout lyLanguage,
      @NonNull RelativeLayout lyNotification, @NonNull RelativeLayout lyPrivacyPolicy,
      @NonNull RelativeLayout lyPrivacyUmp, @NonNull ConstraintLayout lyProCard,
      @NonNull RelativeLayout lyRate, @NonNull RelativeLayout lyReminder,
      @NonNull ConstraintLayout lyRemoveAd, @NonNull RelativeLayout lySetProfile,
      @NonNull RelativeLayout lyVersion, @NonNull NativeViewMulti nativeView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAdsFree,
      @NonNull CustomTextView tvCustomer, @NonNull CustomTextView tvGeneral,
      @NonNull CustomTextView tvPolicy, @NonNull CustomTextView tvPro,
      @NonNull CustomTextView tvRemoveAd, @NonNull CustomTextView tvRemoveAdDesc,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvVersion, @NonNull View viewDot) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bgView = bgView;
    this.btnSwitchNotification = btnSwitchNotification;
    this.btnUpgrade = btnUpgrade;
    this.ivExData = ivExData;
    this.ivExDataHr = ivExDataHr;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivNotification = ivNotification;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyUmp = ivPrivacyUmp;
    this.ivPro = ivPro;
    this.ivRate = ivRate;
    this.ivReminder = ivReminder;
    this.ivRemoveAd = ivRemoveAd;
    this.ivSetProfile = ivSetProfile;
    this.ivVersion = ivVersion;
    this.lyExData = lyExData;
    this.lyExDataHr = lyExDataHr;
    this.lyFeedback = lyFeedback;
    this.lyLanguage = lyLanguage;
    this.lyNotification = lyNotification;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyPrivacyUmp = lyPrivacyUmp;
    this.lyProCard = lyProCard;
    this.lyRate = lyRate;
    this.lyReminder = lyReminder;
    this.lyRemoveAd = lyRemoveAd;
    this.lySetProfile = lySetProfile;
    this.lyVersion = lyVersion;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvAdsFree = tvAdsFree;
    this.tvCustomer = tvCustomer;
    this.tvGeneral = tvGeneral;
    this.tvPolicy = tvPolicy;
    this.tvPro = tvPro;
    this.tvRemoveAd = tvRemoveAd;
    this.tvRemoveAdDesc = tvRemoveAdDesc;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewDot = viewDot;
  }

  /**
   * Required by ViewBinding; returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater creates no LayoutParams from the root's layout_ attributes
   * and nothing is attached; the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the new layout root
    // rather than parent; the parent, when given, only supplies LayoutParams for that root.
    // Attaching here would hand the parent to bind and break the root cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, not only one from inflate, but
   * rootView itself must be a ConstraintLayout or the constructor-call cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that failed.
    // The block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views below rootView. Its generic result is assigned to the
      // declared type, so a view with this id but another class throws ClassCastException here
      // instead of yielding null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      // The first absent id ends the whole bind; later ids are not checked, so the error reports
      // only one missing view even if several are absent.
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bg_view;
      FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_switch_notification;
      SwitchCompat btnSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNotification == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      CustomTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_ex_data;
      ImageView ivExData = ViewBindings.findChildViewById(rootView, id);
      if (ivExData == null) {
        break missingId;
      }

      id = R.id.iv_ex_data_hr;
      ImageView ivExDataHr = ViewBindings.findChildViewById(rootView, id);
      if (ivExDataHr == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_privacy_ump;
      ImageView ivPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyUmp == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_remove_ad;
      ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_set_profile;
      ImageView ivSetProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSetProfile == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      id = R.id.ly_ex_data;
      RelativeLayout lyExData = ViewBindings.findChildViewById(rootView, id);
      if (lyExData == null) {
        break missingId;
      }

      id = R.id.ly_ex_data_hr;
      RelativeLayout lyExDataHr = ViewBindings.findChildViewById(rootView, id);
      if (lyExDataHr == null) {
        break missingId;
      }

      id = R.id.ly_feedback;
      RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.ly_language;
      RelativeLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.ly_notification;
      RelativeLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
      if (lyNotification == null) {
        break missingId;
      }

      id = R.id.ly_privacy_policy;
      RelativeLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_privacy_ump;
      RelativeLayout lyPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyUmp == null) {
        break missingId;
      }

      // Declared as ConstraintLayout while most ly_ rows are RelativeLayout, so the ly_pro_card
      // element in the layout must be a ConstraintLayout or this assignment throws.
      id = R.id.ly_pro_card;
      ConstraintLayout lyProCard = ViewBindings.findChildViewById(rootView, id);
      if (lyProCard == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      RelativeLayout lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.ly_reminder;
      RelativeLayout lyReminder = ViewBindings.findChildViewById(rootView, id);
      if (lyReminder == null) {
        break missingId;
      }

      // Like ly_pro_card, this row is expected to be a ConstraintLayout rather than a
      // RelativeLayout.
      id = R.id.ly_remove_ad;
      ConstraintLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (lyRemoveAd == null) {
        break missingId;
      }

      id = R.id.ly_set_profile;
      RelativeLayout lySetProfile = ViewBindings.findChildViewById(rootView, id);
      if (lySetProfile == null) {
        break missingId;
      }

      id = R.id.ly_version;
      RelativeLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      // Found and checked like the platform views; only the declared class differs.
      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ads_free;
      CustomTextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsFree == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      CustomTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_general;
      CustomTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      CustomTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      CustomTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      CustomTextView tvRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad_desc;
      CustomTextView tvRemoveAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every local above is non-null, which the constructor
      // call relies on.
      id = R.id.view_dot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the arguments must stay in the constructor's
      // parameter order, and the cast applies to rootView itself, not to a child.
      return new FragmentSettingBinding((ConstraintLayout) rootView, adContainer, bgView,
          btnSwitchNotification, btnUpgrade, ivExData, ivExDataHr, ivFeedback, ivLanguage,
          ivNotification, ivPrivacy, ivPrivacyUmp, ivPro, ivRate, ivReminder, ivRemoveAd,
          ivSetProfile, ivVersion, lyExData, lyExDataHr, lyFeedback, lyLanguage, lyNotification,
          lyPrivacyPolicy, lyPrivacyUmp, lyProCard, lyRate, lyReminder, lyRemoveAd, lySetProfile,
          lyVersion, nativeView, scrollView, tvAdsFree, tvCustomer, tvGeneral, tvPolicy, tvPro,
          tvRemoveAd, tvRemoveAdDesc, tvTitle, tvVersion, viewDot);
    }
    // The message is the result of StringDecoder.decode followed by the full resource name of the
    // missing id, in the form package:type/entry, resolved against rootView's resources.
    String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
    // An unchecked exception, so callers need no try block; a layout that lacks any bound id fails
    // at bind time rather than at the first use of that field.
    throw new NullPointerException(missingId);
  }
}
