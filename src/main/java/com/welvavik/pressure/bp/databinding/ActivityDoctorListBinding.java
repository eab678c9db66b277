/*
 * Binds the doctor list layout. inflate creates the view tree, and bind resolves the four required
 * children (a recycler view, a tips text, a back image and a title bar) and stores them with the
 * root in final fields. Every child is required, so a layout without one of them cannot be bound
 * and bind throws instead.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class ActivityDoctorListBinding implements ViewBinding {

    @NonNull
    private final FitsSystemWindowFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tipsText;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    private ActivityDoctorListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull CustomTextView tipsText,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tipsText = tipsText;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FitsSystemWindowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout root rather than the
        // parent. attaching is then done by hand, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the first
        // missing view. For example, if recycler_view is found but tips_text is not, the block
        // exits with id equal to R.id.tips_text.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tips_text;
            CustomTextView tipsText = ViewBindings.findChildViewById(rootView, R.id.tips_text);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, R.id.title_back);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root must be a
            // FitsSystemWindowFrameLayout, or the cast throws ClassCastException.
            return new ActivityDoctorListBinding((FitsSystemWindowFrameLayout) rootView,
                    recyclerView, tipsText, titleBack, titleLayout);
        }
        // Reached only through a break. The message joins the decoded prefix with the resource
        // name of the first missing id.
        throw new NullPointerException(StringDecoder.decode("", "") .concat(rootView.getResources().getResourceName(id)));
    }
}
