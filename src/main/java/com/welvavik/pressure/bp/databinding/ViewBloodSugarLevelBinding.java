/*
 * View binding for view_blood_sugar_level that holds eight child views of a ConstraintLayout root:
 * three CustomTextViews, four level views and an indicator. inflate creates the tree detached and
 * hands its root to bind. bind resolves the ids in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding always has every field set.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ViewBloodSugarLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomTextView editTargetRange;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelRange;

  /**
   * viewBsLevel0 to viewBsLevel3 are four required views, which bind looks up in index order.
   */
  @NonNull
  public final View viewBsLevel0;

  @NonNull
  public final View viewBsLevel1;

  @NonNull
  public final View viewBsLevel2;

  @NonNull
  public final View viewBsLevel3;

  @NonNull
  public final View viewLevelIndicator;

  private ViewBloodSugarLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView editTargetRange, @NonNull CustomTextView tvLevel,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewBsLevel0, @NonNull View viewBsLevel1,
      @NonNull View viewBsLevel2, @NonNull View viewBsLevel3, @NonNull View viewLevelIndicator) {
    this.root = rootView;
    this.editTargetRange = editTargetRange;
    this.tvLevel = tvLevel;
    this.tvLevelRange = tvLevelRange;
    this.viewBsLevel0 = viewBsLevel0;
    this.viewBsLevel1 = viewBsLevel1;
    this.viewBsLevel2 = viewBsLevel2;
    this.viewBsLevel3 = viewBsLevel3;
    this.viewLevelIndicator = viewLevelIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; attaching is done
    // separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_blood_sugar_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodSugarLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching the
    // return means all eight views were found.
    missingId: {
      id = R.id.edit_target_range;
      // The result is assigned to a CustomTextView without a check, so a view of another type
      // under this id throws ClassCastException.
      CustomTextView editTargetRange = ViewBindings.findChildViewById(rootView, id);
      if (editTargetRange == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      id = R.id.view_bs_level_0;
      View viewBsLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel0 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_1;
      View viewBsLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel1 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_2;
      View viewBsLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel2 == null) {
        break missingId;
      }

      id = R.id.view_bs_level_3;
      View viewBsLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBsLevel3 == null) {
        break missingId;
      }

      id = R.id.view_level_indicator;
      View viewLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind accepts only the root of this layout or another
      // ConstraintLayout with the same ids.
      return new ViewBloodSugarLevelBinding((ConstraintLayout) rootView, editTargetRange, tvLevel,
          tvLevelRange, viewBsLevel0, viewBsLevel1, viewBsLevel2, viewBsLevel3, viewLevelIndicator);
    }
    // Example: with view_bs_level_2 missing, the first five lookups succeed, id is
    // R.id.view_bs_level_2 at the break, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
