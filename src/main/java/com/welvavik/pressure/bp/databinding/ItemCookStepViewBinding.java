/*
 * Gives typed access to the two text views of item_cook_step_view under a LinearLayout root,
 * without data binding. inflate creates the layout, adds it to the parent if asked and calls bind.
 * bind finds tv_step and then tv_step_content, and throws a NullPointerException as soon as one is
 * missing.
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

public final class ItemCookStepViewBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView tvStepContent;

  /**
   * Reachable only from bind, after both lookups have succeeded.
   */
  private ItemCookStepViewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvStep,
      @NonNull CustomTextView tvStepContent) {
    this.rootView = rootView;
    this.tvStep = tvStep;
    this.tvStepContent = tvStepContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout parameters. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_cook_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookStepViewBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break leaves it naming the missing view. For
    // example, if tv_step exists but tv_step_content does not, id ends as R.id.tv_step_content.
    missingId: {
      id = R.id.tv_step;
      CustomTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_content;
      CustomTextView tvStepContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStepContent == null) {
        break missingId;
      }

      return new ItemCookStepViewBinding((LinearLayout) rootView, tvStep, tvStepContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the result of StringDecoder.decode for its two arguments followed by
    // the resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
