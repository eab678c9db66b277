/*
 * Abstract data-binding type for view_note_item_result, exposing its single id'd child, tvNote, as
 * a public final field. The Impl subclass is the concrete class, created through inflateInternal
 * or the inherited bind. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take it explicitly.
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

public abstract class ViewNoteItemResultBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvNote;

  /**
   * tvNote is found by the subclass's mapBindings before this constructor runs, so it is only
   * stored here.
   */
  protected ViewNoteItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML to inflate and the binding class to build for it.
    return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, R.layout.view_note_item_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemResultBinding>inflateInternal(inflater, R.layout.view_note_item_result, null, false, component);
  }

  public static ViewNoteItemResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_note_item_result, because bind chooses the
    // class by that layout id.
    return (ViewNoteItemResultBinding)bind(component, view, R.layout.view_note_item_result);
  }
}
