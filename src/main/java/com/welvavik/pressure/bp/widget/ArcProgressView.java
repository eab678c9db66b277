/*
 * Draws a ring-style progress indicator: a background arc, with a progress arc on top of it
 * covering sweepAngle scaled by progress as a percentage, both starting at startAngle. Radius and
 * stroke width come from attributes. When left at −1, onSizeChanged derives them from the smaller
 * side of the view. setProgress stores the value and redraws.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.AppStyleables;

public class ArcProgressView extends View {
    private Paint paint;
    private PointF center;
    /**
     * −1 means not set; onSizeChanged replaces any non-positive value with one derived from the
     * view size.
     */
    private float radius = -1;
    private float strokeWidth = -1;
    private int backgroundColor = 0x80FFFFFF;
    private int progressColor = 0xFFFFFFFF;

    private int startAngle = 270;
    private int sweepAngle = 360;
    /**
     * A percentage; onDraw divides it by 100. It is not clamped.
     */
    private float progress = 0;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public ArcProgressView(Context context) {
        this(context, null);
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.StyleableIds.ArcProgressView);
            // The numeric indices follow the styleable array's order; attributes left out keep the
            // field defaults.
            radius = a.getDimension(2, radius);
            strokeWidth = a.getDimension(5, strokeWidth);
            backgroundColor = a.getColor(1, backgroundColor);
            progressColor = a.getColor(0, progressColor);
            startAngle = a.getColor(3, startAngle);
            sweepAngle = a.getColor(4, sweepAngle);
            a.recycle();
        }

        init(context);
    }

    private void init(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The center is filled in by onSizeChanged, so onDraw uses (0,0) until the view has been
        // sized.
        center = new PointF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStrokeWidth(strokeWidth);

        paint.setColor(backgroundColor);
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, startAngle, sweepAngle, false, paint);

        paint.setColor(progressColor);
        // The sweep is at least 0.1 degree, so zero progress still draws a short round-capped mark
        // at the start angle. For example, sweep 360 at progress 25 gives 90 degrees.
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, startAngle, Math.max(0.1f, sweepAngle * progress / 100), false, paint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int min = Math.min(w, h);
        // Stroke defaults to 1/12 of the smaller side, and the radius is inset by half the stroke
        // so the ring fits. For example, 240×300 gives a 20 px stroke and a 110 px radius centred
        // at (120,150). Once set, these positive values are kept on later size changes.
        strokeWidth = strokeWidth > 0 ? strokeWidth : min / 12.0f;
        radius = radius > 0 ? radius : min / 2.0f - strokeWidth / 2.0f;
        center.set(w / 2.0f, h / 2.0f);
    }
}
