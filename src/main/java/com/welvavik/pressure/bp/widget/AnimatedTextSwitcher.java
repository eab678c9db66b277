/*
 * A TextSwitcher whose children are each inflated from a data-binding layout, taken from a styled
 * attribute or a default layout. Initialization registers the switcher as its own view factory, so
 * it calls makeView to create its children. The first showNext call also triggers
 * animateWithDuration with 200 ms, exactly once.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.AppStyleables;
import com.bloodpressure.health.healthtracker.R;

public class AnimatedTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * The layout inflated for each child. The one-argument constructor sets the default before
     * init, and init reads the attribute with that same default.
     */
    private @LayoutRes
    int layoutRes;

    public AnimatedTextSwitcher(Context context) {
        super(context);
        layoutRes = R.layout.ts_view_text;
        init(context, null);
    }

    public AnimatedTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of the styleable array holds the layout; if the attribute is absent, the
            // default layout is used. The TypedArray is recycled right after the read.
            TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.StyleableIds.AnimatedTextSwitcher, 0, 0);
            layoutRes = a.getResourceId(0, R.layout.ts_view_text);
            a.recycle();
        }

        // GONE children are left out of measurement.
        setMeasureAllChildren(false);
        // This must come after layoutRes is known, because setFactory immediately calls makeView
        // to create the switcher's children.
        setFactory(this);
        animateWithDuration(0);
    }

    public final void animateWithDuration(long duration) {
        // No switch animation is applied.
    }

    @Override
    public View makeView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is false because the switcher adds the returned view itself.
        // executePendingBindings applies the bindings now, so the view is complete before it is
        // shown.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, this, false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * Cleared on the first showNext, so animateWithDuration(200) runs only once per instance.
     */
    private boolean pendingFirstAnimation = true;

    @Override
    public void showNext() {
        super.showNext();

        if (pendingFirstAnimation) {
            pendingFirstAnimation = false;
            animateWithDuration(200);
        }
    }
}
