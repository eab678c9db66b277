/*
 * Binds the dialog_note_picker layout: a LinearLayout root with a confirm CustomTextView and a
 * LinearLayout holding tags. inflate always produces the view tree first and then delegates to
 * bind, so both entry points share one id check. bind returns a binding holding both children, or
 * throws a NullPointerException carrying the resource name of the first id it failed to find.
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

public final class DialogNotePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final LinearLayout layoutTags;

  private DialogNotePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull LinearLayout layoutTags) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTags = layoutTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand only when asked. A null parent
    // with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_note_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotePickerBinding bind(@NonNull View rootView) {
    int id;
    // btn_confirm is checked before layout_tags, and a break out of this block skips construction.
    // id keeps the value of the lookup that failed.
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogNotePickerBinding((LinearLayout) rootView, btnConfirm, layoutTags);
    }
    // With layout_tags absent, id equals R.id.layout_tags here, and the message ends with its full
    // resource name, whose last part is id/layout_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
