package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bloodpressure.health.healthtracker.R;

/** Water in a glass: filled from the bottom up to the water level, its surface one sine wave across the view. */
public class WaveView extends View {

    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    /** The wave's height against the view's, above and below the level. */
    private final float amplitudeRatio = 0.05f;
    /** The water level against the view's height, from the bottom. */
    private float waterLevelRatio = 0.5f;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setColor(getResources().getColor(R.color.blue_color));
    }

    public float getAmplitudeRatio() {
        return amplitudeRatio;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float level = height * (1f - waterLevelRatio);
        float amplitude = height * amplitudeRatio;
        wave.reset();
        wave.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            wave.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * x / width));
        }
        wave.lineTo(width, height);
        wave.close();
        canvas.drawPath(wave, waterPaint);
    }
}
