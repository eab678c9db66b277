/*
 * Declares the typed views of the test item layout: a cover image and text views for duration,
 * questions and title. It also declares static inflate and bind entry points. The inflate
 * overloads create the tree from item_test_view, while bind wraps a tree that already exists.
 * Overloads without a component insert DataBindingUtil's default and forward to the variants that
 * accept one, and those resolve the binding for this layout id through ViewDataBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemTestViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvQuestions;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Takes views that the subclass has already located. The order is cover, duration, questions,
   * title, matching slots 1 to 4 there.
   */
  protected ItemTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvDuration, CustomTextView tvQuestions,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvQuestions = tvQuestions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result ends up unattached, since this path passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params. The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ItemTestViewBinding>inflateInternal(inflater, R.layout.item_test_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestViewBinding>inflateInternal(inflater, R.layout.item_test_view, null, false, component);
  }

  public static ItemTestViewBinding bind(@NonNull View view) {
    // view must come from an item_test_view inflation. The default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_test_view, so the lookup returns this
    // layout's binding.
    return (ItemTestViewBinding)bind(component, view, R.layout.item_test_view);
  }
}
