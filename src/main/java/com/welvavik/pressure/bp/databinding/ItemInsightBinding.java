/*
 * Gives typed access to the image and title views of item_insight and holds one InfoCateModel as
 * the bindable item. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout's id, and bind wraps a view of the layout that already exists. The library builds the
 * concrete subclass, which passes the two located views to the protected constructor. setItem and
 * getItem carry the row's model.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemInsightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView title;

  /**
   * Written by the subclass's setItem and returned as-is by getItem.
   */
  @Bindable
  protected InfoCateModel mItem;

  /**
   * Both views arrive already located; the observable field count is passed through to
   * ViewDataBinding.
   */
  protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * null is stored as given.
   */
  public abstract void setItem(@Nullable InfoCateModel item);

  @Nullable
  public InfoCateModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root takes its params from the parent without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; R.layout.item_insight decides which binding is built.
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false are fixed here.
    return ViewDataBinding.<ItemInsightBinding>inflateInternal(inflater, R.layout.item_insight, null, false, component);
  }

  public static ItemInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_insight for this cast to hold.
    return (ItemInsightBinding)bind(component, view, R.layout.item_insight);
  }
}
