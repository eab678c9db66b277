/*
 * Binds the app_spinner_item layout, which is one CustomTextView with no children. inflate creates
 * that view from the resource and calls bind, which checks it for null, casts it, and stores the
 * same view as both the root and item. There is no id lookup, so a wrong root type fails with
 * ClassCastException and a null view fails with a NullPointerException.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.bloodpressure.health.healthtracker.R;

public final class AppSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView item;

    private AppSpinnerItemBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added with addView afterwards; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.app_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppSpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // Rejects a null argument with a message from StringDecoder.decode, ahead of the cast.
            throw new NullPointerException(StringDecoder.decode("", ""));
        }

        // No child lookup: item and the root are the same CustomTextView.
        CustomTextView item = (CustomTextView) (rootView);

        return new AppSpinnerItemBinding((CustomTextView) rootView, item);
    }
}
