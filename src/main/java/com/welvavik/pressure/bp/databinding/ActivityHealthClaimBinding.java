/*
 * Binds the health claim layout. inflate creates the view tree, and bind finds four required
 * children (a next button text, a splash image, a scroll view and an app name text) and keeps them
 * with the ConstraintLayout root in final fields. Lookup stops at the first missing child, and
 * bind throws naming it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ActivityHealthClaimBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView btnNext;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvAppName;

    private ActivityHealthClaimBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btnNext, @NonNull ImageView ivSplash,
            @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivSplash = ivSplash;
        this.scrollView = scrollView;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the layout's own root, not the parent;
        // a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_health_claim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthClaimBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one. If btn_next is found but
        // iv_splash is missing, the break leaves id at R.id.iv_splash, and that name ends up in
        // the exception.
        missingId: {
            id = R.id.btn_next;
            CustomTextView btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_splash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, R.id.iv_splash);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
            if (tvAppName == null) {
                break missingId;
            }

            // Only reached with all four children present. The root must be a ConstraintLayout, or
            // the cast throws.
            return new ActivityHealthClaimBinding((ConstraintLayout) rootView, btnNext, ivSplash,
                    scrollView, tvAppName);
        }
        // Reached only via a break. The message is the decoded prefix plus the resource name of
        // the missing id.
        throw new NullPointerException(StringDecoder.decode("", "") .concat(rootView.getResources().getResourceName(id)));
    }
}
