package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bloodpressure.health.healthtracker.R;

/**
 * The progress bar over the health tip cards: one segment per card, filled up to the card shown
 * ({@code position}, counted from 1) and partly into the next by the pager's scroll offset.
 */
public class TipsIndicatorView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF segment = new RectF();
    private int count;
    private float filled;

    public TipsIndicatorView(Context context) {
        this(context, null);
    }

    public TipsIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(getResources().getColor(R.color.grid_line_color));
        progressPaint.setColor(getResources().getColor(R.color.red_color));
    }

    /** Shows {@code count} segments, {@code position + offset} of them filled. */
    public void setProgress(int count, int position, float offset) {
        this.count = count;
        this.filled = Math.max(0f, Math.min(position + offset, count));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float gap = getHeight();
        float width = (getWidth() - gap * (count - 1)) / count;
        float radius = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float left = i * (width + gap);
            segment.set(left, 0, left + width, getHeight());
            canvas.drawRoundRect(segment, radius, radius, trackPaint);
            float part = Math.max(0f, Math.min(filled - i, 1f));
            if (part > 0f) {
                segment.right = left + width * part;
                canvas.drawRoundRect(segment, radius, radius, progressPaint);
            }
        }
    }
}
