/*
 * Draws a horizontal gradient bar with six colour stops, a slider marking a blood pressure
 * category, and six labels beneath it. setBloodPressure maps a systolic/diastolic pair to one of
 * six slot centres at odd twelfths. onSizeChanged builds the gradient shader from the current
 * width, and onDraw paints the bar, slider and labels from that shared state. onDraw relies on
 * onSizeChanged having set width and the shader first.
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

public class BloodPressureBarView extends View {
    /**
     * Used for the bar with the gradient shader, and for the slider both without and with it.
     */
    private Paint gradientItemPaint;
    private Paint textPaint;

    private float width;
    private float height;

    private LinearGradient gradientShader;

    /**
     * One label per category. onDraw places label i at (i+1)/7 of the inner width.
     */
    private String[] levelLabels = new String[]{
            "", "", "",
            "", "", "",
    };
    /**
     * The fraction of the inner bar width at which the slider centre sits; it stays 0.7 until
     * setBloodPressure is called.
     */
    private float levelRatio = 0.7f;
    private Rect textRect = new Rect();

    public BloodPressureBarView(Context context) {
        this(context, null);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressureBarView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * The checks run in order and the first match wins, so any low value wins, for example 150/55
     * → 1/12. 125/85 fails the elevated test because of its diastolic value and lands at 7/12.
     * Either value in a range is enough for the upper tiers, so 185/95 gives 9/12. Only readings
     * outside both 140–180 and 90–120 reach 11/12, for example 190/125. Each result is a slot
     * centre, (2k+1)/12.
     */
    public void setBloodPressure(int systolicPressure, int diastolicPressure) {
        // 正常: 收缩压小于等于119mmHg 同时舒张压小于等于79mmHg
        // 偏低: 收缩压小于90mmHg 或舒张压小于60mmHg
        // 正常高值: 收缩压120-129mmHg 同时舒张压小于等于79mmHg
        // 轻度高血压（高血压1级/单纯收缩期高血压）: 收缩压130-139mmHg 或舒张压80-89mmHg
        // 中度高血压（高血压2级）: 收缩压140-180mmHg 或舒张压90-120mmHg
        // 重度高血压（高血压3级）: 其余情况
        if (systolicPressure < 90 || (diastolicPressure < 60)) {  // 偏低
            levelRatio = 1 / 12.0f;
        } else if ((systolicPressure >= 90 && systolicPressure <= 119) && diastolicPressure <= 79) {  // 正常
            levelRatio = 3 / 12.0f;
        } else if ((systolicPressure >= 120 && systolicPressure <= 129) && diastolicPressure <= 79) {  // 正常高值
            levelRatio = 5 / 12.0f;
        } else if ((systolicPressure >= 130 && systolicPressure <= 139) || (diastolicPressure >= 80 && diastolicPressure <= 89)) {  // 轻度高血压
            levelRatio = 7 / 12.0f;
        } else if ((systolicPressure >= 140 && systolicPressure <= 180) || (diastolicPressure >= 90 && diastolicPressure <= 120)) {  // 中度高血压
            levelRatio = 9 / 12.0f;
        } else {  // 重度高血压
            levelRatio = 11 / 12.0f;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // dp sizes are converted to pixels on every draw.
        float sliderRadius = SystemUtils.dpToPx(getContext(), 4);
        float sliderRectHeight = SystemUtils.dpToPx(getContext(), 30);

        float leftMargin = SystemUtils.dpToPx(getContext(), 18);
        float gradientItemRectHeight = SystemUtils.dpToPx(getContext(), 18);
        gradientItemPaint.setShader(gradientShader);
        // The bar is centred vertically within the slider height. A 30 dp slider with an 18 dp bar
        // gives top 6 dp and bottom 24 dp, and a corner radius of half the bar height rounds the
        // ends.
        float top = (sliderRectHeight - gradientItemRectHeight) / 2.0f;
        float bottom = top + gradientItemRectHeight;
        float corner = gradientItemRectHeight / 2.0f;
        canvas.drawRoundRect(0, top, width, bottom, corner, corner, gradientItemPaint);

        // 中间滑动块
        float sliderCx = leftMargin / 2.0f + (width - leftMargin) * levelRatio;
        // The slider is offset by half the margin, so ratios 0 and 1 fall where the gradient
        // starts and ends. It is drawn as an 8 dp rect in the paint's plain colour, with a 4 dp
        // rounded rect in the gradient colour on top.
        gradientItemPaint.setShader(null);
        canvas.drawRect(sliderCx - sliderRadius, 0, sliderCx + sliderRadius, sliderRectHeight, gradientItemPaint);
        gradientItemPaint.setShader(gradientShader);
        canvas.drawRoundRect(sliderCx - sliderRadius / 2.0f, 0, sliderCx + sliderRadius / 2.0f, sliderRectHeight, sliderRadius / 2.0f, sliderRadius / 2.0f, gradientItemPaint);

        for (int i = 0; i < levelLabels.length; i++) {
            // For example, with width 318 and margin 18, label 0 is centred at 9 + 300/7 ≈ 51.9
            // px.
            float dx = leftMargin / 2.0f + (width - leftMargin) * (i + 1) / (levelLabels.length + 1);
            textPaint.getTextBounds(levelLabels[i], 0, levelLabels[i].length(), textRect);
            // The baseline sits one text height below the slider area.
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
                getResources().getColor(R.color.color_bp_level_0),
                getResources().getColor(R.color.color_bp_level_1),
                getResources().getColor(R.color.color_bp_level_2),
                getResources().getColor(R.color.color_bp_level_3),
                getResources().getColor(R.color.color_bp_level_4),
                getResources().getColor(R.color.color_bp_level_5),
        };
        float[] positions = new float[]{
                1 / 12.0f,
                3 / 12.0f,
                5 / 12.0f,
                7 / 12.0f,
                9 / 12.0f,
                11 / 12.0f,
        };

        // The gradient spans the same inner range as the slider, so its six stops sit exactly at
        // the six levelRatio values. CLAMP keeps the end colours past the first and last stops.
        gradientShader = new LinearGradient(leftMargin / 2.0f, 0, width - leftMargin / 2.0f, 0, colors, positions, Shader.TileMode.CLAMP);
    }
}
