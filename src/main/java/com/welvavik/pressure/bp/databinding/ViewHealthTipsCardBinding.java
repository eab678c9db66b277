/*
 * View binding for view_health_tips_card with a LinearLayout root and three children: a cover
 * image and two CustomTextViews. inflate creates the tree detached, adds it to the parent on
 * request, and hands the root to bind. bind resolves cover_image, desc_text and title_text in that
 * order and throws a NullPointerException naming the first one absent.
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

public final class ViewHealthTipsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView titleText;

  private ViewHealthTipsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImage,
      @NonNull CustomTextView descText, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root, not the parent; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.view_health_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthTipsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path; reaching the constructor call means all
    // three views exist.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc_text;
      CustomTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewHealthTipsCardBinding((LinearLayout) rootView, coverImage, descText,
          titleText);
    }
    // Example: a layout lacking title_text passes the first two lookups and breaks with id equal
    // to R.id.title_text, which getResourceName turns into the message's suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
