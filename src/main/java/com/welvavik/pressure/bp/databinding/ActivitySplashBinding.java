/*
 * View-binding holder for activity_splash, built on direct view lookups rather than data binding.
 * inflate creates the layout and passes its root to bind, which looks up six child views by id and
 * wraps them with the root LinearLayout in an immutable instance. bind checks the ids in a fixed
 * order and stops at the first one it cannot find, adding that id's resource name to a
 * NullPointerException message.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLastRecord;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tvRecordTitle;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLastRecord, @NonNull LinearLayout layoutRecord,
      @NonNull LinearLayout layoutTip, @NonNull LottieAnimationView lottieHeart,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView tvRecordTitle) {
    this.rootView = rootView;
    this.layoutLastRecord = layoutLastRecord;
    this.layoutRecord = layoutRecord;
    this.layoutTip = layoutTip;
    this.lottieHeart = lottieHeart;
    this.progressBar = progressBar;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root,
    // which bind needs; with true, LayoutInflater would return the parent instead. The parent is
    // still passed so that its layout params are generated.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.layout_last_record;
      // findChildViewById searches within rootView's children, and a null result means the layout
      // has no view with this id.
      LinearLayout layoutLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRecord == null) {
        break missingId;
      }

      id = R.id.layout_record;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.lottie_heart;
      LottieAnimationView lottieHeart = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      CustomTextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((LinearLayout) rootView, layoutLastRecord, layoutRecord,
          layoutTip, lottieHeart, progressBar, tvRecordTitle);
    }
    // Example: if R.id.progress_bar is absent, the first four lookups succeed, id is left at that
    // value, and its full resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the decoded prefix followed by the missing resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
