/*
 * Binds the dialog_bs_state_picker layout, whose only id'd view is a RecyclerView, and exposes
 * that list as a typed field. The inflate overloads without a component pass on the default one.
 * The overloads that take a component call ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads look up an existing root through ViewDataBinding.bind and cast the result to
 * this type.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressure.health.healthtracker.R;

public abstract class DialogBsStatePickerBinding extends ViewDataBinding {
  /**
   * List view from slot 1 of the mapped views; callers attach its adapter and layout manager,
   * since nothing here does.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the located RecyclerView after the base class records the root and the local field
   * count.
   */
  protected DialogBsStatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so it carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, null, false, component);
  }

  /**
   * The view has to be the root of a dialog_bs_state_picker layout, because the binding is
   * resolved by that layout id.
   */
  public static DialogBsStatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsStatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBsStatePickerBinding)bind(component, view, R.layout.dialog_bs_state_picker);
  }
}
