/*
 * Holds final references to the two views of the dialog_type_picker layout, a list and a title,
 * and offers static entry points that inflate that layout or bind an existing view of it. Each
 * overload resolves to the base class's inflateInternal or bind with R.layout.dialog_type_picker,
 * supplying the default binding component when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressure.health.healthtracker.R;

public abstract class DialogTypePickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is recyclerView then tvTitle; the concrete subclass must pass its slots in this
   * order even though its id table numbers the title first.
   */
  protected DialogTypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * No parent and no attaching; the caller adds the root to a hierarchy.
   */
  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate forms end in inflateInternal with the same layout id;
    // component may be null.
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTypePickerBinding>inflateInternal(inflater, R.layout.dialog_type_picker, null, false, component);
  }

  /**
   * For a view already inflated from dialog_type_picker, so no new view is created.
   */
  public static DialogTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from dialog_type_picker.
    return (DialogTypePickerBinding)bind(component, view, R.layout.dialog_type_picker);
  }
}
