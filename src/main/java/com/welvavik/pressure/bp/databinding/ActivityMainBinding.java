/*
 * View binding for activity_main that finds seven required child views under a FrameLayout root
 * and keeps them as final fields. The inflate overloads build the view tree and pass its root to
 * bind, which looks up each id in a fixed order inside a labeled block. The first id that is not
 * found breaks out of the block. That id is turned into its resource name and thrown as a
 * NullPointerException, so a binding object exists only when every view was found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.manager.AdBannerMultiModeView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerMultiModeView bannerView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View guideStepMask;

  @NonNull
  public final View viewGradient;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AdBannerMultiModeView bannerView, @NonNull LinearLayout bottomContainer,
      @NonNull ConstraintLayout contentView, @NonNull FrameLayout fragmentContainer,
      @NonNull View guideStepMask, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.bottomContainer = bottomContainer;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.guideStepMask = guideStepMask;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand below because inflate
    // with attach set to true would return the parent, and bind would then be given the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_view;
      AdBannerMultiModeView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_step_mask;
      View guideStepMask = ViewBindings.findChildViewById(rootView, id);
      if (guideStepMask == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, adContainer, bannerView,
          bottomContainer, contentView, fragmentContainer, guideStepMask, viewGradient);
    }
    // Reached only through a break. For example, if banner_view is absent but ad_container was
    // found, id holds R.id.banner_view, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the missing resource name to form the exception message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
