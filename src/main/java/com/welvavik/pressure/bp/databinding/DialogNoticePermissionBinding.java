/*
 * Typed handle for the dialog_notice_permission layout that exposes one confirm CustomTextView.
 * Both inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and end
 * in ViewDataBinding.inflateInternal with R.layout.dialog_notice_permission. bind forwards the
 * same layout id to ViewDataBinding.bind, and the library returns the concrete subclass that sets
 * btnConfirm.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnConfirm;

  /**
   * Only subclasses call this. The superclass holds the root and the observed-field count, and the
   * confirm view is stored as given.
   */
  protected DialogNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload it calls passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to, so the tree comes back detached.
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoticePermissionBinding>inflateInternal(inflater, R.layout.dialog_notice_permission, null, false, component);
  }

  public static DialogNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_notice_permission, since the
    // library picks the binding class from that layout id.
    return (DialogNoticePermissionBinding)bind(component, view, R.layout.dialog_notice_permission);
  }
}
