/*
 * Binds the three CustomTextView options of the view_tracker_menu layout to final fields under a
 * LinearLayout root. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent by hand, and then call bind. bind finds each option by id in order. It builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * id not found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ViewTrackerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView optionPrimary;

  @NonNull
  public final CustomTextView optionSecondary;

  @NonNull
  public final CustomTextView optionTertiary;

  /**
   * Private, with bind as the sole caller, so each option field is non-null once constructed.
   */
  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView optionPrimary, @NonNull CustomTextView optionSecondary,
      @NonNull CustomTextView optionTertiary) {
    this.rootView = rootView;
    this.optionPrimary = optionPrimary;
    this.optionSecondary = optionSecondary;
    this.optionTertiary = optionTertiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater returns this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run option_primary, option_secondary, option_tertiary. A null result breaks out
    // while id still holds that lookup's value, so later options are never checked.
    missingId: {
      id = R.id.option_primary;
      CustomTextView optionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (optionPrimary == null) {
        break missingId;
      }

      id = R.id.option_secondary;
      CustomTextView optionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (optionSecondary == null) {
        break missingId;
      }

      id = R.id.option_tertiary;
      CustomTextView optionTertiary = ViewBindings.findChildViewById(rootView, id);
      if (optionTertiary == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ViewTrackerMenuBinding((LinearLayout) rootView, optionPrimary, optionSecondary,
          optionTertiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing id's resource name, for example one ending in
    // id/option_secondary when the second lookup failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
