/*
 * Draws a rounded bar shaded by a three-colour gradient, a mark standing at ratio along the bar,
 * and the labels 60 and 100 under the borders between its thirds. setBpm turns a rate into ratio
 * and redraws. onSizeChanged records the width and rebuilds the gradient for it, and onDraw uses
 * both.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.bloodpressure.health.healthtracker.R;

/** The heart rate bar: slow, normal and fast in a third of the bar each, with a mark at the measured rate. */
public class HeartRateBarView extends View {
    private Paint fillPaint;
    private Paint textPaint;
    private float viewWidth;
    /**
     * The mark's position along the bar, from 0 to 1. The default 0.5 is the spot that 80 bpm maps
     * to.
     */
    private float ratio = 0.5f;

    private final String[] labels = {"60", "100"};

    private LinearGradient gradient;
    private final Rect textBounds = new Rect();

    public HeartRateBarView(Context context) {
        this(context, null);
    }

    public HeartRateBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(R.color.white));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontCache.loadSecondaryTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    /** Moves the mark: 40 to 60 bpm on the first third, 60 to 100 on the second, 100 to 160 on the last. */
    public void setBpm(int bpm) {
        if (bpm < 60) {
            // For 50 bpm this gives (10 / 20) / 3 = 0.167; any rate at or under 40 clamps to 0.
            ratio = Math.max(0f, (bpm - 40f) / 20f) / 3f;
        } else if (bpm <= 100) {
            // For 80 bpm this gives (1 + 0.5) / 3 = 0.5.
            ratio = (1f + (bpm - 60f) / 40f) / 3f;
        } else {
            // For 130 bpm this gives (2 + 0.5) / 3 = 0.833; any rate of 160 and above clamps to 1.
            ratio = (2f + Math.min(1f, (bpm - 100f) / 60f)) / 3f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float flagInset = SystemUtils.dpToPx(getContext(), 4);
        float textHeight = SystemUtils.dpToPx(getContext(), 30);
        float barHeight = SystemUtils.dpToPx(getContext(), 18);

        fillPaint.setShader(gradient);
        float startY = (textHeight - barHeight) / 2f;
        canvas.drawRoundRect(0, startY, viewWidth, startY + barHeight, barHeight / 2f, barHeight / 2f, fillPaint);

        // ratio maps onto the bar's length less one bar height, offset by half a bar height. The
        // mark therefore stays between the centres of the round caps, the same span the gradient
        // covers.
        float startX = barHeight / 2f + (viewWidth - barHeight) * ratio;
        fillPaint.setShader(null);
        // A plain white 8 dp rectangle goes down first, then a 4 dp gradient strip on top, so the
        // mark shows the bar's colour at that spot framed in white.
        canvas.drawRect(startX - flagInset, 0, startX + flagInset, textHeight, fillPaint);
        fillPaint.setShader(gradient);
        canvas.drawRoundRect(startX - flagInset / 2, 0, startX + flagInset / 2, textHeight, flagInset / 2, flagInset / 2, fillPaint);

        for (int i = 0; i < labels.length; i++) {
            // Label i sits at (i + 1) / 3 of the same inner span, the borders where setBpm places
            // 60 and 100 bpm, and is centred there below the band.
            startX = (viewWidth - barHeight) * (i + 1) / (labels.length + 1) + barHeight / 2f;
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            canvas.drawText(labels[i], startX - textBounds.width() / 2f, textHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        float barHeight = SystemUtils.dpToPx(getContext(), 18);
        int[] colors = {
                getResources().getColor(R.color.color_hr_level_0),
                getResources().getColor(R.color.color_hr_level_1),
                getResources().getColor(R.color.color_hr_level_2)
        };
        float[] positions = {1 / 6f, 3 / 6f, 5 / 6f};
        // The colour stops at 1/6, 3/6 and 5/6 put each colour in the middle of its third. CLAMP
        // holds the end colours across the round caps that lie beyond the gradient's span.
        gradient = new LinearGradient(barHeight / 2f, 0, viewWidth - barHeight / 2f, 0, colors, positions, Shader.TileMode.CLAMP);
    }
}
