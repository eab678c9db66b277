/*
 * Gives typed access to the product image, the extra-info container and five text views of
 * item_history_qr_scan, and holds one FoodBean as the bindable item. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view of the layout
 * that already exists. Either path yields the library-built subclass, which hands its located
 * views to the protected constructor. The row's FoodBean is then stored with setItem and read with
 * getItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemHistoryQrScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvEnergyDesc;

  @NonNull
  public final CustomTextView tvProductName;

  @NonNull
  public final CustomTextView tvQuantity;

  /**
   * Assigned only by the subclass's setItem; getItem returns it as stored.
   */
  @Bindable
  protected FoodBean mItem;

  /**
   * The seven views come in the order the subclass reads them from its bindings array.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ItemHistoryQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LinearLayout layoutExtra, CustomTextView tvDate, CustomTextView tvEnergy,
      CustomTextView tvEnergyDesc, CustomTextView tvProductName, CustomTextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.layoutExtra = layoutExtra;
    this.tvDate = tvDate;
    this.tvEnergy = tvEnergy;
    this.tvEnergyDesc = tvEnergyDesc;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * The subclass stores null as given, which clears the current FoodBean.
   */
  public abstract void setItem(@Nullable FoodBean item);

  @Nullable
  public FoodBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component; the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When given a parent with attachToRoot false, the root takes its layout params from that
    // parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls meet here; R.layout.item_history_qr_scan decides the binding class
    // returned.
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemHistoryQrScanBinding>inflateInternal(inflater, R.layout.item_history_qr_scan, null, false, component);
  }

  public static ItemHistoryQrScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryQrScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_history_qr_scan, otherwise the cast to this binding type
    // fails.
    return (ItemHistoryQrScanBinding)bind(component, view, R.layout.item_history_qr_scan);
  }
}
