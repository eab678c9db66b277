/*
 * Declares the data-binding view holder for item_choose_ai_task, exposing one text view,
 * tvQuestion. The library constructs the concrete subclass from the layout id. Every inflate
 * overload ends in inflateInternal and every bind overload in ViewDataBinding.bind, passing the
 * default binding component when the caller supplies none.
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

public abstract class ItemChooseAiTaskBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvQuestion;

  /**
   * Called by the concrete subclass with the view it found for tvQuestion; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected ItemChooseAiTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned root is detached and the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAiTaskBinding>inflateInternal(inflater, R.layout.item_choose_ai_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseAiTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAiTaskBinding>inflateInternal(inflater, R.layout.item_choose_ai_task, null, false, component);
  }

  public static ItemChooseAiTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAiTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by this layout id, so the cast holds only for a view
    // inflated from item_choose_ai_task.
    return (ItemChooseAiTaskBinding)bind(component, view, R.layout.item_choose_ai_task);
  }
}
