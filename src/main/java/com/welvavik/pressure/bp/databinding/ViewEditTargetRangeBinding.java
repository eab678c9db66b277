/*
 * View binding for view_edit_target_range holding seven child views of a LinearLayout root: a
 * status image, a marker view and five CustomTextViews. inflate builds the tree without attaching
 * it, adds it to the parent if asked, and passes the root to bind. bind looks up the ids in a
 * fixed order and throws a NullPointerException carrying the first missing id's resource name, so
 * a returned binding has every field non-null.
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

public final class ViewEditTargetRangeBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; bind does not search it, only its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final View normalMark;

  @NonNull
  public final CustomTextView tvHighRange;

  @NonNull
  public final CustomTextView tvLowRange;

  @NonNull
  public final CustomTextView tvNormalRange;

  @NonNull
  public final CustomTextView tvSlightHighRange;

  @NonNull
  public final CustomTextView tvStatusName;

  private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull View normalMark, @NonNull CustomTextView tvHighRange,
      @NonNull CustomTextView tvLowRange, @NonNull CustomTextView tvNormalRange,
      @NonNull CustomTextView tvSlightHighRange, @NonNull CustomTextView tvStatusName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.normalMark = normalMark;
    this.tvHighRange = tvHighRange;
    this.tvLowRange = tvLowRange;
    this.tvNormalRange = tvNormalRange;
    this.tvSlightHighRange = tvSlightHighRange;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_status;
      // A view with this id but a different class fails the implicit cast with ClassCastException
      // rather than the missing-view NullPointerException.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.normal_mark;
      View normalMark = ViewBindings.findChildViewById(rootView, id);
      if (normalMark == null) {
        break missingId;
      }

      id = R.id.tv_high_range;
      CustomTextView tvHighRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHighRange == null) {
        break missingId;
      }

      id = R.id.tv_low_range;
      CustomTextView tvLowRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLowRange == null) {
        break missingId;
      }

      id = R.id.tv_normal_range;
      CustomTextView tvNormalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRange == null) {
        break missingId;
      }

      id = R.id.tv_slight_high_range;
      CustomTextView tvSlightHighRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSlightHighRange == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      CustomTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; all seven lookups succeeding does not guard against a
      // different root type.
      return new ViewEditTargetRangeBinding((LinearLayout) rootView, ivStatus, normalMark,
          tvHighRange, tvLowRange, tvNormalRange, tvSlightHighRange, tvStatusName);
    }
    // Example: if tv_normal_range is absent, the four earlier lookups pass, the fifth breaks with
    // id set to it, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
