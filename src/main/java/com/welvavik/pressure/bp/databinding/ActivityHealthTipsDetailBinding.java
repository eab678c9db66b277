/*
 * Wraps an inflated activity_health_tips_detail layout so its eight id'd views can be reached as
 * typed fields, along with its LinearLayout root. The inflate methods create the view tree and
 * pass its root to bind. bind looks each view up in a fixed order and builds the binding only if
 * all of them are found; otherwise it throws, naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.welvavik.pressure.bp.widget.TipsIndicatorView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class ActivityHealthTipsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeViewMulti autoScrollView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NoScrollViewPager indexPager;

  @NonNull
  public final TipsIndicatorView indicator;

  @NonNull
  public final CustomTextView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ViewPager tipsPager;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The constructor is private, so bind is the only way to build this object, and by that point
   * every view has been found.
   */
  private ActivityHealthTipsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NativeViewMulti autoScrollView, @NonNull ImageView closeButton,
      @NonNull NoScrollViewPager indexPager, @NonNull TipsIndicatorView indicator,
      @NonNull CustomTextView nextButton, @NonNull ImageView prevButton,
      @NonNull ViewPager tipsPager, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.autoScrollView = autoScrollView;
    this.closeButton = closeButton;
    this.indexPager = indexPager;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.tipsPager = tipsPager;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root's layout_* attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, lets the parent supply layout
    // params while the attaching below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_health_tips_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when any lookup returns null and breaks out of the
    // block, the code after it can name exactly that view.
    missingId: {
      id = R.id.auto_scroll_view;
      // findChildViewById searches below rootView, not the root itself, and returns null if
      // nothing with this id is found there.
      NativeViewMulti autoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.index_pager;
      NoScrollViewPager indexPager = ViewBindings.findChildViewById(rootView, id);
      if (indexPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      TipsIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next_button;
      CustomTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.prev_button;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.tips_pager;
      ViewPager tipsPager = ViewBindings.findChildViewById(rootView, id);
      if (tipsPager == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // every child was found.
      return new ActivityHealthTipsDetailBinding((LinearLayout) rootView, autoScrollView,
          closeButton, indexPager, indicator, nextButton, prevButton, tipsPager, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so for a missing close button
    // the message ends with the name of R.id.close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
