/*
 * Holds direct references to the children of the view_heart_rate_level layout so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id inside the root and passes them to the private constructor, so a binding exists only
 * when every child was found. The root must be a ConstraintLayout, because bind casts it. When
 * attachToParent is true, the view is added to the parent only after inflation. The parent still
 * supplies layout parameters, but attachment stays under the caller's control.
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

public final class ViewHeartRateLevelBinding implements ViewBinding {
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

  @NonNull
  public final View hrLevel0;

  @NonNull
  public final View hrLevel1;

  @NonNull
  public final View hrLevel2;

  /**
   * Only bind calls this, and only after checking each argument against null, so none of the
   * public fields ever holds null.
   */
  private ViewHeartRateLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewHrLevel0, @NonNull View viewHrLevel1,
      @NonNull View viewHrLevel2) {
    this.root = rootView;
    this.levelFlag = ivLevelFlag;
    this.levelTitle = lyLevelTitle;
    this.level = tvLevel;
    this.levelDesc = tvLevelDesc;
    this.levelRange = tvLevelRange;
    this.hrLevel0 = viewHrLevel0;
    this.hrLevel1 = viewHrLevel1;
    this.hrLevel2 = viewHrLevel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeartRateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view by hand below. This makes the inflater
    // return the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.view_heart_rate_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeartRateLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the exception code below and skips the
    // constructor. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.iv_level_flag;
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

      id = R.id.view_hr_level_0;
      View hrLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel0 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_1;
      View hrLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel1 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_2;
      View hrLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (hrLevel2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the NullPointerException below.
      return new ViewHeartRateLevelBinding((ConstraintLayout) rootView, levelFlag, levelTitle,
          level, levelDesc, levelRange, hrLevel0, hrLevel1, hrLevel2);
    }
    // Turns the last recorded id into its full resource name. For example, if the third lookup
    // failed, the name ends in id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the stack trace shows which view id was absent
    // from the layout.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
