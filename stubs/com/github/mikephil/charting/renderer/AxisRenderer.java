// Stand-in for MPAndroidChart's AxisRenderer (the library is not served by any registry): works out an axis' label
// entries and holds the paints of its labels, grid, axis line and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart, this stub ignores the inverted argument and does not round the step to a
 * significant value. Where granularity is enabled, it replaces the step outright, while the
 * library only raises a smaller step up to the granularity. Centered entries are filled in every
 * case.
 */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /**
     * The label entries from min to max: labelCount evenly spread ones where the count is forced, else one every
     * granularity (where set) or every (max - min) / labelCount, on multiples of that step.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        List<Float> entries = new ArrayList<>();
        float range = Math.abs(max - min);
        int count = mAxis.getLabelCount();
        float step = range / Math.max(1, count - 1);
        if (range > 0f && count > 0 && mAxis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                entries.add(min + step * i);
            }
        } else if (range > 0f && count > 0) {
            step = mAxis.isGranularityEnabled() && mAxis.getGranularity() > 0f ? mAxis.getGranularity() : range / count;
            for (double v = Math.ceil(min / step) * step; v <= max + step / 1000f; v += step) {
                entries.add((float) v);
            }
        }
        mAxis.mEntryCount = entries.size();
        mAxis.mEntries = new float[entries.size()];
        mAxis.mCenteredEntries = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            mAxis.mEntries[i] = entries.get(i);
            mAxis.mCenteredEntries[i] = entries.get(i) + step / 2f;
        }
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    protected void applyGridPaint() {
        mGridPaint.setColor(mAxis.getGridColor());
        mGridPaint.setStrokeWidth(mAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mAxis.getGridDashPathEffect());
    }

    protected void applyAxisLinePaint() {
        mAxisLinePaint.setColor(mAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mAxis.getAxisLineDashPathEffect());
    }

    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }
}
