/*
 * Binds the dialog_measure_guide layout: a LinearLayout root whose action button, tips text and
 * title are CustomTextView children. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind resolves the three children in a
 * fixed order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class DialogMeasureGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAction;

  @NonNull
  public final CustomTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogMeasureGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnAction, @NonNull CustomTextView tvTips,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the caller to attach getRoot() wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView afterwards keeps the returned root
    // equal to the inflated layout. A null parent combined with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_measure_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_action, tv_tips, tv_title, and the first one that fails ends
    // the search. Because id is updated before each lookup, a layout missing both tv_tips and
    // tv_title reports only tv_tips.
    missingId: {
      id = R.id.btn_action;
      CustomTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every child was found. The cast still requires the root itself to be a
      // LinearLayout.
      return new DialogMeasureGuideBinding((LinearLayout) rootView, btnAction, tvTips, tvTitle);
    }
    // For example, if btn_action is found but tv_tips is not, id holds R.id.tv_tips here.
    // getResourceName then yields a name ending in id/tv_tips, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
