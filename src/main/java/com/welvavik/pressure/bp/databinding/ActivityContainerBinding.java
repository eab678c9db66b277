/*
 * Holds the container layout, whose root is a FrameLayout, and its one required child FrameLayout.
 * inflate builds the view tree and hands it to bind, which looks up the child and throws if it is
 * absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.R;

public final class ActivityContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActivityContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root, which bind
        // expects, while the parent still supplies layout parameters. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(com.bloodpressure.health.healthtracker.R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
        if (container == null) {
            // The message is the decoded prefix followed by the resource name of the missing
            // child.
            throw new NullPointerException(StringDecoder.decode("", "") .concat(rootView.getResources().getResourceName(R.id.container)));
        }

        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        return new ActivityContainerBinding((FrameLayout) rootView, container);
    }
}
