package com.welvavik.pressure.bp.chart.render;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The same left axis renderer as {@link LeftYAxisRenderer}, under the name the step and water charts use.
 */
public class LeftAxisRenderer extends LeftYAxisRenderer {

    public LeftAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }
}
