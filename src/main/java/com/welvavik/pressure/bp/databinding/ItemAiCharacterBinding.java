/*
 * Exposes three views of the item_ai_character layout as public fields and offers static helpers
 * to inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id. Where the caller supplies none, it fills in the default component, a null
 * parent and no attachment. bind resolves an already inflated view the same way, by layout id.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAiCharacterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called by the concrete subclass with views already located. The references are final and fixed
   * for the life of the binding.
   */
  protected ItemAiCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, ShapeableImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component. When root is null
   * there is no parent to attach to.
   */
  @NonNull
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterBinding>inflateInternal(inflater, R.layout.item_ai_character, null, false, component);
  }

  /**
   * Uses the default component. The two-argument form casts its result, so view has to come from
   * item_ai_character.
   */
  public static ItemAiCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCharacterBinding)bind(component, view, R.layout.item_ai_character);
  }
}
