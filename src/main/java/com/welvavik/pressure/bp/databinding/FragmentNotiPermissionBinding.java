/*
 * Wraps layout fragment_noti_permission: inflate creates the tree detached, and bind looks up the
 * two CustomTextView children btn_allow and tv_desc. It returns them with the root LinearLayout,
 * or throws when either is absent.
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

public final class FragmentNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAllow;

  @NonNull
  public final CustomTextView tvDesc;

  private FragmentNotiPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnAllow, @NonNull CustomTextView tvDesc) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually means the parent's layout parameters apply while
    // attaching stays optional; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // btn_allow is checked before tv_desc, so if both are missing the exception names btn_allow.
    missingId: {
      id = R.id.btn_allow;
      CustomTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNotiPermissionBinding((LinearLayout) rootView, btnAllow, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the missing view's full resource name, which ends the exception
    // message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
