package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The left value axis of the app's bar charts. Besides the axis it draws the icon of each {@link IconLimitLine}
 * (the goal lines) at the line's label place: at its right or left end, above or below the line.
 */
public class LeftYAxisRenderer extends YAxisRenderer {

    public LeftYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        super.renderLimitLines(c);
        for (LimitLine limitLine : mYAxis.getLimitLines()) {
            if (!limitLine.isEnabled() || !(limitLine instanceof IconLimitLine)) {
                continue;
            }
            IconLimitLine line = (IconLimitLine) limitLine;
            if (line.getContext() == null || line.getIconResId() == 0) {
                continue;
            }
            Drawable icon = ContextCompat.getDrawable(line.getContext(), line.getIconResId());
            if (icon == null) {
                continue;
            }
            float[] pts = {0f, line.getLimit()};
            mTrans.pointValuesToPixel(pts);
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                    || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = position == LimitLine.LimitLabelPosition.LEFT_TOP
                    || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
            float x = right ? mViewPortHandler.contentRight() - width / 2f : mViewPortHandler.contentLeft() + width / 2f;
            float y = top ? pts[1] - height / 2f : pts[1] + height / 2f;
            Utils.drawImage(c, icon, (int) x, (int) y, width, height);
        }
    }
}
