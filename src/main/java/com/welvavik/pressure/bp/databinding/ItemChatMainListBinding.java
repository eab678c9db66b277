/*
 * Declares the two CustomTextView fields of layout item_chat_main_list for data binding; a
 * concrete subclass supplies them through the protected constructor. The static inflate and bind
 * overloads all end in ViewDataBinding calls keyed by R.layout.item_chat_main_list. They default
 * the component to DataBindingUtil.getDefaultComponent() where none is passed.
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

public abstract class ItemChatMainListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDoctorName;

  @NonNull
  public final CustomTextView tvMessage;

  /**
   * Calls the ViewDataBinding constructor before storing the views, which arrive already located.
   */
  protected ItemChatMainListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvDoctorName, CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoctorName = tvDoctorName;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; the returned binding is for the
    // inflated layout.
    return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, R.layout.item_chat_main_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMainListBinding>inflateInternal(inflater, R.layout.item_chat_main_list, null, false, component);
  }

  public static ItemChatMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view; the result is cast to this type.
    return (ItemChatMainListBinding)bind(component, view, R.layout.item_chat_main_list);
  }
}
