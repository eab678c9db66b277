/*
 * Holds typed references to the four views of the info-detail item layout: a back ImageView, a
 * NativeViewMulti, a RecyclerView and a title text view. Every static factory ends in the
 * data-binding base class with the fragment_info_detail_item layout id. The overloads without a
 * component pass DataBindingUtil's default component. The inflate paths call inflateInternal, and
 * bind casts what the base-class bind returns. FragmentInfoDetailItemBindingImpl creates the
 * instances and passes its mapped views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public abstract class FragmentInfoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only subclasses call this constructor. _localFieldCount is forwarded as given, and the
   * subclass in this document passes 0. All four view fields are final and set once here.
   */
  protected FragmentInfoDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, NativeViewMulti nativeView,
      RecyclerView recyclerView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload so the default component is looked up in one place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, so every inflate
    // variant reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, or attachToRoot false, the new root view has no parent when this returns.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so attaching the returned root is left to the caller.
    return ViewDataBinding.<FragmentInfoDetailItemBinding>inflateInternal(inflater, R.layout.fragment_info_detail_item, null, false, component);
  }

  public static FragmentInfoDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works on the layout id and returns the general binding type. The cast
    // narrows it to this layout's type.
    return (FragmentInfoDetailItemBinding)bind(component, view, R.layout.fragment_info_detail_item);
  }
}
