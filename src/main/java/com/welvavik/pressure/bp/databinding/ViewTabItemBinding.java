/*
 * Binds the four children of the view_tab_item layout to final fields under a LinearLayout root:
 * an icon, two CustomTextViews (normal and selected) and a plain View. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent themselves, and then call bind.
 * bind looks up each child by id in a fixed order. It returns a binding only if all four are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final CustomTextView tvTabNormal;

  @NonNull
  public final CustomTextView tvTabSelected;

  @NonNull
  public final View viewTabDot;

  /**
   * Only bind calls this, after every lookup succeeded, so the public fields are never null.
   */
  private ViewTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull CustomTextView tvTabNormal, @NonNull CustomTextView tvTabSelected,
      @NonNull View viewTabDot) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabNormal = tvTabNormal;
    this.tvTabSelected = tvTabSelected;
    this.viewTabDot = viewTabDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's own root, so bind can
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_tab_icon, tv_tab_normal, tv_tab_selected, view_tab_dot. The first null result
    // breaks out with id still set to that lookup's value.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_normal;
      CustomTextView tvTabNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNormal == null) {
        break missingId;
      }

      id = R.id.tv_tab_selected;
      CustomTextView tvTabSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSelected == null) {
        break missingId;
      }

      id = R.id.view_tab_dot;
      // Typed as a plain View, so the matching child may be any view class.
      View viewTabDot = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDot == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // exception below.
      return new ViewTabItemBinding((LinearLayout) rootView, ivTabIcon, tvTabNormal, tvTabSelected,
          viewTabDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, for example one ending in
    // id/view_tab_dot when only the last lookup failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
