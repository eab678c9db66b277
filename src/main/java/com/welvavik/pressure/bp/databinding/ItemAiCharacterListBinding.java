/*
 * Exposes five views of the item_ai_character_list layout as public fields, including the root
 * LinearLayout as itemLayout. It also offers static helpers to inflate or bind that layout. The
 * shorter inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * longer ones. Those call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAiCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  /**
   * The layout's root view, which the concrete binding fills from slot 0, so callers can reach the
   * item container as a typed field.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDoctorName;

  /**
   * Stores the views in parameter order. The concrete subclass must pass its views in exactly this
   * order: icDepartment, itemLayout, ivIcon, tvContent, tvDoctorName.
   */
  protected ItemAiCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, LinearLayout itemLayout, ShapeableImageView ivIcon,
      CustomTextView tvContent, CustomTextView tvDoctorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDoctorName = tvDoctorName;
  }

  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. With a null root there is
   * nothing to attach to.
   */
  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterListBinding>inflateInternal(inflater, R.layout.item_ai_character_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, returning a binding whose root the caller
   * places.
   */
  @NonNull
  @Deprecated
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiCharacterListBinding>inflateInternal(inflater, R.layout.item_ai_character_list, null, false, component);
  }

  /**
   * Uses the default component and resolves the binding for view by the item_ai_character_list
   * layout id.
   */
  public static ItemAiCharacterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiCharacterListBinding)bind(component, view, R.layout.item_ai_character_list);
  }
}
