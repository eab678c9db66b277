/*
 * Declares the typed view holder for the scan result layout: one final field for each view with an
 * id, plus static factories that either inflate R.layout.activity_scan_result or wrap a view that
 * is already inflated. The fields are set only through the protected constructor. A concrete
 * subclass calls it with the views it found in the inflated tree, so every field stays fixed for
 * the life of the binding. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and delegate to the forms that take one, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same route for an existing view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * The class is abstract so callers depend only on these fields and factories; the concrete object
 * that the factories return is created by the data binding runtime for the layout id they pass.
 */
public abstract class ActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  /**
   * ivFatLevel, ivSaltLevel, ivSaturatedFatLevel and ivSugarsLevel are CardViews despite the iv
   * prefix, so code that touches them must use CardView or View methods, not ImageView ones.
   */
  @NonNull
  public final CardView ivFatLevel;

  @NonNull
  public final ImageView ivFoodImg;

  @NonNull
  public final CardView ivSaltLevel;

  @NonNull
  public final CardView ivSaturatedFatLevel;

  @NonNull
  public final CardView ivSugarsLevel;

  @NonNull
  public final LinearLayout lyBarcode;

  @NonNull
  public final LinearLayout lyBrands;

  @NonNull
  public final LinearLayout lyCategories;

  @NonNull
  public final LinearLayout lyCommonName;

  @NonNull
  public final LinearLayout lyCountries;

  @NonNull
  public final LinearLayout lyFat;

  @NonNull
  public final LinearLayout lyPackaging;

  @NonNull
  public final LinearLayout lyQuantity;

  @NonNull
  public final LinearLayout lySalt;

  @NonNull
  public final LinearLayout lySaturatedFat;

  @NonNull
  public final LinearLayout lyStores;

  @NonNull
  public final LinearLayout lySugars;

  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * This field is typed as the ad library's NativeViewMulti, so the view with this id in the
   * layout must be that class or a subclass; otherwise the cast in the subclass constructor throws
   * ClassCastException.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvBrands;

  @NonNull
  public final CustomTextView tvCategories;

  @NonNull
  public final CustomTextView tvCommonName;

  @NonNull
  public final CustomTextView tvCountries;

  @NonNull
  public final CustomTextView tvEnergyUnit;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvFoodTitle;

  @NonNull
  public final CustomTextView tvIngredients;

  @NonNull
  public final CustomTextView tvIngredientsTitle;

  @NonNull
  public final CustomTextView tvNutriLevel;

  @NonNull
  public final CustomTextView tvNutriScore;

  @NonNull
  public final CustomTextView tvPackaging;

  @NonNull
  public final CustomTextView tvQuantity;

  @NonNull
  public final CustomTextView tvSalt;

  @NonNull
  public final CustomTextView tvSaturatedFat;

  @NonNull
  public final CustomTextView tvStores;

  @NonNull
  public final CustomTextView tvSugars;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameter order is the contract with the subclass: each argument goes into the field of the
   * same name. Because many arguments share a type such as CustomTextView, passing them in the
   * wrong order still compiles but silently puts one view into another's field.
   */
  protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CustomTextView btnDelete, CustomTextView btnDone, CardView ivFatLevel,
      ImageView ivFoodImg, CardView ivSaltLevel, CardView ivSaturatedFatLevel,
      CardView ivSugarsLevel, LinearLayout lyBarcode, LinearLayout lyBrands,
      LinearLayout lyCategories, LinearLayout lyCommonName, LinearLayout lyCountries,
      LinearLayout lyFat, LinearLayout lyPackaging, LinearLayout lyQuantity, LinearLayout lySalt,
      LinearLayout lySaturatedFat, LinearLayout lyStores, LinearLayout lySugars,
      RelativeLayout lyTitleBar, NativeViewMulti nativeView, NestedScrollView scrollView,
      CustomTextView tvBarcode, CustomTextView tvBrands, CustomTextView tvCategories,
      CustomTextView tvCommonName, CustomTextView tvCountries, CustomTextView tvEnergyUnit,
      CustomTextView tvEnergyValue, CustomTextView tvFat, CustomTextView tvFoodTitle,
      CustomTextView tvIngredients, CustomTextView tvIngredientsTitle, CustomTextView tvNutriLevel,
      CustomTextView tvNutriScore, CustomTextView tvPackaging, CustomTextView tvQuantity,
      CustomTextView tvSalt, CustomTextView tvSaturatedFat, CustomTextView tvStores,
      CustomTextView tvSugars, CustomTextView tvTitle) {
    // super records the binding component, the root view and how many observable fields this
    // binding tracks; Java requires it to run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.ivFatLevel = ivFatLevel;
    this.ivFoodImg = ivFoodImg;
    this.ivSaltLevel = ivSaltLevel;
    this.ivSaturatedFatLevel = ivSaturatedFatLevel;
    this.ivSugarsLevel = ivSugarsLevel;
    this.lyBarcode = lyBarcode;
    this.lyBrands = lyBrands;
    this.lyCategories = lyCategories;
    this.lyCommonName = lyCommonName;
    this.lyCountries = lyCountries;
    this.lyFat = lyFat;
    this.lyPackaging = lyPackaging;
    this.lyQuantity = lyQuantity;
    this.lySalt = lySalt;
    this.lySaturatedFat = lySaturatedFat;
    this.lyStores = lyStores;
    this.lySugars = lySugars;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBarcode = tvBarcode;
    this.tvBrands = tvBrands;
    this.tvCategories = tvCategories;
    this.tvCommonName = tvCommonName;
    this.tvCountries = tvCountries;
    this.tvEnergyUnit = tvEnergyUnit;
    this.tvEnergyValue = tvEnergyValue;
    this.tvFat = tvFat;
    this.tvFoodTitle = tvFoodTitle;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvNutriLevel = tvNutriLevel;
    this.tvNutriScore = tvNutriScore;
    this.tvPackaging = tvPackaging;
    this.tvQuantity = tvQuantity;
    this.tvSalt = tvSalt;
    this.tvSaturatedFat = tvSaturatedFat;
    this.tvStores = tvStores;
    this.tvSugars = tvSugars;
    this.tvTitle = tvTitle;
  }

  /**
   * This inflates without a parent, so the root element gets no layout params from a container;
   * use the three-argument form when the view will be added to a ViewGroup.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; it remains so a caller can supply an explicit binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and layout attributes
    // on its root element that need a parent are not applied.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root and root supplies the layout
   * params; with false, root is used only to build those params.
   */
  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here: inflateInternal inflates activity_scan_result and returns the
    // binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivityScanResultBinding>inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
  }

  /**
   * This is for a view already inflated from this layout, for example by setContentView; it
   * returns that view's binding using the default component.
   */
  public static ActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type; it
    // holds only when view was inflated from activity_scan_result.
    return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
  }
}
