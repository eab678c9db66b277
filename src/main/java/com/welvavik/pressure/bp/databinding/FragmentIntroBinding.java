/*
 * Holds direct references to the views of the fragment_intro layout through ViewBinding: a next
 * button, two indicator views, a Lottie finger animation, a content LinearLayout and a ViewPager.
 * inflate builds the view tree and passes its root to bind. bind looks up the six children by id
 * in a fixed order and hands them, with the root LinearLayout, to the private constructor. If a
 * lookup finds nothing, the remaining ids are skipped and a NullPointerException naming the
 * missing id's resource is thrown. The references are final, so the binding stays tied to one view
 * tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnNext;

  /**
   * Declared only as View, so callers can use general View operations such as visibility or
   * background without a cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final LottieAnimationView ivFinger;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnNext,
      @NonNull View indicator1, @NonNull View indicator2, @NonNull LottieAnimationView ivFinger,
      @NonNull LinearLayout layoutContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivFinger = ivFinger;
    this.layoutContent = layoutContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching getRoot to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is passed, so the parent can still supply
    // layout parameters. The view is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. A full success returns from inside the block.
    missingId: {
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      // Example: if btn_next and both indicators are found but iv_finger is not, id stays
      // R.id.iv_finger. layout_content and view_pager are then never looked up.
      id = R.id.iv_finger;
      LottieAnimationView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentIntroBinding((LinearLayout) rootView, btnNext, indicator1, indicator2,
          ivFinger, layoutContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by the full resource name of the missing
    // id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
