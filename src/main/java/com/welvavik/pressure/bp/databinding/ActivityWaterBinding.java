/*
 * Gives typed, non-null access to the views of the activity_water layout, so callers need no
 * findViewById calls. inflate builds the tree from R.layout.activity_water, optionally adds it to
 * a parent, and hands the root to bind. bind looks up twenty-one child ids in a fixed order and
 * passes the views it finds to the private constructor, which stores them in final fields.
 * Construction succeeds only if every id is present under the root and the root is a LinearLayout;
 * otherwise bind throws and no binding object exists.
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
import com.welvavik.pressure.bp.widget.WaveView;
import com.bloodpressure.health.healthtracker.R;

/**
 * Every public field is assigned once in the constructor. Because bind never calls the constructor
 * with a missing view, each field stays non-null for the life of the binding.
 */
public final class ActivityWaterBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, and getRoot returns it; unlike rootLayout, it is not
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAddCup;

  @NonNull
  public final ImageView btnAlarm;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnCupSize;

  @NonNull
  public final CustomTextView btnDetail;

  @NonNull
  public final CustomTextView btnGoal;

  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final CustomTextView btnRemoveCup;

  @NonNull
  public final LottieAnimationView bubble;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View levelIndicator;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final CustomTextView tvCupCount;

  @NonNull
  public final CustomTextView tvCupVolume;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvLatestCup;

  @NonNull
  public final CustomTextView tvPercent;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final WaveView waterWave;

  /**
   * The constructor is private, so the only route to an instance is bind, which has already
   * checked every argument; the constructor itself stores references and validates nothing.
   */
  private ActivityWaterBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnAddCup,
      @NonNull ImageView btnAlarm, @NonNull ImageView btnBack, @NonNull CustomTextView btnCupSize,
      @NonNull CustomTextView btnDetail, @NonNull CustomTextView btnGoal,
      @NonNull CustomTextView btnHistory, @NonNull CustomTextView btnRemoveCup,
      @NonNull LottieAnimationView bubble, @NonNull View emptyView, @NonNull View levelIndicator,
      @NonNull LinearLayout rootLayout, @NonNull View titleBar, @NonNull CustomTextView tvCupCount,
      @NonNull CustomTextView tvCupVolume, @NonNull CustomTextView tvGoal,
      @NonNull CustomTextView tvLatestCup, @NonNull CustomTextView tvPercent,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvUnit,
      @NonNull WaveView waterWave) {
    this.rootView = rootView;
    this.btnAddCup = btnAddCup;
    this.btnAlarm = btnAlarm;
    this.btnBack = btnBack;
    this.btnCupSize = btnCupSize;
    this.btnDetail = btnDetail;
    this.btnGoal = btnGoal;
    this.btnHistory = btnHistory;
    this.btnRemoveCup = btnRemoveCup;
    this.bubble = bubble;
    this.emptyView = emptyView;
    this.levelIndicator = levelIndicator;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCupCount = tvCupCount;
    this.tvCupVolume = tvCupVolume;
    this.tvGoal = tvGoal;
    this.tvLatestCup = tvLatestCup;
    this.tvPercent = tvPercent;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.waterWave = waterWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the XML root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With true, inflate would return
    // the parent rather than the inflated root, and bind would then search the wrong tree; the
    // parent still supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Each lookup breaks out of this block on the first null, skipping the return and falling
    // through to the throw. The lookup order therefore decides which id is reported: if btn_alarm
    // and tv_unit were both absent, the break happens at btn_alarm, id still holds R.id.btn_alarm,
    // and tv_unit is never checked.
    missingId: {
      id = R.id.btn_add_cup;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent or the root is not a ViewGroup. A view with this id but of another
      // class fails the assignment with a ClassCastException instead.
      CustomTextView btnAddCup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCup == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      ImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cup_size;
      CustomTextView btnCupSize = ViewBindings.findChildViewById(rootView, id);
      if (btnCupSize == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      CustomTextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_goal;
      CustomTextView btnGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnGoal == null) {
        break missingId;
      }

      id = R.id.btn_history;
      CustomTextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_remove_cup;
      CustomTextView btnRemoveCup = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCup == null) {
        break missingId;
      }

      id = R.id.bubble;
      LottieAnimationView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.level_indicator;
      View levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Found among the root's descendants, so this LinearLayout is a different view from the one
      // stored in rootView.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cup_count;
      CustomTextView tvCupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCount == null) {
        break missingId;
      }

      id = R.id.tv_cup_volume;
      CustomTextView tvCupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCupVolume == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      CustomTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_latest_cup;
      CustomTextView tvLatestCup = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestCup == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      CustomTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      CustomTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.water_wave;
      WaveView waterWave = ViewBindings.findChildViewById(rootView, id);
      if (waterWave == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast still requires the root
      // itself to be a LinearLayout, or this line throws a ClassCastException.
      return new ActivityWaterBinding((LinearLayout) rootView, btnAddCup, btnAlarm, btnBack,
          btnCupSize, btnDetail, btnGoal, btnHistory, btnRemoveCup, bubble, emptyView,
          levelIndicator, rootLayout, titleBar, tvCupCount, tvCupVolume, tvGoal, tvLatestCup,
          tvPercent, tvTotal, tvUnit, waterWave);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // failure names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that name, and callers receive
    // a NullPointerException rather than an inflation exception.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
