/*
 * Declares the typed view fields of the result advice item layout and the static entry points that
 * produce them. The inflate overloads build a new view tree from that layout, and bind wraps a
 * tree that already exists. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the variants that take one. ViewDataBinding then picks the concrete
 * binding class for the layout id.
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

public abstract class ItemResultAdviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * Receives views that the subclass has already located in the tree. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected ItemResultAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDesc, CustomTextView tvTitle, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is never attached to a parent, because this path ends in the overload that passes
    // a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies only layout params unless attachToRoot is true. When it is true, the new view
    // is also added to root.
    return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, R.layout.item_result_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResultAdviceBinding>inflateInternal(inflater, R.layout.item_result_advice, null, false, component);
  }

  public static ItemResultAdviceBinding bind(@NonNull View view) {
    // The view must already be inflated from item_result_advice. The default component is used
    // here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_result_advice, so that the mapper returns
    // this layout's binding.
    return (ItemResultAdviceBinding)bind(component, view, R.layout.item_result_advice);
  }
}
