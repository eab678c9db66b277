/*
 * View-binding holder for activity_user_profile, built on direct view lookups rather than data
 * binding. inflate creates the layout detached and hands its root to bind. bind looks up fifteen
 * child views by id in a fixed order and returns an immutable instance holding them together with
 * the root LinearLayout. The first id that is not found stops the lookups and is reported as a
 * NullPointerException whose message ends with that id's resource name.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomTextView btnSkip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFemaleAvatar;

  @NonNull
  public final ImageView ivFemaleChecked;

  @NonNull
  public final ImageView ivMaleAvatar;

  @NonNull
  public final ImageView ivMaleChecked;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvIntro;

  @NonNull
  public final CustomTextView tvName;

  /**
   * All references are final and set only here, so bind must have found every view before it calls
   * this constructor.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnSave, @NonNull CustomTextView btnSkip, @NonNull ImageView ivBack,
      @NonNull ImageView ivFemaleAvatar, @NonNull ImageView ivFemaleChecked,
      @NonNull ImageView ivMaleAvatar, @NonNull ImageView ivMaleChecked,
      @NonNull LinearLayout layoutAge, @NonNull LinearLayout layoutFemale,
      @NonNull LinearLayout layoutMale, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutToolbar, @NonNull CustomTextView tvAge,
      @NonNull CustomTextView tvIntro, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.ivBack = ivBack;
    this.ivFemaleAvatar = ivFemaleAvatar;
    this.ivFemaleChecked = ivFemaleChecked;
    this.ivMaleAvatar = ivMaleAvatar;
    this.ivMaleChecked = ivMaleChecked;
    this.layoutAge = layoutAge;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.layoutName = layoutName;
    this.layoutToolbar = layoutToolbar;
    this.tvAge = tvAge;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built from, for use as the content view.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than the
    // parent, and the parent is passed only so its layout params are generated. The addView call
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each failed lookup breaks out with id still naming the missing view,
    // which skips the constructor.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches within rootView's children, and a null result means this id is
      // absent from the layout.
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the first one is
      // reported.
      id = R.id.iv_female_avatar;
      ImageView ivFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_female_checked;
      ImageView ivFemaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleChecked == null) {
        break missingId;
      }

      id = R.id.iv_male_avatar;
      ImageView ivMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleAvatar == null) {
        break missingId;
      }

      id = R.id.iv_male_checked;
      ImageView ivMaleChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleChecked == null) {
        break missingId;
      }

      id = R.id.layout_age;
      LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_female;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      CustomTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all fifteen ids were found.
      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown here rather than the missing-id error.
      return new ActivityUserProfileBinding((LinearLayout) rootView, btnSave, btnSkip, ivBack,
          ivFemaleAvatar, ivFemaleChecked, ivMaleAvatar, ivMaleChecked, layoutAge, layoutFemale,
          layoutMale, layoutName, layoutToolbar, tvAge, tvIntro, tvName);
    }
    // Example: if tv_age is absent, the twelve earlier lookups succeed, id holds R.id.tv_age, and
    // getResourceName returns its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
