/*
 * A horizontal ruler that the user drags under a fixed centre line to pick a water amount. The
 * ruler's position is offset (committed pixels, never above zero) plus pendingDelta (the drag in
 * progress), and onDraw turns that position into a value and sends it to the callback. On release
 * the drag is added into offset, and a fast enough release starts an OverScroller fling. onDraw
 * pulls the scroller's position into offset and asks for another frame until the fling ends.
 * setWaterValue chooses an ml or fl oz scale through setRuler, which clamps the value and moves
 * the ruler to it.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.bloodpressure.health.healthtracker.R;

public class WaterValueView extends View {

    public interface ValueCallback {
        void onValueChanged(float value);
    }

    /**
     * Reused by onDraw to measure the labels, so drawing allocates no Rect.
     */
    private final Rect textBounds = new Rect();
    private final float strokeWidth = SystemUtils.dpToPx(App.context(), 2);
    private final float tickHeight = SystemUtils.dpToPx(App.context(), 25);
    /**
     * Pixel distance between two neighbouring ticks; one tick stands for scale units.
     */
    private final float tickSpacing = SystemUtils.dpToPx(App.context(), 8);
    // min fling velocity (pixels per second)
    private final int minFlingVelocity;
    // max fling velocity (pixels per second)
    private final int maxFlingVelocity;
    // layout
    private float rulerTop;
    private float viewWidth;
    private float viewHeight;
    /**
     * Kept within minOffset..0 by the touch clamp and the fling bounds; 0 puts minValue under the
     * centre line.
     */
    private float offset;
    /**
     * Drag since ACTION_DOWN, clamped so offset + pendingDelta stays in range; set back to 0 on
     * release.
     */
    private float pendingDelta;
    // scroller
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Both bounds are worked out again on every touch event from the current ruler settings.
     */
    private float maxOffset;
    private float minOffset;
    private float downX;
    private Paint paint;
    // callback
    private ValueCallback callback;

    /**
     * Defaults until setRuler replaces them.
     */
    private int minValue = 10;
    private int maxValue = 10000;
    private int rangeMin = 0;
    private int rangeMax = 10000;
    private float scale = 0.5f;

    /**
     * Last position in fifths of a tick, used to vibrate only when the drag crosses into a new
     * fifth.
     */
    private int lastStep = 0;

    public WaterValueView(Context context) {
        this(context, null);
    }

    public WaterValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(getContext());
    }

    /**
     * Runs from onDraw, so each frame reposts itself through postInvalidate while the fling runs
     * and stops once computeScrollOffset returns false.
     */
    private void advanceScroll() {
        if (scroller != null && scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            postInvalidate();
        }
    }

    private void initView(Context context) {
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        Typeface typeface = FontCache.loadSecondaryTypeface();
        paint.setTypeface(typeface);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp16));
    }

    /**
     * Calls SystemUtils.vibrate2 with 20; posted from the touch handler on each step change.
     */
    private static void pauseBriefly() {
        SystemUtils.vibrate2(20);
    }

    private void fling(int velocityX) {
        // A release slower than the platform's minimum fling speed leaves the ruler where it was
        // dropped.
        if (scroller != null && Math.abs(velocityX) >= minFlingVelocity) {
            scroller.fling((int) offset, 0, velocityX, 0,
                    (int) minOffset, (int) maxOffset, 0, 0);
            invalidate();
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        event.getY();
        int x = (int) event.getX();
        maxOffset = 0;
        // This uses the same 8 dp as tickSpacing. For the ml ruler, (500 - 10) / 10 = 49 ticks, so
        // minOffset is -392 dp, which puts 500 under the centre line.
        minOffset = -(maxValue - minValue) / scale * SystemUtils.dpToPx(getContext(), 8);
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Touching during a fling stops the ruler where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // No break here: DOWN falls into MOVE, where x equals downX, so pendingDelta
                // starts at zero for an in-range offset.
                downX = x;
            case MotionEvent.ACTION_MOVE:
                float newOffset = offset + x - downX;
                // The clamp pins the total at exactly 0 or minOffset. For example, offset -40 with
                // a +60 drag gives 20, which is above 0, so pendingDelta becomes 40 and the total
                // is 0.
                if (newOffset > 0) {
                    pendingDelta = -offset;
                } else if (newOffset < minOffset) {
                    pendingDelta = minOffset - offset;
                } else {
                    pendingDelta = x - downX;
                }
                // Position measured in fifths of a tick and rounded. With an 8 px spacing, a total
                // of -20 px gives -12.5 + 0.5, which truncates to -12.
                int step = (int) ((offset + pendingDelta) / tickSpacing * 5f + 0.5f);
                if (step != lastStep) {
                    lastStep = step;
                    HandlerUtils.post(WaterValueView::pauseBriefly);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // The drag is added before the fling, so the fling starts from where the finger
                // lifted.
                offset += pendingDelta;
                pendingDelta = 0;
                // Gives pixels per second, capped at maxFlingVelocity. The UP event is added to
                // the tracker only after this, so the release speed comes from the moves before
                // it.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                fling((int) velocityTracker.getXVelocity());
                break;

            default:
                break;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Every touch is consumed, so the parent never gets this gesture.
        return true;
    }

    /**
     * ml: values 10–500 on a 0–510 ruler with a tick every 10. fl oz: the converted value, 1–20 on
     * a 0–25 ruler with a tick every 0.5, so a label every 5.
     */
    public void setWaterValue(float value, boolean isMl) {
        if (isMl) {
            setRuler(10, 500, 0, 510, 10.f, value);
        } else {
            setRuler(1, 20, 0, 25, 0.5f, UnitConverter.mlToFlOz(value));
        }
    }

    /**
     * Shows {@code value}, kept within minValue..maxValue, on a ruler from rangeMin to rangeMax with a
     * tick every {@code scale} and a label every ten ticks.
     */
    protected void setRuler(int minValue, int maxValue, int rangeMin, int rangeMax, float scale, float value) {
        // The fling is stopped first so advanceScroll cannot overwrite the new offset on the next
        // frame.
        scroller.abortAnimation();
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.scale = scale;
        value = Math.min(Math.max(value, minValue), maxValue);
        // For ml and a value of 250: -(250 - 10) / 10 = -24 tick spacings.
        offset = -(value - minValue) / scale * tickSpacing;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        advanceScroll();
        // The x position of the rangeMin tick. The ruler is shifted left by the ticks between
        // rangeMin and minValue, so at offset 0 the minValue tick sits on the centre line. For ml
        // that is one tick, the 10 ml tick.
        float startX = offset + pendingDelta + viewWidth / 2 - (minValue - rangeMin) / scale * tickSpacing;
        float tickOffsetX;
        paint.setAlpha(50);
        paint.setStrokeWidth(strokeWidth);
        // The bound is inclusive: ml gives 510 / 10 = 51, so 52 ticks; fl oz gives 25 / 0.5 = 50,
        // so 51 ticks.
        for (int i = 0; i <= (rangeMax - rangeMin) / scale; i++) {
            tickOffsetX = startX + tickSpacing * i;
            if (i % 10 == 0) {
                canvas.drawLine(tickOffsetX, rulerTop + strokeWidth / 2, tickOffsetX, rulerTop + tickHeight * 2 - strokeWidth / 2, paint);
            } else {
                canvas.drawLine(tickOffsetX, rulerTop + strokeWidth / 2, tickOffsetX, rulerTop + tickHeight - strokeWidth / 2, paint);
            }
        }
        paint.setAlpha(80);
        for (int i = 0; i <= (rangeMax - rangeMin) / scale; i++) {
            tickOffsetX = startX + tickSpacing * i;
            if (i % 10 == 0) {
                // Every tenth tick is labelled rangeMin + i * scale, truncated to an int; for ml,
                // i = 10 gives 100.
                String number = String.valueOf(rangeMin + (int) (i * scale));
                paint.getTextBounds(number, 0, number.length(), textBounds);
                canvas.drawText(number, tickOffsetX - textBounds.width() / 2f, rulerTop + tickHeight * 2 + textBounds.height() + strokeWidth * 2, paint);
            }
        }
        // The centre line is drawn last so it sits on top. The colour is then set back so the next
        // frame's ticks use the sub colour again.
        paint.setColor(getResources().getColor(R.color.blue_color));
        paint.setAlpha(255);
        paint.setStrokeWidth(strokeWidth * 2);
        canvas.drawLine(viewWidth / 2, rulerTop + strokeWidth, viewWidth / 2, rulerTop + tickHeight * 2 - strokeWidth, paint);
        paint.setColor(getResources().getColor(R.color.text_sub_color));
        if (this.callback != null) {
            // This uses the same formula as setRuler, turned around. It fires on every frame,
            // including fling frames, so the same value can come several times.
            callback.onValueChanged(minValue - (offset + pendingDelta) / tickSpacing * scale);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The ruler top sits 85 dp above the bottom, leaving room for the long ticks and their
        // labels.
        rulerTop = viewHeight - SystemUtils.dpToPx(getContext(), 85);
    }

    public void setCallback(ValueCallback callback) {
        this.callback = callback;
    }
}
