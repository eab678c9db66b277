/*
 * Declares the data-binding view holder for the test result layout, exposing forty-seven views as
 * public final fields. The protected constructor takes them in one long argument list and stores
 * each one unchanged, so a subclass supplies the views while this class fixes which field gets
 * which. The static inflate and bind overloads all delegate to ViewDataBinding with the
 * activity_common_test_result layout id. When no component is given, they default it through
 * DataBindingUtil.getDefaultComponent(). This class sets no text, listeners or adapters; it only
 * holds the references.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public abstract class ActivityCommonTestResultBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order of name, and the constructor parameters follow the same
   * order; keep both in step when the layout changes.
   */
  @NonNull
  public final LinearLayout adviceContainerResult;

  @NonNull
  public final LinearLayout adviceContainerScoreRange;

  /**
   * Typed as plain View, like splitLine, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnRestart;

  @NonNull
  public final CustomTextView btnRewardCancelResult;

  @NonNull
  public final LinearLayout btnRewardResult;

  @NonNull
  public final LinearLayout btnRewardScoreRange;

  @NonNull
  public final ProgressBar intersLoadingResult;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final FrameLayout lyMaskResult;

  @NonNull
  public final FrameLayout lyMaskScoreRange;

  @NonNull
  public final LinearLayout lyOtherTest;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardIntersResult;

  @NonNull
  public final ConstraintLayout lyScoreRange;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final FrameLayout lyTop;

  @NonNull
  public final LinearLayout lyUnlockButtonResult;

  @NonNull
  public final LinearLayout lyUnlockButtonScoreRange;

  @NonNull
  public final ConstraintLayout lyUnlockResult;

  @NonNull
  public final ConstraintLayout lyUnlockScoreRange;

  /**
   * NativeViewMulti comes from an external ad library; this binding only stores the reference and
   * loads nothing into it.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * No adapter or layout manager is attached here, and a RecyclerView without them shows nothing,
   * so the holder of the binding must supply both.
   */
  @NonNull
  public final RecyclerView recyclerViewOtherTest;

  /**
   * Despite its name, this is an ordinary bound view stored from its own constructor argument. It
   * is separate from the _root passed to the superclass, which getRoot() returns, and the two are
   * not guaranteed to be the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArcProgressView scoreProgressBar;

  @NonNull
  public final LinearLayout scoreRangeContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View splitLine;

  @NonNull
  public final CustomTextView tvAdviceDesc;

  @NonNull
  public final CustomTextView tvAdviceTitle;

  @NonNull
  public final CustomTextView tvExplanationScoreRange;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvResultLevel;

  @NonNull
  public final CustomTextView tvResultTitle;

  @NonNull
  public final CustomTextView tvRewardIntersResult;

  @NonNull
  public final CustomTextView tvScoreName;

  @NonNull
  public final CustomTextView tvScoreRangeTitle;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopicTitle;

  @NonNull
  public final CustomTextView tvWatchAdResult;

  @NonNull
  public final CustomTextView tvWatchAdScoreRange;

  protected ActivityCommonTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainerResult,
      LinearLayout adviceContainerScoreRange, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, LinearLayout btnRestart,
      CustomTextView btnRewardCancelResult, LinearLayout btnRewardResult,
      LinearLayout btnRewardScoreRange, ProgressBar intersLoadingResult, LinearLayout lyBehind,
      FrameLayout lyMaskResult, FrameLayout lyMaskScoreRange, LinearLayout lyOtherTest,
      ConstraintLayout lyResult, LinearLayout lyRewardIntersResult,
      ConstraintLayout lyScoreRange, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      FrameLayout lyTop, LinearLayout lyUnlockButtonResult,
      LinearLayout lyUnlockButtonScoreRange, ConstraintLayout lyUnlockResult,
      ConstraintLayout lyUnlockScoreRange, NativeViewMulti nativeView,
      RecyclerView recyclerViewOtherTest, ConstraintLayout rootView,
      ArcProgressView scoreProgressBar, LinearLayout scoreRangeContainer,
      NestedScrollView scrollView, View splitLine, CustomTextView tvAdviceDesc,
      CustomTextView tvAdviceTitle, CustomTextView tvExplanationScoreRange,
      CustomTextView tvRecordTime, CustomTextView tvResultDesc, CustomTextView tvResultLevel,
      CustomTextView tvResultTitle, CustomTextView tvRewardIntersResult,
      CustomTextView tvScoreName, CustomTextView tvScoreRangeTitle,
      CustomTextView tvScoreValue, CustomTextView tvTitle, CustomTextView tvTopicTitle,
      CustomTextView tvWatchAdResult, CustomTextView tvWatchAdScoreRange) {
    // The superclass receives the root and local field count before any view field is assigned, so
    // the fields are still unset while ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerResult = adviceContainerResult;
    this.adviceContainerScoreRange = adviceContainerScoreRange;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnRestart = btnRestart;
    this.btnRewardCancelResult = btnRewardCancelResult;
    this.btnRewardResult = btnRewardResult;
    this.btnRewardScoreRange = btnRewardScoreRange;
    this.intersLoadingResult = intersLoadingResult;
    this.lyBehind = lyBehind;
    this.lyMaskResult = lyMaskResult;
    this.lyMaskScoreRange = lyMaskScoreRange;
    this.lyOtherTest = lyOtherTest;
    this.lyResult = lyResult;
    this.lyRewardIntersResult = lyRewardIntersResult;
    this.lyScoreRange = lyScoreRange;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyTop = lyTop;
    this.lyUnlockButtonResult = lyUnlockButtonResult;
    this.lyUnlockButtonScoreRange = lyUnlockButtonScoreRange;
    this.lyUnlockResult = lyUnlockResult;
    this.lyUnlockScoreRange = lyUnlockScoreRange;
    this.nativeView = nativeView;
    this.recyclerViewOtherTest = recyclerViewOtherTest;
    this.rootView = rootView;
    this.scoreProgressBar = scoreProgressBar;
    this.scoreRangeContainer = scoreRangeContainer;
    this.scrollView = scrollView;
    this.splitLine = splitLine;
    this.tvAdviceDesc = tvAdviceDesc;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvExplanationScoreRange = tvExplanationScoreRange;
    this.tvRecordTime = tvRecordTime;
    this.tvResultDesc = tvResultDesc;
    this.tvResultLevel = tvResultLevel;
    this.tvResultTitle = tvResultTitle;
    this.tvRewardIntersResult = tvRewardIntersResult;
    this.tvScoreName = tvScoreName;
    this.tvScoreRangeTitle = tvScoreRangeTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdResult = tvWatchAdResult;
    this.tvWatchAdScoreRange = tvWatchAdScoreRange;
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and no attaching, so the caller must place the
    // returned binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still applies that parent's layout
    // parameters without adding the view.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, null, false, component);
  }

  public static ActivityCommonTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind returns ViewDataBinding, hence the cast; the view is matched against the
    // activity_common_test_result layout id.
    return (ActivityCommonTestResultBinding)bind(component, view, R.layout.activity_common_test_result);
  }
}
