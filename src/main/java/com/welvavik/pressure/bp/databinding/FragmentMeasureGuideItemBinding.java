/*
 * Binds one guide step page: a ConstraintLayout root with an image, a NestedScrollView and five
 * text views for title, description, step text, step placeholder and step number. inflate produces
 * the root and passes it to bind. bind looks up the seven children in order and builds the holder
 * only when none is null. Otherwise it throws, naming the first id it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

/**
 * The private constructor means bind is the only source of instances, so callers can use every
 * field without null checks.
 */
public final class FragmentMeasureGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvGuideDesc;

  @NonNull
  public final CustomTextView tvGuideStep;

  @NonNull
  public final CustomTextView tvGuideStepHolder;

  @NonNull
  public final CustomTextView tvGuideTitle;

  @NonNull
  public final CustomTextView tvStepNum;

  /**
   * Parameter order must match bind's final call; five of the parameters are CustomTextView, so a
   * swap would compile and bind the wrong views.
   */
  private FragmentMeasureGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplash, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvGuideDesc, @NonNull CustomTextView tvGuideStep,
      @NonNull CustomTextView tvGuideStepHolder, @NonNull CustomTextView tvGuideTitle,
      @NonNull CustomTextView tvStepNum) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.scrollView = scrollView;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideStep = tvGuideStep;
    this.tvGuideStepHolder = tvGuideStepHolder;
    this.tvGuideTitle = tvGuideTitle;
    this.tvStepNum = tvStepNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach false gives the root parent-typed layout params while returning
    // the layout root itself. A true attachToRoot then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_measure_guide_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureGuideItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Ids such as scroll_view, tv_guide_desc and tv_guide_title are also used by other layouts,
    // but each lookup searches only below the given root, so those layouts do not interfere. A
    // break leaves id on the failing constant.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_step;
      CustomTextView tvGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep == null) {
        break missingId;
      }

      id = R.id.tv_guide_step_holder;
      CustomTextView tvGuideStepHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStepHolder == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_num;
      CustomTextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the root is cast to ConstraintLayout only at this
      // point.
      return new FragmentMeasureGuideItemBinding((ConstraintLayout) rootView, ivSplash, scrollView,
          tvGuideDesc, tvGuideStep, tvGuideStepHolder, tvGuideTitle, tvStepNum);
    }
    // The full resource name of the missing id is appended to the decoded prefix. A
    // NullPointerException replaces any partial result, so no holder is returned with a missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
