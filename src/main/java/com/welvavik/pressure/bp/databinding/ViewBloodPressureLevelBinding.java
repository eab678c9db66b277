/*
 * View binding for view_blood_pressure_level that resolves eleven child views under a
 * ConstraintLayout root and exposes them as final fields. The inflate overloads build the view
 * tree and pass its root to bind, which looks up each id in a fixed order inside a labeled block.
 * The first id not found breaks out of the block, and the method throws a NullPointerException
 * naming that id's resource. Once bind returns, every field is non-null and refers to a view in
 * the same tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ViewBloodPressureLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivLevelTips;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelDesc;

  @NonNull
  public final CustomTextView tvLevelRange;

  /**
   * viewBpLevel0 to viewBpLevel5 are six separate required views, which bind looks up in index
   * order.
   */
  @NonNull
  public final View viewBpLevel0;

  @NonNull
  public final View viewBpLevel1;

  @NonNull
  public final View viewBpLevel2;

  @NonNull
  public final View viewBpLevel3;

  @NonNull
  public final View viewBpLevel4;

  @NonNull
  public final View viewBpLevel5;

  @NonNull
  public final View viewLevelIndicator;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewBloodPressureLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelTips, @NonNull CustomTextView tvLevel,
      @NonNull CustomTextView tvLevelDesc, @NonNull CustomTextView tvLevelRange,
      @NonNull View viewBpLevel0, @NonNull View viewBpLevel1, @NonNull View viewBpLevel2,
      @NonNull View viewBpLevel3, @NonNull View viewBpLevel4, @NonNull View viewBpLevel5,
      @NonNull View viewLevelIndicator) {
    this.root = rootView;
    this.ivLevelTips = ivLevelTips;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelRange = tvLevelRange;
    this.viewBpLevel0 = viewBpLevel0;
    this.viewBpLevel1 = viewBpLevel1;
    this.viewBpLevel2 = viewBpLevel2;
    this.viewBpLevel3 = viewBpLevel3;
    this.viewBpLevel4 = viewBpLevel4;
    this.viewBpLevel5 = viewBpLevel5;
    this.viewLevelIndicator = viewLevelIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params, and addView attaches the view
    // only when asked.
    View root = inflater.inflate(R.layout.view_blood_pressure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if tv_level_desc is absent, id still holds R.id.tv_level_desc when the break runs,
    // so the code after the block reports that name, and the views found earlier are discarded.
    missingId: {
      id = R.id.iv_level_tips;
      // findChildViewById looks among rootView's descendants, not rootView itself, and returns
      // null when the id is not found.
      ImageView ivLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_bp_level_0;
      View viewBpLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_1;
      View viewBpLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_2;
      View viewBpLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_3;
      View viewBpLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_4;
      View viewBpLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel4 == null) {
        break missingId;
      }

      id = R.id.view_bp_level_5;
      View viewBpLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBpLevel5 == null) {
        break missingId;
      }

      id = R.id.view_level_indicator;
      View viewLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelIndicator == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all ids were found.
      return new ViewBloodPressureLevelBinding((ConstraintLayout) rootView, ivLevelTips, tvLevel,
          tvLevelDesc, tvLevelRange, viewBpLevel0, viewBpLevel1, viewBpLevel2, viewBpLevel3,
          viewBpLevel4, viewBpLevel5, viewLevelIndicator);
    }
    // Reached only through a break, so id is the first missing view; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
