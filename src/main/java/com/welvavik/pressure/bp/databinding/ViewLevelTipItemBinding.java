/*
 * Binds the three children of the view_level_tip_item layout, an ImageView and two
 * CustomTextViews, to final fields under a LinearLayout root. Every inflate path funnels into
 * bind. bind finds each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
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

public final class ViewLevelTipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  /**
   * Private, with bind as the only caller, so every field is non-null once the object exists.
   */
  private ViewLevelTipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvRange) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand below, so the returned view is this
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_level_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelTipItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_level, tv_level, tv_range. The first null result breaks out while id still
    // holds that lookup's value, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_range;
      CustomTextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead.
      return new ViewLevelTipItemBinding((LinearLayout) rootView, ivLevel, tvLevel, tvRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that failed, for example one ending in
    // id/tv_range when only the last lookup failed.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
