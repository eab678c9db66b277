/*
 * Wraps the add-heart-rate screen in an object that holds typed references to fourteen views,
 * including a number picker and a date-time picker, under a LinearLayout root. The inflate methods
 * build the tree from R.layout.activity_add_heart_rate and pass it to bind. bind checks each id in
 * a fixed order and builds the object only when all fourteen are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickerView;
import com.welvavik.pressure.bp.widget.HeartRateLevelView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class ActivityAddHeartRateBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind obtains it by casting the view it is given, so the layout
   * root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final NumberPickerView bpmPicker;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final DateTimePickerView dateTimePicker;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final HeartRateLevelView heartRateView;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final LinearLayout newRecordLayout;

  @NonNull
  public final ImageView tipView;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private: bind is the only caller, and it has already checked every argument for null.
   */
  private ActivityAddHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull NativeViewMulti adView, @NonNull NumberPickerView bpmPicker,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete, @NonNull LinearLayout btnNote,
      @NonNull CustomTextView btnSave, @NonNull DateTimePickerView dateTimePicker,
      @NonNull LinearLayout finishLayout, @NonNull HeartRateLevelView heartRateView,
      @NonNull LottieAnimationView lottieFinished, @NonNull LinearLayout newRecordLayout,
      @NonNull ImageView tipView, @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.bpmPicker = bpmPicker;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.finishLayout = finishLayout;
    this.heartRateView = heartRateView;
    this.lottieFinished = lottieFinished;
    this.newRecordLayout = newRecordLayout;
    this.tipView = tipView;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view whose subtree holds every bound field; place this view on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent, and returns the layout root rather than the parent, as bind requires.
    View root = inflater.inflate(R.layout.activity_add_heart_rate, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHeartRateBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up so the error path can name it.
    int id;
    // A break from this block skips the constructor and lands on the error path, so one missing
    // view stops all later lookups.
    missingId: {
      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bpm_picker;
      // The assignment casts the found view to NumberPickerView; a view with bpm_picker of another
      // class throws ClassCastException rather than breaking out.
      NumberPickerView bpmPicker = ViewBindings.findChildViewById(rootView, id);
      if (bpmPicker == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_note;
      LinearLayout btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickerView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.heart_rate_view;
      HeartRateLevelView heartRateView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateView == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.new_record_layout;
      LinearLayout newRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRecordLayout == null) {
        break missingId;
      }

      id = R.id.tip_view;
      ImageView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddHeartRateBinding((LinearLayout) rootView, adView, bpmPicker, btnBack,
          btnDelete, btnNote, btnSave, dateTimePicker, finishLayout, heartRateView, lottieFinished,
          newRecordLayout, tipView, tvNote, tvTitle);
    }
    // If, say, tip_view were missing, the lookups through new_record_layout succeed and id holds
    // R.id.tip_view, whose full name in package:type/entry form is read here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
