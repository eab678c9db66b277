/*
 * Provides typed access to the allow button of the dialog_camera_permission_picker layout, the
 * only view there with an id. Inflating goes through ViewDataBinding.inflateInternal with this
 * layout id. The overloads without a component fall back to the default one. Binding an already
 * inflated root goes through ViewDataBinding.bind. Both routes return this abstract type backed by
 * its concrete subclass.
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

public abstract class DialogCameraPermissionPickerBinding extends ViewDataBinding {
  /**
   * Button from slot 1 of the mapped views; what a click does is set by the caller, not here.
   */
  @NonNull
  public final CustomTextView btnAllow;

  /**
   * The subclass locates the button and passes it in; this constructor stores it after the base
   * class records the root.
   */
  protected DialogCameraPermissionPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so there are no parent layout parameters, and the
    // default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and the view joins it only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachment off.
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, null, false, component);
  }

  /**
   * The view must be the root of a dialog_camera_permission_picker layout, since lookup is by that
   * layout id.
   */
  public static DialogCameraPermissionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraPermissionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCameraPermissionPickerBinding)bind(component, view, R.layout.dialog_camera_permission_picker);
  }
}
