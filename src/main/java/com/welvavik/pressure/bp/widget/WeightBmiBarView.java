/*
 * Draws a BMI scale: a rounded bar with an eight-colour gradient, a marker at ratio along it, and
 * seven labels below. setBmi maps a BMI onto ratio piece by piece, so each of eight bands takes an
 * equal eighth of the bar whatever its BMI width. onSizeChanged builds the gradient, so it has to
 * run before a draw for the bar to show colour.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.bloodpressure.health.healthtracker.R;

public class WeightBmiBarView extends View {

    private Paint fillPaint;
    private Paint textPaint;
    private float viewWidth;
    private float viewHeight;
    /**
     * Fraction 0..1 of the bar's length between the centres of its two rounded ends; shown until
     * setBmi is called.
     */
    private float ratio = 0.7f;

    /**
     * The seven labels sit at the seven inner band boundaries, 1/8 through 7/8 of the bar.
     */
    private String[] labels = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    private LinearGradient gradient;
    private Rect textBounds = new Rect();

    public WeightBmiBarView(Context context) {
        this(context, null);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightBmiBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getResources().getColor(R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface typeface = FontCache.loadSecondaryTypeface();
        textPaint.setTypeface(typeface);
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float flagInset = SystemUtils.dpToPx(getContext(), 4);
        float textHeight = SystemUtils.dpToPx(getContext(), 30);
        float barHeight = SystemUtils.dpToPx(getContext(), 18);

        float startY;
        float startX;

        // gradient bar
        fillPaint.setShader(gradient);
        // The 18 dp bar is centred in the 30 dp marker row, running from 6 dp to 24 dp.
        startY = (textHeight - barHeight) / 2f;
        // A corner radius of half the height gives the bar fully round ends.
        canvas.drawRoundRect(0, startY, viewWidth, startY + barHeight, barHeight / 2f, barHeight / 2f, fillPaint);

        // marker at the current position
        startX = barHeight / 2f + (viewWidth - barHeight) * ratio;
        fillPaint.setShader(null);
        // A white 8 dp rectangle forms the marker's border. The 4 dp strip drawn next over it uses
        // the gradient, so the marker shows the bar's colour at that point.
        canvas.drawRect(startX - flagInset, 0, startX + flagInset, textHeight, fillPaint);
        fillPaint.setShader(gradient);
        canvas.drawRoundRect(startX - flagInset / 2, 0, startX + flagInset / 2, textHeight, flagInset / 2, flagInset / 2, fillPaint);

        // labels below the bar
        for (int i = 0; i < labels.length; i++) {
            // Label i sits at (i + 1)/8 of the same length the marker uses, so labels line up with
            // ratio values 0.125, 0.25 and so on.
            startX = (viewWidth - barHeight) * (i + 1) / (labels.length + 1) + barHeight / 2f;
            textPaint.getTextBounds(labels[i], 0, labels[i].length(), textBounds);
            // The baseline is one text height below the marker row, so the labels sit under the
            // marker.
            canvas.drawText(labels[i], startX - textBounds.width() / 2f, textHeight + textBounds.height(), textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Must match the bar height in onDraw so the gradient lines up with the bar ends.
        float barHeight = SystemUtils.dpToPx(getContext(), 18);

        int[] levelsColor = {
                getResources().getColor(R.color.color_bmi_level_0),
                getResources().getColor(R.color.color_bmi_level_1),
                getResources().getColor(R.color.color_bmi_level_2),
                getResources().getColor(R.color.color_bmi_level_3),
                getResources().getColor(R.color.color_bmi_level_4),
                getResources().getColor(R.color.color_bmi_level_5),
                getResources().getColor(R.color.color_bmi_level_6),
                getResources().getColor(R.color.color_bmi_level_7)
        };

        // The stops are band centres (1/16, 3/16, …). Each colour is pure in the middle of its
        // eighth and blends across the boundaries; CLAMP holds the end colours out to the caps.
        float[] positions = {0.0625f, 0.1875f, 0.3125f, 0.4375f, 0.5625f, 0.6875f, 0.8125f, 0.9375f};
        // The gradient spans the same x range as the marker, from cap centre to cap centre.
        gradient = new LinearGradient(barHeight / 2f, 0, viewWidth - barHeight / 2f, 0, levelsColor, positions, Shader.TileMode.CLAMP);
    }

    // each of the eight BMI levels takes an eighth of the bar
    public void setBmi(float bmi) {
        // Band edges are 16, 17, 18.5, 25, 30, 35, 40 and 60, and each band is mapped linearly
        // onto its eighth. For example, BMI 22 gives 0.375 + 3.5 / 6.5 / 8 ≈ 0.442. From 60 up the
        // ratio is pinned at 1.
        if (bmi < 16) {
            ratio = 0 + (bmi - 0.f) / 16.f * 1.f / 8;
        } else if (bmi < 17) {
            ratio = 0.125f + (bmi - 16.f) / 1.f * 1.f / 8;
        } else if (bmi < 18.5f) {
            ratio = 0.25f + (bmi - 17.f) / 1.5f * 1.f / 8;
        } else if (bmi < 25) {
            ratio = 0.375f + (bmi - 18.5f) / 6.5f * 1.f / 8;
        } else if (bmi < 30) {
            ratio = 0.5f + (bmi - 25.f) / 5.f * 1.f / 8;
        } else if (bmi < 35) {
            ratio = 0.625f + (bmi - 30.f) / 5.f * 1.f / 8;
        } else if (bmi < 40) {
            ratio = 0.75f + (bmi - 35.f) / 5.f * 1.f / 8;
        } else if (bmi < 60) {
            ratio = 0.875f + (bmi - 40.f) / 20.f * 1.f / 8;
        } else {
            ratio = 1f;
        }
        invalidate();
    }
}
