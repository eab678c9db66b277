/*
 * Binds the second health claim layout. inflate builds the view tree, and bind looks up nine
 * required children (ad containers, a title bar, a NativeViewMulti, a scroll view, the next
 * button, the app name and a gradient view) and stores them with the ConstraintLayout root in
 * final fields. The first missing child stops binding and is named in a NullPointerException, so
 * the layout must contain every one of these ids.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;
import com.litetools.ad.view.NativeViewMulti;

public final class ActivityHealthClaimV2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CustomTextView btnNext;

    @NonNull
    public final RelativeLayout lyAdContainer;

    @NonNull
    public final FrameLayout lyAllAdContainer;

    @NonNull
    public final RelativeLayout lyTitleBar;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvAppName;

    @NonNull
    public final View viewGradient;

    private ActivityHealthClaimV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull CustomTextView btnNext,
            @NonNull RelativeLayout lyAdContainer, @NonNull FrameLayout lyAllAdContainer,
            @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
            @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName,
            @NonNull View viewGradient) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnNext = btnNext;
        this.lyAdContainer = lyAdContainer;
        this.lyAllAdContainer = lyAllAdContainer;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.scrollView = scrollView;
        this.tvAppName = tvAppName;
        this.viewGradient = viewGradient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthClaimV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root for bind; attaching by
        // hand needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_health_claim_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthClaimV2Binding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in order from ad_container to view_gradient, each setting id first.
        // If only view_gradient is missing, the eight before it succeed and id ends as
        // R.id.view_gradient.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_next;
            CustomTextView btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ly_ad_container;
            RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, R.id.ly_ad_container);
            if (lyAdContainer == null) {
                break missingId;
            }

            id = R.id.ly_all_ad_container;
            FrameLayout lyAllAdContainer = ViewBindings.findChildViewById(rootView, R.id.ly_all_ad_container);
            if (lyAllAdContainer == null) {
                break missingId;
            }

            id = R.id.ly_title_bar;
            RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, R.id.ly_title_bar);
            if (lyTitleBar == null) {
                break missingId;
            }

            id = R.id.native_view;
            // findChildViewById returns a generic type, so the cast happens at this assignment. A
            // view of another type under native_view fails here with ClassCastException.
            NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, R.id.native_view);
            if (nativeView == null) {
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

            id = R.id.view_gradient;
            // Typed as a plain View, so any view type under view_gradient is accepted.
            View viewGradient = ViewBindings.findChildViewById(rootView, R.id.view_gradient);
            if (viewGradient == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, such
            // as adContainer and lyAllAdContainer, both FrameLayout, so swapping two of them would
            // still compile but store the wrong views.
            return new ActivityHealthClaimV2Binding((ConstraintLayout) rootView, adContainer,
                    btnNext, lyAdContainer, lyAllAdContainer, lyTitleBar, nativeView, scrollView,
                    tvAppName, viewGradient);
        }
        // Reached only through a break. The message joins the decoded prefix with the resource
        // name of the first missing view.
        throw new NullPointerException(StringDecoder.decode("", "") .concat(rootView.getResources().getResourceName(id)));
    }
}
