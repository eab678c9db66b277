/*
 * Holds final references to four views of R.layout.fragment_dialog_get_more_credit, with factories
 * that inflate that layout or wrap an existing view of it. Every overload ends in ViewDataBinding
 * with this layout id, using DataBindingUtil's default component when none is given. The library's
 * subclass then fills the fields through the protected constructor.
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

public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnWatchAd;

  @NonNull
  public final LinearLayout layoutAdReady;

  /**
   * btnBuy and btnWatchAd are both CustomTextView. A subclass that swapped their order would
   * compile but bind each name to the other view.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnBuy, ImageView btnClose, CustomTextView btnWatchAd,
      LinearLayout layoutAdReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.layoutAdReady = layoutAdReady;
  }

  /**
   * Chains through the two-argument overload: null parent, not attached, default component.
   */
  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogGetMoreCreditBinding>inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping R.layout.fragment_dialog_get_more_credit to this
    // class or a subclass.
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
