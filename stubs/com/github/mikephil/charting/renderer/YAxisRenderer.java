// Stand-in for MPAndroidChart's YAxisRenderer (the library is not served by any registry): the value labels beside
// the content, horizontal grid lines, the axis line and the limit lines with their labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** The pixel heights of the label entries. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left == outside) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = left ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                    : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = left ? mViewPortHandler.contentLeft() + mYAxis.getXOffset()
                    : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float toBaseline = -(fm.ascent + fm.descent) / 2f;
        float[] positions = getTransformedPositions();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            String text = mYAxis.getValueFormatter().getAxisLabel(mYAxis.mEntries[i], mYAxis);
            // MPAndroidChart adds the axis y offset to each label and can skip the top or bottom
            // entry. This stub ignores getYOffset and always draws every entry.
            c.drawText(text, x, positions[i * 2 + 1] + toBaseline, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        applyGridPaint();
        float[] positions = getTransformedPositions();
        for (int i = 1; i < positions.length; i += 2) {
            // The zero line is never drawn here, even where it is enabled. MPAndroidChart draws it
            // from renderGridLines.
            c.drawLine(mViewPortHandler.contentLeft(), positions[i], mViewPortHandler.contentRight(), positions[i],
                    mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        applyAxisLinePaint();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft()
                : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    public void renderLimitLines(Canvas c) {
        for (LimitLine limitLine : mYAxis.getLimitLines()) {
            if (!limitLine.isEnabled()) {
                continue;
            }
            float[] pts = {0f, limitLine.getLimit()};
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(limitLine.getLineColor());
            mLimitLinePaint.setStrokeWidth(limitLine.getLineWidth());
            mLimitLinePaint.setPathEffect(limitLine.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mLimitLinePaint);

            String label = limitLine.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(limitLine.getTextColor());
                mLimitLinePaint.setTypeface(limitLine.getTypeface());
                mLimitLinePaint.setTextSize(limitLine.getTextSize());
                boolean right = limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || limitLine.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                // MPAndroidChart adds a further 4 dp to the limit line's x offset. This stub uses
                // the offset alone.
                float x = right ? mViewPortHandler.contentRight() - limitLine.getXOffset()
                        : mViewPortHandler.contentLeft() + limitLine.getXOffset();
                float y = top ? pts[1] - limitLine.getYOffset() - limitLine.getLineWidth()
                        : pts[1] + limitLine.getYOffset() + Utils.calcTextHeight(mLimitLinePaint, label);
                c.drawText(label, x, y, mLimitLinePaint);
            }
        }
    }
}
