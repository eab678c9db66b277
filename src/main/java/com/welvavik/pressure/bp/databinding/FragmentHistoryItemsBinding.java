/*
 * Plain view binding for the history list layout: it holds a LinearLayout root plus 16 child views
 * and can only be created through its static methods, since the constructor is private. inflate
 * builds the hierarchy from R.layout.fragment_history_items and hands the new root to bind. bind
 * looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws an exception naming the first id it could not find. The view references are fixed once
 * construction ends, and no other state is held.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class FragmentHistoryItemsBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), which is typed as LinearLayout because bind casts the given root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnExport;

  @NonNull
  public final FrameLayout btnPickDate;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyItemsContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  /**
   * bind assigns the found view to this type, so a view with this id of any other class causes a
   * ClassCastException instead of a binding.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private FragmentHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnExport,
      @NonNull FrameLayout btnPickDate, @NonNull RelativeLayout container,
      @NonNull RelativeLayout lyAdContainer, @NonNull RelativeLayout lyItemsContainer,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView,
      @NonNull CustomTextView tvDateRange, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnExport = btnExport;
    this.btnPickDate = btnPickDate;
    this.container = container;
    this.lyAdContainer = lyAdContainer;
    this.lyItemsContainer = lyItemsContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.tvDateRange = tvDateRange;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because inflating with attach
    // returns the parent rather than the new root, and bind needs the layout's own root. Callers
    // passing true must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_history_items and a LinearLayout; the cast before
   * construction fails for any other class.
   */
  @NonNull
  public static FragmentHistoryItemsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and execution reaches
    // the return inside only when all 16 views were found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_export;
      CustomTextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_pick_date;
      FrameLayout btnPickDate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickDate == null) {
        break missingId;
      }

      // This id comes from the Material library's R class rather than the app's R, so the layout's
      // view must carry that library id for the lookup to succeed.
      id = com.google.android.material.R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_items_container;
      RelativeLayout lyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyItemsContainer == null) {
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

      id = R.id.tv_date_range;
      CustomTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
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

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order; several arguments
      // share a type, so a swap would still compile.
      return new FragmentHistoryItemsBinding((LinearLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnExport, btnPickDate, container, lyAdContainer, lyItemsContainer, lyTitleBar,
          nativeView, noItemsView, recycleView, tvDateRange, tvEmptyTip, tvTitle, viewGradient);
    }
    // Turns the numeric id into its full resource name. For example, if btn_export is absent, the
    // name has the form package:id/btn_export, and it is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never receive an instance
    // with a null field.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
