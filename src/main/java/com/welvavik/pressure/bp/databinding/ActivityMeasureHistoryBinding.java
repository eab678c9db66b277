/*
 * View binding for activity_measure_history that holds eleven child views of a LinearLayout root,
 * among them a RecyclerView, two NativeViewMulti views and a LottieAnimationView. inflate builds
 * the tree from R.layout.activity_measure_history and passes the inflated root, not the parent, to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. Otherwise it builds the holder, whose
 * fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class ActivityMeasureHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnMeasure;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyHistoryContent;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * A second NativeViewMulti, looked up under its own id, native_view_empty, separately from
   * nativeView.
   */
  @NonNull
  public final NativeViewMulti nativeViewEmpty;

  @NonNull
  public final LinearLayout noItemsView;

  /**
   * The field name follows the id recycle_view as it stands.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMeasureHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnMeasure, @NonNull LottieAnimationView lottieLoading,
      @NonNull LinearLayout lyHistoryContent, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeViewMulti nativeView, @NonNull NativeViewMulti nativeViewEmpty,
      @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView,
      @NonNull CustomTextView tvEmptyTip, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMeasure = btnMeasure;
    this.lottieLoading = lottieLoading;
    this.lyHistoryContent = lyHistoryContent;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.nativeViewEmpty = nativeViewEmpty;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_measure_history, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, btn_back is reported ahead of btn_measure.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.ly_history_content;
      LinearLayout lyHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (lyHistoryContent == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.native_view_empty;
      NativeViewMulti nativeViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewEmpty == null) {
        break missingId;
      }

      id = R.id.no_items_view;
      LinearLayout noItemsView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type fails this cast even after all eleven
      // lookups succeed.
      return new ActivityMeasureHistoryBinding((LinearLayout) rootView, btnBack, btnMeasure,
          lottieLoading, lyHistoryContent, lyTitleBar, nativeView, nativeViewEmpty, noItemsView,
          recycleView, tvEmptyTip, tvTitle);
    }
    // For example, if tv_empty_tip is absent, the nine earlier lookups have already succeeded and
    // id holds R.id.tv_empty_tip, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
