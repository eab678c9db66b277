/*
 * Binds the dialog_common layout and exposes its title, message, OK and cancel text views as typed
 * fields for a two-button message dialog. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads resolve an existing root
 * through ViewDataBinding.bind. The four fields are set once by the subclass constructor from the
 * mapped view slots and are never reassigned.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  /**
   * Cancel button, slot 1; its click handling is left to the caller.
   */
  @NonNull
  public final CustomTextView btnCancel;

  /**
   * OK button, slot 2.
   */
  @NonNull
  public final CustomTextView btnOk;

  /**
   * Message text, slot 3; nothing here sets its content, so callers fill it in.
   */
  @NonNull
  public final CustomTextView tvMessage;

  /**
   * Title text, slot 4.
   */
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments follow the slot order 1 to 4, so reordering them here or in the subclass swaps which
   * widget each field points to.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, CustomTextView tvMessage,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root and using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  /**
   * The view must be the root of a dialog_common layout, because the binding is looked up by that
   * layout id.
   */
  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
