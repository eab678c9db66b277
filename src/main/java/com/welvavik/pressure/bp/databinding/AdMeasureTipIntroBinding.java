/*
 * Binds the ad_measure_tip_intro layout: a LinearLayout root and the NativeViewMulti child with id
 * native_view. Each inflate overload inflates that resource and calls bind, which finds the child,
 * fails with a NullPointerException naming it if it is absent, and otherwise stores both views in
 * final fields. inflateAttached only forwards to the three-argument inflate.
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

import com.welvavik.pressure.bp.StringDecoder;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class AdMeasureTipIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NativeViewMulti nativeView;

    private AdMeasureTipIntroBinding(@NonNull LinearLayout rootView,
            @NonNull NativeViewMulti nativeView) {
        this.rootView = rootView;
        this.nativeView = nativeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdMeasureTipIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdMeasureTipIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; when attachToParent is true, addView attaches the root,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.ad_measure_tip_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdMeasureTipIntroBinding bind(@NonNull View rootView) {
        int id = R.id.native_view;

        // The lookup covers the root's descendants, not the root view, per
        // ViewBindings.findChildViewById.
        NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
        if (nativeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The resource name of the missing id is appended to the decoded prefix so the log
            // shows which view was not found.
            throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
        }

        // Casting after the lookup means a root that is not a LinearLayout throws
        // ClassCastException here.
        return new AdMeasureTipIntroBinding((LinearLayout) rootView, nativeView);
    }

    @NonNull
    public static AdMeasureTipIntroBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same result as calling the three-argument inflate directly with the same arguments.
        return inflate(inflater, parent, attachToParent);
    }
}
