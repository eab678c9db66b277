/*
 * Binds the views of the five_rate_tip_dialog layout by id lookup instead of through a binding
 * base class: a close image, several labels, five star images, a row layout holding them and a top
 * image. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then calls bind. bind looks up each id in a fixed order and stops at the first one it cannot
 * find, raising a NullPointerException whose message ends with that view's resource name. The root
 * must be the LinearLayout that getRoot returns.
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

/**
 * Final with a private constructor, so bind is the only way an instance is created.
 */
public final class FiveRateTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView feedbackTip;

  @NonNull
  public final CustomTextView rateButton;

  @NonNull
  public final CustomTextView rateTip;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final CustomTextView starTipText;

  @NonNull
  public final LinearLayout starsLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * All fourteen arguments are non-null; bind calls this only after every lookup has succeeded.
   */
  private FiveRateTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull CustomTextView feedbackTip, @NonNull CustomTextView rateButton,
      @NonNull CustomTextView rateTip, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull CustomTextView starTipText, @NonNull LinearLayout starsLayout,
      @NonNull CustomTextView titleText, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.feedbackTip = feedbackTip;
    this.rateButton = rateButton;
    this.rateTip = rateTip;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starTipText = starTipText;
    this.starsLayout = starsLayout;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so that bind
    // always sees the inflated root itself.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveRateTipDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the id that was missing.
    int id;
    // A labelled block: the first missing view breaks out to the code that builds the exception,
    // and the return inside is reached only if all thirteen lookups succeed.
    missingId: {
      id = R.id.close_button;
      // Searches rootView for the id and returns null when no such view exists.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedback_tip;
      CustomTextView feedbackTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTip == null) {
        break missingId;
      }

      id = R.id.rate_button;
      CustomTextView rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rate_tip;
      CustomTextView rateTip = ViewBindings.findChildViewById(rootView, id);
      if (rateTip == null) {
        break missingId;
      }

      // The five stars are looked up in numeric order, so when several are missing the error names
      // the lowest-numbered one.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_tip_text;
      CustomTextView starTipText = ViewBindings.findChildViewById(rootView, id);
      if (starTipText == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      LinearLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; a root of another type throws ClassCastException
      // even if every child was found.
      return new FiveRateTipDialogBinding((LinearLayout) rootView, closeButton, feedbackTip,
          rateButton, rateTip, star1, star2, star3, star4, star5, starTipText, starsLayout,
          titleText, topImage);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, which callers of inflate and bind
    // receive directly.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
