/*
 * Binds the measurement guide layout: a FrameLayout root holding a title bar with back control, a
 * card with guide texts, an image, a next control and a placeholder view. inflate produces the
 * root and passes it to bind. bind checks eleven children in a fixed order and constructs the
 * holder only when all are found. Otherwise it throws a NullPointerException naming the first
 * absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

/**
 * Instances exist only through bind, because the constructor is private; every field is therefore
 * non-null.
 */
public final class FragmentMeasureGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView guideFingerHr;

  @NonNull
  public final CardView lyGuide;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CustomTextView tvGuide1;

  @NonNull
  public final CustomTextView tvGuide2;

  @NonNull
  public final CustomTextView tvGuide3;

  @NonNull
  public final CustomTextView tvGuideDesc;

  @NonNull
  public final CustomTextView tvGuideTitle;

  /**
   * Bound as a plain View, so any widget type under view_holder satisfies the lookup; the other
   * fields require their declared classes.
   */
  @NonNull
  public final View viewHolder;

  /**
   * The arguments must arrive in the order bind passes them. Several share the CustomTextView
   * type, so a reordering would go unnoticed by the compiler.
   */
  private FragmentMeasureGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnNext, @NonNull ImageView guideFingerHr, @NonNull CardView lyGuide,
      @NonNull RelativeLayout lyTitleBar, @NonNull CustomTextView tvGuide1,
      @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3,
      @NonNull CustomTextView tvGuideDesc, @NonNull CustomTextView tvGuideTitle,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideFingerHr = guideFingerHr;
    this.lyGuide = lyGuide;
    this.lyTitleBar = lyTitleBar;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent without attaching yields parent-typed layout params while returning
    // the layout root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_measure_guide, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureGuideBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id holding the constant that failed. For example, a missing tv_guide_2 stops
    // the checks after tv_guide_1, and tv_guide_3 onward are never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_finger_hr;
      ImageView guideFingerHr = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHr == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      CardView lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_guide_1;
      CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tv_guide_2;
      CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_guide_3;
      CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; only then is the root cast to FrameLayout.
      return new FragmentMeasureGuideBinding((FrameLayout) rootView, btnBack, btnNext,
          guideFingerHr, lyGuide, lyTitleBar, tvGuide1, tvGuide2, tvGuide3, tvGuideDesc,
          tvGuideTitle, viewHolder);
    }
    // The resource name in package:type/entry form is appended to the decoded prefix, so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
