/*
 * Wraps the views of layout fragment_intro_item_img3 in one object: the inflate overloads build
 * the tree and pass its root to bind, which finds three child views by id and stores them with the
 * root LinearLayout in final fields. Each call yields a new instance, and nothing is cached.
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
import com.litetools.ad.view.NativeViewMulti;

public final class FragmentIntroItemImg3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentIntroItemImg3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIntro,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivIntro = ivIntro;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters, then adds the view itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro_item_img3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each step, so breaking out on the first missing view
    // leaves the failing id for the message below.
    missingId: {
      id = R.id.iv_intro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentIntroItemImg3Binding((LinearLayout) rootView, ivIntro, nativeView,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
