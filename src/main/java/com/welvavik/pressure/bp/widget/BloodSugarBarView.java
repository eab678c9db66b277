/*
 * Draws a horizontal gradient bar with four colour stops, three threshold labels and a slider
 * placed piecewise-linearly. setBloodSugar formats the three target-range thresholds as labels and
 * maps the reading into four equal quarters, bounded by 18 and 630 with the thresholds between.
 * onSizeChanged builds the shader from the width, and onDraw paints the bar, slider and labels
 * from that shared state, so sizing must happen before drawing.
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

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class BloodSugarBarView extends View {
    private Paint gradientItemPaint;
    private Paint textPaint;

    private float width;
    private float height;

    private LinearGradient gradientShader;

    /**
     * Overwritten by setBloodSugar. With three labels, label i lands at (i+1)/4 of the inner
     * width, which is where threshold i places the slider.
     */
    private String[] levelLabels = new String[]{
            KeyStrings.decode("", ""), KeyStrings.decode("", ""), KeyStrings.decode("", ""),
    };
    private float levelRatio = 0.7f;
    private Rect textRect = new Rect();

    public BloodSugarBarView(Context context) {
        this(context, null);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodSugarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        initPaints(context);
    }

    private void initPaints(Context context) {
        gradientItemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientItemPaint.setColor(getResources().getColor(R.color.white));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(FontCache.loadSecondaryTypeface());
        textPaint.setColor(getResources().getColor(R.color.text_light_color));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_sp12));
    }

    /**
     * mealTargetRange needs at least three ascending values. When isMgDl is false, each label
     * shows the threshold divided by 18. The comparisons below always use the raw values against
     * the constants 18 and 630.
     */
    public void setBloodSugar(float[] mealTargetRange, float bloodSugar, boolean isMgDl) {
        levelLabels[0] = String.format(Locale.getDefault(), KeyStrings.decode("", ""), isMgDl ? mealTargetRange[0] : mealTargetRange[0] / 18.0f);
        levelLabels[1] = String.format(Locale.getDefault(), KeyStrings.decode("", ""), isMgDl ? mealTargetRange[1] : mealTargetRange[1] / 18.0f);
        levelLabels[2] = String.format(Locale.getDefault(), KeyStrings.decode("", ""), isMgDl ? mealTargetRange[2] : mealTargetRange[2] / 18.0f);

        // Each bound starts a new quarter: below 18 pins to 0, 630 and above pins to 1, and
        // between bounds the position is linear. With range {70,100,140}: 120 → 0.5 + 20/40 × 0.25
        // = 0.625; 50 → 32/52 × 0.25 ≈ 0.154; 300 → 0.75 + 160/490 × 0.25 ≈ 0.832.
        if (bloodSugar < 18.0f) {
            levelRatio = 0;
        } else if (bloodSugar < mealTargetRange[0]) {
            levelRatio = (bloodSugar - 18.0f) / (mealTargetRange[0] - 18.0f) * 1 / 4.0f;
        } else if (bloodSugar < mealTargetRange[1]) {
            levelRatio = (bloodSugar - mealTargetRange[0]) / (mealTargetRange[1] - mealTargetRange[0]) * 1 / 4.0f + 0.25f;
        } else if (bloodSugar < mealTargetRange[2]) {
            levelRatio = (bloodSugar - mealTargetRange[1]) / (mealTargetRange[2] - mealTargetRange[1]) * 1 / 4.0f + 0.5f;
        } else if (bloodSugar < 630.0f) {
            levelRatio = (bloodSugar - mealTargetRange[2]) / (630.0f - mealTargetRange[2]) * 1 / 4.0f + 0.75f;
        } else {
            levelRatio = 1;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float sliderRadius = SystemUtils.dpToPx(getContext(), 4);
        float sliderRectHeight = SystemUtils.dpToPx(getContext(), 30);

        float leftMargin = SystemUtils.dpToPx(getContext(), 18);
        float gradientItemRectHeight = SystemUtils.dpToPx(getContext(), 18);
        gradientItemPaint.setShader(gradientShader);
        float top = (sliderRectHeight - gradientItemRectHeight) / 2.0f;
        float bottom = top + gradientItemRectHeight;
        float corner = gradientItemRectHeight / 2.0f;
        // The rounded bar spans the full width, while the gradient and slider use the inner range
        // inset by half the margin at each end.
        canvas.drawRoundRect(0, top, width, bottom, corner, corner, gradientItemPaint);

        // 中间滑动块
        float sliderCx = leftMargin / 2.0f + (width - leftMargin) * levelRatio;
        // An 8 dp rect in the paint's plain colour, with a 4 dp rounded rect in the gradient
        // colour over it, so the slider shows the bar colour at its position.
        gradientItemPaint.setShader(null);
        canvas.drawRect(sliderCx - sliderRadius, 0, sliderCx + sliderRadius, sliderRectHeight, gradientItemPaint);
        gradientItemPaint.setShader(gradientShader);
        canvas.drawRoundRect(sliderCx - sliderRadius / 2.0f, 0, sliderCx + sliderRadius / 2.0f, sliderRectHeight, sliderRadius / 2.0f, sliderRadius / 2.0f, gradientItemPaint);

        for (int i = 0; i < levelLabels.length; i++) {
            float dx = leftMargin / 2.0f + (width - leftMargin) * (i + 1) / (levelLabels.length + 1);
            textPaint.getTextBounds(levelLabels[i], 0, levelLabels[i].length(), textRect);
            // Labels are centred on dx using measured bounds, with the baseline one text height
            // below the slider area.
            canvas.drawText(levelLabels[i], dx - textRect.width() / 2.0f, textRect.height() + sliderRectHeight, textPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;


        float leftMargin = SystemUtils.dpToPx(getContext(), 18);
        int[] colors = new int[]{
                getResources().getColor(R.color.color_bs_level_0),
                getResources().getColor(R.color.color_bs_level_1),
                getResources().getColor(R.color.color_bs_level_2),
                getResources().getColor(R.color.color_bs_level_3),
        };
        float[] positions = new float[]{
                1 / 8.0f,
                3 / 8.0f,
                5 / 8.0f,
                7 / 8.0f,
        };

        // The four stops sit at odd eighths, the centres of the four quarters that setBloodSugar
        // maps into. CLAMP extends the end colours outward.
        gradientShader = new LinearGradient(leftMargin / 2.0f, 0, width - leftMargin / 2.0f, 0, colors, positions, Shader.TileMode.CLAMP);
    }
}
