/*
 * A RecyclerView that caps its measured height at a size read from its styled attributes and
 * measures like a normal RecyclerView when no cap is set.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.AppStyleables;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Zero or below means no cap, which is what the one-argument constructor leaves.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray styled = context.obtainStyledAttributes(attrs, AppStyleables.StyleableIds.MaxHeightRecyclerView);
        // Reads index 0 of the styleable and falls back to the current value, 0. match_parent and
        // wrap_content come back as negative constants and so also mean no cap.
        this.maxHeight = styled.getLayoutDimension(0, maxHeight);
        styled.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets the list be shorter than the cap. While a cap is set, the parent's height
        // spec is replaced rather than combined.
        heightSpec = maxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
