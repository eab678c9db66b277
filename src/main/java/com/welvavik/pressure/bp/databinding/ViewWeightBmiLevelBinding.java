/*
 * Binds the thirteen child views of the BMI level layout to typed, final fields so callers can
 * reach them without their own id lookups. The inflate overloads build the view tree from the
 * layout resource, optionally add it to a parent, and then pass it to bind. bind looks up each
 * child by id in a fixed order and only constructs the binding once every lookup has succeeded.
 * The first missing child stops the lookups and raises an exception that names that child's
 * resource.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ViewWeightBmiLevelBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, so the layout's top-level element
   * must be a ConstraintLayout or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView levelFlag;

  @NonNull
  public final LinearLayout levelTitle;

  @NonNull
  public final CustomTextView level;

  @NonNull
  public final CustomTextView levelDesc;

  @NonNull
  public final CustomTextView levelRange;

  /**
   * bmiLevel0 through bmiLevel7 are eight separate views, each bound from its own view_bmi_level_N
   * id rather than gathered into an array.
   */
  @NonNull
  public final View bmiLevel0;

  @NonNull
  public final View bmiLevel1;

  @NonNull
  public final View bmiLevel2;

  @NonNull
  public final View bmiLevel3;

  @NonNull
  public final View bmiLevel4;

  @NonNull
  public final View bmiLevel5;

  @NonNull
  public final View bmiLevel6;

  @NonNull
  public final View bmiLevel7;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field of a binding is ever null.
   */
  private ViewWeightBmiLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewBmiLevel0,
      @NonNull View viewBmiLevel1, @NonNull View viewBmiLevel2, @NonNull View viewBmiLevel3,
      @NonNull View viewBmiLevel4, @NonNull View viewBmiLevel5, @NonNull View viewBmiLevel6,
      @NonNull View viewBmiLevel7) {
    this.root = rootView;
    this.levelFlag = ivLevelFlag;
    this.levelTitle = lyLevelTitle;
    this.level = tvLevel;
    this.levelDesc = tvLevelDesc;
    this.levelRange = tvLevelRange;
    this.bmiLevel0 = viewBmiLevel0;
    this.bmiLevel1 = viewBmiLevel1;
    this.bmiLevel2 = viewBmiLevel2;
    this.bmiLevel3 = viewBmiLevel3;
    this.bmiLevel4 = viewBmiLevel4;
    this.bmiLevel5 = viewBmiLevel5;
    this.bmiLevel6 = viewBmiLevel6;
    this.bmiLevel7 = viewBmiLevel7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_level_flag;
      // The lookups run in a fixed order, so when several children are absent only the first is
      // reported; with both tv_level and view_bmi_level_3 missing, the message names tv_level.
      ImageView levelFlag = ViewBindings.findChildViewById(rootView, id);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView levelRange = ViewBindings.findChildViewById(rootView, id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_0;
      View bmiLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_1;
      View bmiLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_2;
      View bmiLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_3;
      View bmiLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel3 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_4;
      View bmiLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel4 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_5;
      View bmiLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel5 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_6;
      View bmiLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel6 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_7;
      View bmiLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevel7 == null) {
        break missingId;
      }

      return new ViewWeightBmiLevelBinding((ConstraintLayout) rootView, levelFlag, levelTitle,
          level, levelDesc, levelRange, bmiLevel0, bmiLevel1, bmiLevel2, bmiLevel3, bmiLevel4,
          bmiLevel5, bmiLevel6, bmiLevel7);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
