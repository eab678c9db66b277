/*
 * Declares the typed views of the sound item layout: a background FrameLayout, a shapeable icon
 * and a title text view. It also declares the static inflate and bind entry points. The inflate
 * overloads create a tree from item_sound_view, and bind wraps a tree that already exists.
 * Overloads without a component use DataBindingUtil's default and forward to the versions that
 * take one, and those resolve the binding through ViewDataBinding by layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSoundViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores views that the subclass has already located. Each field is final, so these references
   * are fixed for the life of the binding.
   */
  protected ItemSoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgView, ShapeableImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends with a null root and attachToRoot false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root is used only
    // for layout params.
    return ViewDataBinding.<ItemSoundViewBinding>inflateInternal(inflater, R.layout.item_sound_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoundViewBinding>inflateInternal(inflater, R.layout.item_sound_view, null, false, component);
  }

  public static ItemSoundViewBinding bind(@NonNull View view) {
    // Needs a view that was inflated from item_sound_view. The default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of item_sound_view, so the lookup yields this
    // layout's binding.
    return (ItemSoundViewBinding)bind(component, view, R.layout.item_sound_view);
  }
}
