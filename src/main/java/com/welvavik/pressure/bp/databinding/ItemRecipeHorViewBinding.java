/*
 * Base binding type for the horizontal recipe row, exposing its cover image and its duration,
 * calorie and name text views as public fields that the subclass constructor sets once. The
 * inflate overloads fill in DataBindingUtil.getDefaultComponent() and a detached null parent where
 * those are not given, and all end in ViewDataBinding.inflateInternal with
 * R.layout.item_recipe_hor_view. bind casts the binding made for an existing view of that layout.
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

public abstract class ItemRecipeHorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvKcal;

  @NonNull
  public final CustomTextView tvName;

  /**
   * The subclass passes the views in this order from its slots 1 to 4. Three of them share one
   * type, so swapped arguments would still compile but put views under the wrong fields.
   */
  protected ItemRecipeHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvDuration, CustomTextView tvKcal, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDuration = tvDuration;
    this.tvKcal = tvKcal;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeHorViewBinding>inflateInternal(inflater, R.layout.item_recipe_hor_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecipeHorViewBinding>inflateInternal(inflater, R.layout.item_recipe_hor_view, null, false, component);
  }

  public static ItemRecipeHorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeHorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_recipe_hor_view.
    return (ItemRecipeHorViewBinding)bind(component, view, R.layout.item_recipe_hor_view);
  }
}
