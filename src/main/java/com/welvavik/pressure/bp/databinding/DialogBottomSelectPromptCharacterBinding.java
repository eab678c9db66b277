/*
 * Abstract binding for dialog_bottom_select_prompt_character that holds a TabLayout and a
 * ViewPager2. Its inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and
 * its bind overloads reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is
 * substituted when no component is given. DialogBottomSelectPromptCharacterBindingImpl provides
 * both views through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bloodpressure.health.healthtracker.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogBottomSelectPromptCharacterBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the two views; DialogBottomSelectPromptCharacterBindingImpl passes bindings[1] as
   * tabLayout, bindings[2] as viewPager, and 0 for _localFieldCount.
   */
  protected DialogBottomSelectPromptCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSelectPromptCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogBottomSelectPromptCharacterBinding>inflateInternal(inflater, R.layout.dialog_bottom_select_prompt_character, null, false, component);
  }

  public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectPromptCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create, and the result is
    // cast to this type.
    return (DialogBottomSelectPromptCharacterBinding)bind(component, view, R.layout.dialog_bottom_select_prompt_character);
  }
}
