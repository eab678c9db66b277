/*
 * Holds the four views of the health item layout: a background frame, a count text, an image and a
 * title. It provides factories to inflate that layout or bind an existing view to it. The inflate
 * overloads chain toward ViewDataBinding.inflateInternal, and the bind overloads chain toward
 * ViewDataBinding.bind. Overloads that take no component fill in DataBindingUtil's default
 * component, so the deprecated component-taking versions do the real work. No variables are
 * declared, so the views are all a caller can reach.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHealthViewBinding extends ViewDataBinding {
  /**
   * Marked non-null and assigned only in the constructor, so a caller can read it without a null
   * check.
   */
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Argument order must match the order the subclass passes its slot array entries: background,
   * count, image, title.
   */
  protected ItemHealthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgView, CustomTextView countText, ImageView imageView, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.countText = countText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthViewBinding>inflateInternal(inflater, R.layout.item_health_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemHealthViewBinding>inflateInternal(inflater, R.layout.item_health_view, null, false, component);
  }

  public static ItemHealthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from; the
    // result is cast to this type.
    return (ItemHealthViewBinding)bind(component, view, R.layout.item_health_view);
  }
}
