/*
 * Typed handle for the dialog_save_editing layout, holding its cancel, OK, message and title
 * TextViews. Overloads without a component use DataBindingUtil.getDefaultComponent(). Every
 * inflate path reaches ViewDataBinding.inflateInternal with R.layout.dialog_save_editing, and bind
 * passes that id to ViewDataBinding.bind. The library then returns the concrete subclass that sets
 * the four final fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public abstract class DialogSaveEditingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. The root and the observed-field count go to the superclass, and the
   * four views are stored in the order the subclass passes them.
   */
  protected DialogSaveEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component argument is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, null, false, component);
  }

  public static DialogSaveEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete class the library builds, so the view must come from
    // dialog_save_editing for this cast to hold.
    return (DialogSaveEditingBinding)bind(component, view, R.layout.dialog_save_editing);
  }
}
