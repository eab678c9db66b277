/*
 * Holds direct references to the blood sugar history layout's views: inflate creates the layout
 * and passes its root to bind. bind looks up fifteen child views by id in a fixed order and, if
 * all are present, builds the binding around the root LinearLayout. The lookup stops at the first
 * missing view and throws, naming that view's resource id. The binding keeps no state besides the
 * final view fields, so each call to bind makes a new object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

/**
 * Immutable holder: every field is final and set only by the private constructor, which only bind
 * calls.
 */
public final class FragmentBloodSugarHistoryBinding implements ViewBinding {

  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a LinearLayout.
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
  public final LinearLayout btnSelectState;

  /**
   * Found under an id from the material components R class rather than the app's own R, so the
   * layout view must carry that id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvEmptyTip;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Only stores its arguments; null checks happen in bind, so every field it receives is already
   * non-null.
   */
  private FragmentBloodSugarHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnSelectState,
      @NonNull RelativeLayout container, @NonNull RelativeLayout lyAdContainer,
      @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
      @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvEmptyTip,
      @NonNull CustomTextView tvState, @NonNull CustomTextView tvTitle, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnSelectState = btnSelectState;
    this.container = container;
    this.lyAdContainer = lyAdContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.noItemsView = noItemsView;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvEmptyTip = tvEmptyTip;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while adding
    // the view stays under the caller's control. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_blood_sugar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails and control breaks out of the
    // block, id still names the view that was missing. For example, if btn_back is absent, the
    // first two lookups succeed, the third breaks out, and the exception names btn_back.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the root's children, so a view needs to be a descendant of
      // rootView, not the root itself, to be found.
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

      id = R.id.btn_select_state;
      LinearLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectState == null) {
        break missingId;
      }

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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentBloodSugarHistoryBinding((LinearLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnSelectState, container, lyAdContainer, lyTitleBar, nativeView, noItemsView,
          recycleView, scrollView, tvEmptyTip, tvState, tvTitle, viewGradient);
    }
    // Turns the numeric id into its resource name and appends it to the decoded message prefix, so
    // the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }

  /**
   * Same as the three-argument inflate; it exists as a second entry point with identical
   * behaviour.
   */
  @NonNull
  public static FragmentBloodSugarHistoryBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent);
  }
}
