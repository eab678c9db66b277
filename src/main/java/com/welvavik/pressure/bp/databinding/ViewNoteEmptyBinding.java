/*
 * Abstract data-binding type for the view_note_empty layout, which exposes no child views of its
 * own. The static factories route through ViewDataBinding.inflateInternal or the inherited bind,
 * and those pick the concrete subclass. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the ones that take it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bloodpressure.health.healthtracker.R;

public abstract class ViewNoteEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the Impl
   * passes 0.
   */
  protected ViewNoteEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component explicitly. The non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent() into them.
    return ViewDataBinding.<ViewNoteEmptyBinding>inflateInternal(inflater, R.layout.view_note_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteEmptyBinding>inflateInternal(inflater, R.layout.view_note_empty, null, false, component);
  }

  public static ViewNoteEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which class to build. The cast holds only for a
    // view inflated from view_note_empty.
    return (ViewNoteEmptyBinding)bind(component, view, R.layout.view_note_empty);
  }
}
