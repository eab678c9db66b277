/*
 * Keeps typed references to the views of the lifestyle fragment layout, so callers reach each
 * child without looking it up again. An instance comes from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or from bind called directly on a root inflated
 * elsewhere. bind resolves each required child by id in a fixed order. It then either builds the
 * holder from all of them or throws at the first absent one, so a returned instance never carries
 * a null reference. The fields point into the live hierarchy, so changes made through them act on
 * the views shown.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * The class is final and its constructor private, so bind is the only way an instance is made, and
 * every field has passed its null check there first.
 */
public final class FragmentLifestyleBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is typed as ConstraintLayout because
   * bind casts the root to that class; a layout whose root is any other type fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, from the view found under the
   * matching id in bind; nothing reassigns it later.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnDoctor;

  @NonNull
  public final CustomTextView btnMoreArticle;

  @NonNull
  public final CustomTextView btnMoreRecipe;

  @NonNull
  public final CustomTextView btnMoreSounds;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final LinearLayout flexLayout;

  @NonNull
  public final ConstraintLayout lyDoctorTipBubble;

  @NonNull
  public final RelativeLayout lyHealthArticle;

  @NonNull
  public final RelativeLayout lyHealthRecipes;

  @NonNull
  public final RelativeLayout lyHealthSound;

  @NonNull
  public final RelativeLayout lyHealthTest;

  /**
   * The ad view is treated like any other child: bind requires it, so a layout without it cannot
   * be bound at all.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * Six separate RecyclerViews are bound under six distinct ids; the binding only stores them, so
   * adapters and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final RecyclerView recyclerViewHealth;

  @NonNull
  public final RecyclerView recyclerViewRecipe;

  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewTest;

  /**
   * scrollView is a vertical NestedScrollView and topScrollview a HorizontalScrollView; they are
   * distinct children, and both must be present.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalScrollView topScrollview;

  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final CustomTextView tvArticle;

  @NonNull
  public final CustomTextView tvRecipe;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvTest;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The parameter order must match the argument order in bind's final call. Ten parameters are
   * CustomTextView and six are RecyclerView, so swapping two of the same type would still compile
   * but store views in the wrong fields.
   */
  private FragmentLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnDoctor,
      @NonNull CustomTextView btnMoreArticle, @NonNull CustomTextView btnMoreRecipe,
      @NonNull CustomTextView btnMoreSounds, @NonNull CustomTextView btnMoreTest,
      @NonNull LinearLayout flexLayout, @NonNull ConstraintLayout lyDoctorTipBubble,
      @NonNull RelativeLayout lyHealthArticle, @NonNull RelativeLayout lyHealthRecipes,
      @NonNull RelativeLayout lyHealthSound, @NonNull RelativeLayout lyHealthTest,
      @NonNull NativeViewMulti nativeView, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recyclerViewArticle, @NonNull RecyclerView recyclerViewHealth,
      @NonNull RecyclerView recyclerViewRecipe, @NonNull RecyclerView recyclerViewSound,
      @NonNull RecyclerView recyclerViewTest, @NonNull NestedScrollView scrollView,
      @NonNull HorizontalScrollView topScrollview, @NonNull CustomTextView tvAll,
      @NonNull CustomTextView tvArticle, @NonNull CustomTextView tvRecipe,
      @NonNull CustomTextView tvSound, @NonNull CustomTextView tvTest,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnDoctor = btnDoctor;
    this.btnMoreArticle = btnMoreArticle;
    this.btnMoreRecipe = btnMoreRecipe;
    this.btnMoreSounds = btnMoreSounds;
    this.btnMoreTest = btnMoreTest;
    this.flexLayout = flexLayout;
    this.lyDoctorTipBubble = lyDoctorTipBubble;
    this.lyHealthArticle = lyHealthArticle;
    this.lyHealthRecipes = lyHealthRecipes;
    this.lyHealthSound = lyHealthSound;
    this.lyHealthTest = lyHealthTest;
    this.nativeView = nativeView;
    this.recycleView = recycleView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewHealth = recyclerViewHealth;
    this.recyclerViewRecipe = recyclerViewRecipe;
    this.recyclerViewSound = recyclerViewSound;
    this.recyclerViewTest = recyclerViewTest;
    this.scrollView = scrollView;
    this.topScrollview = topScrollview;
    this.tvAll = tvAll;
    this.tvArticle = tvArticle;
    this.tvRecipe = tvRecipe;
    this.tvSound = tvSound;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root that was bound; every public field refers to a descendant of this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout params, so a
   * caller attaching the result later must supply params itself.
   */
  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type, while still returning the layout root rather than the parent; bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    // A true attachToRoot needs a non-null parent, since the root is added to it directly. Adding
    // it after inflation keeps the layout root as the value passed to bind.
    if (attachToRoot) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to parent stays attached.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The lookups search the root's descendants, so a matching id
   * anywhere below the root satisfies a check.
   */
  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the
    // constant that failed. For example, if tv_sound is absent, all earlier lookups succeed, id
    // equals R.id.tv_sound when the break fires, and tv_test and tv_title are never looked up.
    missingId: {
      // id is stored before each lookup instead of passing the constant inline, so that after a
      // break it names exactly the view that was missing.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_doctor;
      ImageView btnDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctor == null) {
        break missingId;
      }

      id = R.id.btn_more_article;
      CustomTextView btnMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreArticle == null) {
        break missingId;
      }

      id = R.id.btn_more_recipe;
      CustomTextView btnMoreRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRecipe == null) {
        break missingId;
      }

      id = R.id.btn_more_sounds;
      CustomTextView btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSounds == null) {
        break missingId;
      }

      id = R.id.btn_more_test;
      CustomTextView btnMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTest == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      LinearLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ly_doctor_tip_bubble;
      ConstraintLayout lyDoctorTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyDoctorTipBubble == null) {
        break missingId;
      }

      id = R.id.ly_health_article;
      RelativeLayout lyHealthArticle = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthArticle == null) {
        break missingId;
      }

      id = R.id.ly_health_recipes;
      RelativeLayout lyHealthRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthRecipes == null) {
        break missingId;
      }

      id = R.id.ly_health_sound;
      RelativeLayout lyHealthSound = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthSound == null) {
        break missingId;
      }

      id = R.id.ly_health_test;
      RelativeLayout lyHealthTest = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthTest == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.recycler_view_health;
      RecyclerView recyclerViewHealth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHealth == null) {
        break missingId;
      }

      id = R.id.recycler_view_recipe;
      RecyclerView recyclerViewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipe == null) {
        break missingId;
      }

      id = R.id.recycler_view_sound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.recycler_view_test;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_scrollview;
      HorizontalScrollView topScrollview = ViewBindings.findChildViewById(rootView, id);
      if (topScrollview == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_article;
      CustomTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_recipe;
      CustomTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      CustomTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_test;
      CustomTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast of the root happens here, after the
      // checks, so a missing child is reported before any root-type mismatch.
      return new FragmentLifestyleBinding((ConstraintLayout) rootView, adContainer, btnDoctor,
          btnMoreArticle, btnMoreRecipe, btnMoreSounds, btnMoreTest, flexLayout,
          lyDoctorTipBubble, lyHealthArticle, lyHealthRecipes, lyHealthSound, lyHealthTest,
          nativeView, recycleView, recyclerViewArticle, recyclerViewHealth, recyclerViewRecipe,
          recyclerViewSound, recyclerViewTest, scrollView, topScrollview, tvAll, tvArticle,
          tvRecipe, tvSound, tvTest, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form; a missing tv_title, for
    // example, yields the app package followed by ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name. The method throws instead
    // of returning a partial holder, so callers never get one with an unset field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
