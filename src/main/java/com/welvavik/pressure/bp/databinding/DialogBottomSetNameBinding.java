/*
 * Gives typed access to the confirm button and the name text field of the dialog_bottom_set_name
 * layout. The three-argument and layout-only inflate overloads pass the default binding component
 * on, and the component-taking ones hand the layout id to ViewDataBinding.inflateInternal. The
 * bind overloads resolve an already inflated root through ViewDataBinding.bind, cast to this type.
 * The fields are set once by the subclass constructor and stay fixed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class DialogBottomSetNameBinding extends ViewDataBinding {
  /**
   * Button from slot 1 of the mapped views; final and never null after construction.
   */
  @NonNull
  public final CustomTextView btnConfirm;

  /**
   * Text field from slot 2; reading its content is left to callers, since no binding expression
   * touches it.
   */
  @NonNull
  public final EditText etName;

  protected DialogBottomSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnConfirm, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etName = etName;
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, null, false, component);
  }

  /**
   * Expects the root view of a dialog_bottom_set_name layout, since the lookup uses that layout
   * id.
   */
  public static DialogBottomSetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSetNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSetNameBinding)bind(component, view, R.layout.dialog_bottom_set_name);
  }
}
