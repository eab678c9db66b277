/*
 * Wraps the ad_admob_wall_small_white_bottom12 layout in a typed holder: inflate turns the layout
 * resource into a view tree, and bind looks up the app icon, body, call-to-action, headline and
 * media children by id and keeps them in final fields. The root has to be a Google Mobile Ads
 * NativeAdView, because bind casts it to that type and also exposes it as nativeAdContainer. Both
 * inflate overloads end in bind, so a layout missing any of the five ids fails with a
 * NullPointerException naming the resource, and no partly filled binding is returned.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdAdmobWallSmallWhiteBottom12Binding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final CustomTextView body;

    @NonNull
    public final CustomTextView callToAction;

    @NonNull
    public final CustomTextView headline;

    @NonNull
    public final MediaView media;

    /**
     * The same object as the private root, under a second name; getRoot() and this field return
     * one view.
     */
    @NonNull
    public final NativeAdView nativeAdContainer;

    private AdAdmobWallSmallWhiteBottom12Binding(@NonNull NativeAdView rootView,
            @NonNull ImageView appIcon, @NonNull CustomTextView body,
            @NonNull CustomTextView callToAction, @NonNull CustomTextView headline,
            @NonNull MediaView media, @NonNull NativeAdView nativeAdContainer) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.media = media;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdAdmobWallSmallWhiteBottom12Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container; the caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdAdmobWallSmallWhiteBottom12Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView lets the parent's layout params apply to
        // the root while attachment stays under this method's control; when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.ad_admob_wall_small_white_bottom12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdAdmobWallSmallWhiteBottom12Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookups run in a fixed order (icon, body, call to action, headline, media), and the
        // first one that fails decides the reported id: if both body and media are missing, the
        // message names ad_body.
        missingId: {
            id = R.id.ad_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            CustomTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            CustomTextView callToAction = ViewBindings.findChildViewById(rootView, id);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            CustomTextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }

            // A root that is not a NativeAdView fails here with ClassCastException, after all five
            // child lookups have succeeded.
            NativeAdView nativeAdContainer = (NativeAdView) rootView;

            return new AdAdmobWallSmallWhiteBottom12Binding((NativeAdView) rootView, appIcon, body,
                    callToAction, headline, media, nativeAdContainer);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name, which is appended to the decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
