/*
 * Base binding type for the insights-recommend row, exposing its cover image and title text view
 * as public fields that the subclass constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_insights_recommend. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and when no parent is given they inflate with a null
 * parent and attachToRoot false. bind wraps a view already inflated from this layout and casts the
 * result to this type.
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

public abstract class ItemInsightsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  protected ItemInsightsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates twice: this overload adds the default component, and the component overload then
    // inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsightsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInsightsRecommendBinding>inflateInternal(inflater, R.layout.item_insights_recommend, null, false, component);
  }

  public static ItemInsightsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_insights_recommend.
    return (ItemInsightsRecommendBinding)bind(component, view, R.layout.item_insights_recommend);
  }

  @NonNull
  public static ItemInsightsRecommendBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves exactly like the three-argument inflate. The parent supplies layout params, and
    // attachToParent decides whether the row is also added to it.
    return inflate(inflater, parent, attachToParent);
  }
}
