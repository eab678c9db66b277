/*
 * Wraps the add-blood-sugar screen in an object that holds typed references to twenty-two views,
 * looked up by id, under a LinearLayout root, so callers read fields instead of searching the
 * tree. Both inflate methods build the tree from R.layout.activity_add_blood_sugar and pass it to
 * bind, which can also take a tree inflated elsewhere. bind looks up every id in a fixed order and
 * builds the object only when all are found. The first id that is not found stops the lookup and
 * is reported by resource name in a NullPointerException. All fields are final, so the references
 * are fixed once bind returns.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BloodSugarLevelView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot; every other field is a view somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Declared as plain View, so a view of any class with the ad_spacer id satisfies the lookup.
   */
  @NonNull
  public final View adSpacer;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LottieAnimationView lFingerHint;

  /**
   * Also a plain View, so the lookup for loading_overlay cannot fail on the view's class, only on
   * its absence.
   */
  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final LinearLayout stateButton;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final BloodSugarLevelView stateIndicator;

  @NonNull
  public final CustomTextView stateText;

  @NonNull
  public final ImageView swipeHint;

  @NonNull
  public final LinearLayout timeButton;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView unitMgDlTab;

  @NonNull
  public final CustomTextView unitMmolTab;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final BloodSugarValueView valueView;

  /**
   * Private, so instances come only from bind, which passes it views it has already checked for
   * null.
   */
  private ActivityAddBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View adSpacer, @NonNull NativeViewMulti adView,
      @NonNull ImageView backButton, @NonNull CustomTextView dateText,
      @NonNull CustomTextView deleteButton, @NonNull ImageView infoButton,
      @NonNull LottieAnimationView lFingerHint, @NonNull View loadingOverlay,
      @NonNull LottieAnimationView lottieView, @NonNull CustomTextView saveButton,
      @NonNull LinearLayout stateButton, @NonNull ImageView stateIcon,
      @NonNull BloodSugarLevelView stateIndicator, @NonNull CustomTextView stateText,
      @NonNull ImageView swipeHint, @NonNull LinearLayout timeButton,
      @NonNull CustomTextView titleText, @NonNull CustomTextView unitMgDlTab,
      @NonNull CustomTextView unitMmolTab, @NonNull CustomTextView valueText,
      @NonNull BloodSugarValueView valueView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adSpacer = adSpacer;
    this.adView = adView;
    this.backButton = backButton;
    this.dateText = dateText;
    this.deleteButton = deleteButton;
    this.infoButton = infoButton;
    this.lFingerHint = lFingerHint;
    this.loadingOverlay = loadingOverlay;
    this.lottieView = lottieView;
    this.saveButton = saveButton;
    this.stateButton = stateButton;
    this.stateIcon = stateIcon;
    this.stateIndicator = stateIndicator;
    this.stateText = stateText;
    this.swipeHint = swipeHint;
    this.timeButton = timeButton;
    this.titleText = titleText;
    this.unitMgDlTab = unitMgDlTab;
    this.unitMmolTab = unitMmolTab;
    this.valueText = valueText;
    this.valueView = valueView;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayout; this is the view to put on screen,
   * and it contains all the bound fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and returns the layout root itself rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the error path, while success returns from inside the block.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views below rootView, and null means no view there has this
      // id.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_spacer;
      View adSpacer = ViewBindings.findChildViewById(rootView, id);
      if (adSpacer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the break.
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      CustomTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.l_finger_hint;
      LottieAnimationView lFingerHint = ViewBindings.findChildViewById(rootView, id);
      if (lFingerHint == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.state_button;
      LinearLayout stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_indicator;
      BloodSugarLevelView stateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stateIndicator == null) {
        break missingId;
      }

      id = R.id.state_text;
      CustomTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.swipe_hint;
      ImageView swipeHint = ViewBindings.findChildViewById(rootView, id);
      if (swipeHint == null) {
        break missingId;
      }

      id = R.id.time_button;
      LinearLayout timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unit_mg_dl_tab;
      CustomTextView unitMgDlTab = ViewBindings.findChildViewById(rootView, id);
      if (unitMgDlTab == null) {
        break missingId;
      }

      id = R.id.unit_mmol_tab;
      CustomTextView unitMmolTab = ViewBindings.findChildViewById(rootView, id);
      if (unitMmolTab == null) {
        break missingId;
      }

      id = R.id.value_text;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.value_view;
      BloodSugarValueView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null; the cast also requires the
      // root itself to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityAddBloodSugarBinding((LinearLayout) rootView, adContainer, adSpacer,
          adView, backButton, dateText, deleteButton, infoButton, lFingerHint, loadingOverlay,
          lottieView, saveButton, stateButton, stateIcon, stateIndicator, stateText, swipeHint,
          timeButton, titleText, unitMgDlTab, unitMmolTab, valueText, valueView);
    }
    // For example, if swipe_hint is absent, the lookups through state_text succeed, id is left at
    // R.id.swipe_hint, and its name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to whatever StringDecoder.decode returns, so the message
    // always ends with the id of the missing view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
