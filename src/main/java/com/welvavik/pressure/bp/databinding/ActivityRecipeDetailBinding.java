/*
 * Wraps an inflated activity_recipe_detail layout and exposes 21 views below its LinearLayout root
 * as typed fields. The inflate methods inflate the layout by resource id and pass the root to
 * bind. bind checks each id in a fixed order, building the binding only when every view is
 * present. On the first miss it stops and throws a NullPointerException that names that id. The
 * fields are final, so a binding keeps the same views for its whole life.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Unlike the data binding classes, this class keeps no dirty flags or variables; it only holds
 * references to views.
 */
public final class ActivityRecipeDetailBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * This animation view and lyLoading are separate fields, and each is looked up by its own id in
   * bind.
   */
  @NonNull
  public final LottieAnimationView loadingAnimView;

  @NonNull
  public final LinearLayout lyIngredients;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final LinearLayout lySteps;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The nine CustomTextView fields from tvCalories to tvType are told apart only by their ids,
   * since they share one type.
   */
  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvCarbs;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvFat;

  @NonNull
  public final CustomTextView tvKcalPerServing;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvProtein;

  @NonNull
  public final CustomTextView tvServing;

  @NonNull
  public final CustomTextView tvStar;

  @NonNull
  public final CustomTextView tvTag;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvType;

  /**
   * The constructor is private, so bind is the only caller, and each argument has already passed a
   * null check there.
   */
  private ActivityRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView loadingAnimView, @NonNull LinearLayout lyIngredients,
      @NonNull LinearLayout lyLoading, @NonNull LinearLayout lySteps,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvCalories,
      @NonNull CustomTextView tvCarbs, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvDuration, @NonNull CustomTextView tvFat,
      @NonNull CustomTextView tvKcalPerServing, @NonNull CustomTextView tvName,
      @NonNull CustomTextView tvProtein, @NonNull CustomTextView tvServing,
      @NonNull CustomTextView tvStar, @NonNull CustomTextView tvTag,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.ivCover = ivCover;
    this.loadingAnimView = loadingAnimView;
    this.lyIngredients = lyIngredients;
    this.lyLoading = lyLoading;
    this.lySteps = lySteps;
    this.nativeView = nativeView;
    this.tvCalories = tvCalories;
    this.tvCarbs = tvCarbs;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvFat = tvFat;
    this.tvKcalPerServing = tvKcalPerServing;
    this.tvName = tvName;
    this.tvProtein = tvProtein;
    this.tvServing = tvServing;
    this.tvStar = tvStar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attaching false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so a given parent only supplies
    // layout params and the view is added separately below.
    View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException when addView is called.
      parent.addView(root);
    }
    // The view is already attached, if requested, before bind runs, so a bind failure still leaves
    // the view inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed and stop at the first null. For example, if tv_fat is
    // absent, the first twelve views are found, id holds R.id.tv_fat when the block exits, and the
    // last eight ids are never checked.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView and returns null for an id that is
      // not found among them.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loading_anim_view;
      LottieAnimationView loadingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }

      id = R.id.ly_ingredients;
      LinearLayout lyIngredients = ViewBindings.findChildViewById(rootView, id);
      if (lyIngredients == null) {
        break missingId;
      }

      id = R.id.ly_loading;
      LinearLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.ly_steps;
      LinearLayout lySteps = ViewBindings.findChildViewById(rootView, id);
      if (lySteps == null) {
        break missingId;
      }

      // The ad view is checked like any other view, so a layout without it fails binding just as a
      // missing text view would.
      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      CustomTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      CustomTextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      CustomTextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_kcal_per_serving;
      CustomTextView tvKcalPerServing = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalPerServing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      CustomTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_serving;
      CustomTextView tvServing = ViewBindings.findChildViewById(rootView, id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tv_star;
      CustomTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      CustomTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share the CustomTextView
      // type, so swapping two of them would compile but bind the wrong views.
      return new ActivityRecipeDetailBinding((LinearLayout) rootView, btnBack, btnClose, ivCover,
          loadingAnimView, lyIngredients, lyLoading, lySteps, nativeView, tvCalories, tvCarbs,
          tvDesc, tvDuration, tvFat, tvKcalPerServing, tvName, tvProtein, tvServing, tvStar, tvTag,
          tvTitle, tvType);
    }
    // id still holds the id that failed, and getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name, so it names the first missing view and
    // none of the later ones.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
