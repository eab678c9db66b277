/*
 * Declares the typed views of layout fragment_reminder, including a Lottie animation view and a
 * RecyclerView, for data binding. A concrete subclass supplies all seven through the protected
 * constructor. The static inflate and bind overloads route through ViewDataBinding using the
 * layout id fragment_reminder, and they default the binding component to
 * DataBindingUtil.getDefaultComponent() when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public abstract class FragmentReminderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addButton;

  @NonNull
  public final CustomTextView addLabel;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NativeViewMulti autoRefreshView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Runs the ViewDataBinding constructor first with the component, root and observed-field count,
   * then stores the seven views in final fields.
   */
  protected FragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView addButton, CustomTextView addLabel, LinearLayout animationLayout,
      LottieAnimationView animationView, NativeViewMulti autoRefreshView, ImageView backButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addLabel = addLabel;
    this.animationLayout = animationLayout;
    this.animationView = animationView;
    this.autoRefreshView = autoRefreshView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentReminderBinding>inflateInternal(inflater, R.layout.fragment_reminder, null, false, component);
  }

  public static FragmentReminderBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_reminder, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for view, and the result is cast to
    // this type.
    return (FragmentReminderBinding)bind(component, view, R.layout.fragment_reminder);
  }
}
