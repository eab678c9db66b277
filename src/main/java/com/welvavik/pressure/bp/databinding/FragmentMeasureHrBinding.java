/*
 * Holds the views of the fragment_measure_hr layout: a camera preview, Lottie animations, a
 * progress ring, two animated text switchers and several text fields and containers. inflate
 * builds the tree detached, adds it to the parent itself when asked, then calls bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only when every lookup
 * has succeeded, so a returned binding has no null fields. A missing view ends binding with a
 * NullPointerException whose message ends with the first id that was not found.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.AnimatedTextSwitcher;
import com.welvavik.pressure.bp.widget.CircleProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class FragmentMeasureHrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPermit;

  @NonNull
  public final FrameLayout btnEnable;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final LottieAnimationView circleBg;

  @NonNull
  public final CircleProgressView circleProgress;

  /**
   * Looked up by the id fingerObserver, which is written in camel case unlike most ids here.
   */
  @NonNull
  public final FrameLayout fingerObserver;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieHeartbeat;

  @NonNull
  public final ConstraintLayout lyBottom;

  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final ConstraintLayout lyDial;

  @NonNull
  public final LinearLayout lyFingerTip;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final FrameLayout lyLottieHeartbeat;

  @NonNull
  public final LinearLayout lyMeasureTips;

  @NonNull
  public final FrameLayout lyTitleBar;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout tipPanel;

  @NonNull
  public final AnimatedTextSwitcher tsTips;

  /**
   * Bound from the id ts_tips2, so the field name does not follow the id.
   */
  @NonNull
  public final AnimatedTextSwitcher tsTipsSecond;

  @NonNull
  public final CustomTextView tvFingerTip;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView tvHeartRate;

  @NonNull
  public final CustomTextView tvMeasuring;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * A CameraX PreviewView, looked up by the id viewFinder.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final FrameLayout viewNoPermit;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view. The
   * arguments are assigned by position, so the call in bind must list them in this same order.
   */
  private FragmentMeasureHrBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackPermit, @NonNull FrameLayout btnEnable,
      @NonNull ImageView btnTips, @NonNull LottieAnimationView circleBg,
      @NonNull CircleProgressView circleProgress, @NonNull FrameLayout fingerObserver,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottieHeartbeat,
      @NonNull ConstraintLayout lyBottom, @NonNull LinearLayout lyData,
      @NonNull ConstraintLayout lyDial, @NonNull LinearLayout lyFingerTip,
      @NonNull FrameLayout lyFinishView, @NonNull FrameLayout lyLottieHeartbeat,
      @NonNull LinearLayout lyMeasureTips, @NonNull FrameLayout lyTitleBar,
      @NonNull ConstraintLayout rootContainer, @NonNull FrameLayout tipPanel,
      @NonNull AnimatedTextSwitcher tsTips, @NonNull AnimatedTextSwitcher tsTipsSecond,
      @NonNull CustomTextView tvFingerTip, @NonNull CustomTextView tvGuide,
      @NonNull CustomTextView tvHeartRate, @NonNull CustomTextView tvMeasuring,
      @NonNull CustomTextView tvMsg, @NonNull CustomTextView tvPulse,
      @NonNull CustomTextView tvStress, @NonNull CustomTextView tvTitle,
      @NonNull PreviewView viewFinder, @NonNull FrameLayout viewNoPermit) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnBackPermit = btnBackPermit;
    this.btnEnable = btnEnable;
    this.btnTips = btnTips;
    this.circleBg = circleBg;
    this.circleProgress = circleProgress;
    this.fingerObserver = fingerObserver;
    this.lottieFinish = lottieFinish;
    this.lottieHeartbeat = lottieHeartbeat;
    this.lyBottom = lyBottom;
    this.lyData = lyData;
    this.lyDial = lyDial;
    this.lyFingerTip = lyFingerTip;
    this.lyFinishView = lyFinishView;
    this.lyLottieHeartbeat = lyLottieHeartbeat;
    this.lyMeasureTips = lyMeasureTips;
    this.lyTitleBar = lyTitleBar;
    this.rootContainer = rootContainer;
    this.tipPanel = tipPanel;
    this.tsTips = tsTips;
    this.tsTipsSecond = tsTipsSecond;
    this.tvFingerTip = tvFingerTip;
    this.tvGuide = tvGuide;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasuring = tvMeasuring;
    this.tvMsg = tvMsg;
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewNoPermit = viewNoPermit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance as rootContainer.
    return rootLayout;
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets a non-null parent supply layout params
    // while leaving the root unattached; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException. The view is added before bind runs, so if bind then fails, the view
      // stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any break skips the return and reaches the throw below with id still holding the id of the
    // failed lookup. For example, if btn_tips is missing, the three earlier lookups pass, id is
    // R.id.btn_tips, and the error names that resource.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so no lookup here can match rootView.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_permit;
      ImageView btnBackPermit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPermit == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      FrameLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.circle_bg;
      LottieAnimationView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.fingerObserver;
      FrameLayout fingerObserver = ViewBindings.findChildViewById(rootView, id);
      if (fingerObserver == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.lottie_heartbeat;
      LottieAnimationView lottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      ConstraintLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_data;
      LinearLayout lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }

      id = R.id.ly_dial;
      ConstraintLayout lyDial = ViewBindings.findChildViewById(rootView, id);
      if (lyDial == null) {
        break missingId;
      }

      id = R.id.ly_finger_tip;
      LinearLayout lyFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (lyFingerTip == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_lottie_heartbeat;
      FrameLayout lyLottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lyLottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_measure_tips;
      LinearLayout lyMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureTips == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      FrameLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      // The root is this view itself rather than a lookup, so id is not changed here. A root that
      // is not a ConstraintLayout fails with ClassCastException instead of the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tipPanel;
      FrameLayout tipPanel = ViewBindings.findChildViewById(rootView, id);
      if (tipPanel == null) {
        break missingId;
      }

      id = R.id.ts_tips;
      AnimatedTextSwitcher tsTips = ViewBindings.findChildViewById(rootView, id);
      if (tsTips == null) {
        break missingId;
      }

      id = R.id.ts_tips2;
      AnimatedTextSwitcher tsTipsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tsTipsSecond == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      CustomTextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      CustomTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_measuring;
      CustomTextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      CustomTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_stress;
      CustomTextView tvStress = ViewBindings.findChildViewById(rootView, id);
      if (tvStress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, no break has happened and every local passed
      // below is non-null.
      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermit == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootContainer.
      return new FragmentMeasureHrBinding((ConstraintLayout) rootView, btnBack, btnBackPermit,
          btnEnable, btnTips, circleBg, circleProgress, fingerObserver, lottieFinish,
          lottieHeartbeat, lyBottom, lyData, lyDial, lyFingerTip, lyFinishView, lyLottieHeartbeat,
          lyMeasureTips, lyTitleBar, rootContainer, tipPanel, tsTips, tsTipsSecond, tvFingerTip,
          tvGuide, tvHeartRate, tvMeasuring, tvMsg, tvPulse, tvStress, tvTitle, viewFinder,
          viewNoPermit);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
