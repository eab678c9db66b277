/*
 * Wraps the item_ingredient_view layout, whose root is a LinearLayout holding one text view.
 * inflate always inflates without attaching and adds the root to the parent itself only when
 * asked, then hands the root to bind. bind looks up the child by id, builds the binding when the
 * child is found, and otherwise throws.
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

public final class ItemIngredientViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvIngredient;

  private ItemIngredientViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvIngredient) {
    this.rootView = rootView;
    this.tvIngredient = tvIngredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIngredientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root the parent's layout params.
    // The view is added on the next line only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_ingredient_view, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIngredientViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the shared error path below; the id is
    // kept for the error message.
    missingId: {
      id = R.id.tv_ingredient;
      CustomTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredient == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new ItemIngredientViewBinding((LinearLayout) rootView, tvIngredient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the id that was not found.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
