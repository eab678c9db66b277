/*
 * Abstract data-binding type for view_note_item_small, exposing its one id'd child, tvTag, as a
 * public final field. The Impl subclass is the concrete class, reached through inflateInternal or
 * the inherited bind. Overloads lacking a component argument forward DataBindingUtil's default
 * component to the deprecated overloads that take it.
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

public abstract class ViewNoteItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTag;

  /**
   * tvTag is found by the subclass's mapBindings call, so this constructor only stores it.
   */
  protected ViewNoteItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML to inflate and the binding class to create for it.
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, null, false, component);
  }

  public static ViewNoteItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_note_item_small, since bind picks the
    // class by that layout id.
    return (ViewNoteItemSmallBinding)bind(component, view, R.layout.view_note_item_small);
  }
}
