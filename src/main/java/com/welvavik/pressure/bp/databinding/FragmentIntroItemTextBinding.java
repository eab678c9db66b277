/*
 * Wraps layout fragment_intro_item_text: inflate builds the tree detached, optionally adds it to
 * the parent, and hands the root to bind, which requires the child views detail_view and tv_title
 * and keeps them with the root LinearLayout.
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

public final class FragmentIntroItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View detailView;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentIntroItemTextBinding(@NonNull LinearLayout rootView, @NonNull View detailView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false applies the parent's layout parameters without attaching; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_intro_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out at the first null, leaving id naming that view; a
    // tv_title view of another class fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.detail_view;
      View detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIntroItemTextBinding((LinearLayout) rootView, detailView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
