/*
 * Gives typed access to the views of the item_chatting_message layout, with no data binding
 * involved. inflate builds the layout, and bind resolves seven child views by id and wraps them
 * together with the root. Each view is looked up once, so callers set text or listeners on the
 * public fields directly. Lookups run in a fixed order, and the first view that cannot be found
 * stops construction with a NullPointerException naming its resource id.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ItemChattingMessageBinding implements ViewBinding {

  /**
   * The inflated root. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCopy;

  @NonNull
  public final CustomTextView btnEdit;

  @NonNull
  public final CustomTextView btnShare;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final CustomTextView tvFastEnter;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemChattingMessageBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnCopy,
      @NonNull CustomTextView btnEdit, @NonNull CustomTextView btnShare,
      @NonNull LinearLayout layoutActions, @NonNull CustomTextView tvFastEnter,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.layoutActions = layoutActions;
    this.tvFastEnter = tvFastEnter;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChattingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters and
   * the view is added by hand afterwards. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static ItemChattingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path while id still holds
   * the id being searched, so one throw serves all seven views.
   */
  @NonNull
  public static ItemChattingMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy;
      CustomTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      CustomTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_share;
      CustomTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.tv_fast_enter;
      CustomTextView tvFastEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvFastEnter == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChattingMessageBinding((LinearLayout) rootView, btnCopy, btnEdit, btnShare,
          layoutActions, tvFastEnter, tvMessage, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // btn_copy is found but btn_edit is not, id equals R.id.btn_edit here and the message names
    // btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
