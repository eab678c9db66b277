/*
 * View binding for the native ad card layout: inflate creates the view from
 * R.layout.ad_admob_card, and bind looks up its six required children by id and returns a holder
 * whose public fields point at them. The root must itself be a NativeAdView because bind casts it,
 * and a missing child stops binding with a NullPointerException that names that child's resource.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobCardBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final CustomTextView adCallToAction;

  @NonNull
  public final CustomTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Found by R.id.ly_content; the field name differs from the id, so search for contentLayout
   * rather than lyContent.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found by R.id.ly_media under the field name mediaLayout.
   */
  @NonNull
  public final ConstraintLayout mediaLayout;

  private AdAdmobCardBinding(@NonNull NativeAdView rootView, @NonNull CustomTextView adBody,
      @NonNull CustomTextView adCallToAction, @NonNull CustomTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RelativeLayout lyContent,
      @NonNull ConstraintLayout lyMedia) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.contentLayout = lyContent;
    this.mediaLayout = lyMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_admob_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, and
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ly_content;
      RelativeLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_media;
      ConstraintLayout lyMedia = ViewBindings.findChildViewById(rootView, id);
      if (lyMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NativeAdView.
      return new AdAdmobCardBinding((NativeAdView) rootView, adBody, adCallToAction, adHeadline,
          adMedia, lyContent, lyMedia);
    }
    // getResourceName gives the package-qualified name in package:id/name form, for example ending
    // in id/ad_media, and this is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
