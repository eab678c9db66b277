/*
 * Holds typed references to the three views of the sign-in dialog layout: a close ImageView, a
 * collect text view and a tip text view. Each static factory ends in the data-binding base class
 * with the fragment_dialog_sign_in layout id. The overloads that take no component fill in
 * DataBindingUtil's default component first. The inflate paths reach inflateInternal, and bind
 * reaches the base-class bind and casts its result. The instances come from
 * FragmentDialogSignInBindingImpl, whose constructor passes the mapped views into the protected
 * constructor.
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

public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnCollect;

  @NonNull
  public final CustomTextView tvSignInTip;

  /**
   * Only subclasses call this constructor. _localFieldCount goes to the base class unchanged, and
   * the subclass in this document passes 0. The three views are stored once and never reassigned.
   */
  protected FragmentDialogSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, CustomTextView btnCollect, CustomTextView tvSignInTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCollect = btnCollect;
    this.tvSignInTip = tvSignInTip;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, so the default component is looked up in
    // one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload. Every inflate
    // variant therefore ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, or attachToRoot false, the returned binding's root is not attached to any
    // parent.
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
  }

  public static FragmentDialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works on the layout id and returns the general binding type, which this
    // cast narrows to the sign-in dialog type.
    return (FragmentDialogSignInBinding)bind(component, view, R.layout.fragment_dialog_sign_in);
  }
}
