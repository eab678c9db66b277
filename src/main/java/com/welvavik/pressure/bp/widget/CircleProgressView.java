/*
 * Draws a grey full circle as the track and a red arc over it, whose sweep follows the value given
 * to setProgress; each call redraws.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bloodpressure.health.healthtracker.R;

/** A ring that fills clockwise from the top with the progress of a measurement (0 to 100). */
public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 6 dp wide, turned into pixels by the screen density (18 px at density
        // 3).
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(getResources().getColor(R.color.grid_line_color));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(getResources().getColor(R.color.red_color));
    }

    /** Sets the progress, kept within 0..100. */
    public void setProgress(float progress) {
        // Clamped so the arc never sweeps past a full turn or backwards: 150 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0f, Math.min(progress, 100f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view. The ring fits the top-left square whose side is min(width, height).
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        ring.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(ring, trackPaint);
        // -90 degrees starts the arc at twelve o'clock. At 3.6 degrees per unit, 100 sweeps a full
        // 360 and 25 sweeps 90.
        canvas.drawArc(ring, -90f, progress * 3.6f, false, progressPaint);
    }
}
