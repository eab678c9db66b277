/*
 * Builds a seven-day water bar chart with the app's bar, x-axis and left-axis renderers and a goal
 * limit line, then draws it into a 720 × 400 bitmap and checks the pixels. px maps chart values to
 * pixels through the left-axis transformer, and count and countDark tally matching pixels in a
 * clamped rectangle. The bitmap checks need the fixed colours, the goal and the cup totals,
 * because each assert compares exact ARGB values or derives its expectation from CUPS against
 * GOAL.
 */
package com.welvavik.pressure.bp.chart.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The weekly water chart set up as WaterDetailFragment sets it up, drawn with the app's renderers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterChartTest {
    /**
     * The colours are opaque and exact, so solid fills can be compared with getPixel for equality.
     */
    private static final int BLUE = Color.rgb(0x1E, 0x6F, 0xD9);
    private static final int GRID = Color.rgb(0xE0, 0xE0, 0xE0);
    private static final int TEXT = Color.rgb(0x75, 0x75, 0x75);
    private static final int REACHED = Color.rgb(0x2E, 0x7D, 0x32);
    private static final int MISSED = Color.rgb(0xB0, 0xB0, 0xB0);
    private static final float GOAL = 2000f;
    /**
     * One total per day. Three days (2100, 2500, 2300) reach the 2000 goal and four miss it, with
     * 1900 just under.
     */
    private static final float[] CUPS = {1200f, 2100f, 800f, 2500f, 1500f, 1900f, 2300f};

    /**
     * Draws a 12 × 12 oval in one flat colour, so each goal dot gives well over 20 pixels of
     * exactly that colour.
     */
    private static Drawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        dot.setSize(12, 12);
        return dot;
    }

    private static BarChart weeklyWaterChart(Context context) {
        BarChart chart = new BarChart(context);
        chart.notifyDataSetChanged();
        chart.setLogEnabled(false);
        chart.setRenderer(new CustomBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(GRID);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12);
        xAxis.setTextColor(TEXT);
        // The range -0.5 to 6.5 gives seven one-unit slots centred on x = 0 through 6, with half a
        // slot of margin at each end.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounding absorbs float drift before the 1-based day is built: 0 gives "D1" and 6
                // gives "D7".
                return "D" + (Math.round(value) + 1);
            }
        });
        // The predicate passes each label's index into CUPS. Index 1 (2100 ≥ 2000) is true and
        // index 0 (1200) is false, and the test expects the REACHED dot for true and the MISSED
        // dot for false.
        chart.setXAxisRenderer(new ValueLabelRenderer(chart.getViewPortHandler(), xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT), new Drawable[]{dot(REACHED), dot(MISSED)},
                index -> CUPS[index] >= GOAL));

        chart.getAxisRight().setEnabled(false);
        YAxis leftYAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new LeftAxisRenderer(chart.getViewPortHandler(), leftYAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(1f);
        leftYAxis.setGridColor(GRID);
        // Dotted grid lines: 1 unit drawn, then 6 skipped.
        leftYAxis.setGridDashedLine(new DashPathEffect(new float[]{1f, 6f}, 0f));
        leftYAxis.removeAllLimitLines();
        IconLimitLine goal = new IconLimitLine(GOAL);
        goal.setContext(context);
        goal.setIconResId(android.R.drawable.presence_online);
        goal.setLineWidth(1f);
        // The goal line is dashed 10 on and 10 off. The pixel check therefore requires only more
        // than 10 blue pixels in a 40-pixel stretch, not a solid run.
        goal.enableDashedLine(10f, 10, 0f);
        goal.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        goal.setLineColor(BLUE);
        leftYAxis.addLimitLine(goal);
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(12);
        leftYAxis.setTextColor(TEXT);
        leftYAxis.setAxisMaximum(GOAL + 1000);
        leftYAxis.setAxisMinimum(0);
        // Forcing five labels over 0 to 3000 places them at 0, 750, 1500, 2250 and 3000.
        leftYAxis.setLabelCount(5, true);
        leftYAxis.setXOffset(12f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(Math.round(value));
            }
        });
        chart.setMinOffset(0f);
        chart.setDragOffsetX(100);
        // The extra offsets are left 0, top 24, right 12 and bottom 32. The bottom room holds the
        // x labels and the dots beneath them, which the test reads below contentBottom.
        chart.setExtraOffsets(0, 24, 12, 32);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);

        // drawChart: entries {cup, 0}, newest last
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < CUPS.length; i++) {
            // Each entry is a two-value stack whose second value is 0, so the bar's height is just
            // the cup total.
            entries.add(new BarEntry(i, new float[]{CUPS[i], 0}));
        }
        // The top of the axis is the largest cup with 20 % headroom: 2500 × 1.2 gives about 3000,
        // the same top that GOAL + 1000 set.
        chart.getAxisLeft().setAxisMaximum(2500f * 1.2f);
        chart.getAxisLeft().setAxisMinimum(0);
        // With seven cups this is max(6.5, 6.5) = 6.5. The axis grows only past seven entries, and
        // the visible range below keeps one week on screen.
        chart.getXAxis().setAxisMaximum(Math.max(6.5f, CUPS.length - 0.5f));
        chart.setVisibleXRangeMaximum(6.5f);
        chart.notifyDataSetChanged();
        BarDataSet set = new BarDataSet(entries, "");
        set.setVisible(true);
        set.setDrawValues(true);
        set.setHighlightEnabled(false);
        set.setValueTextSize(12);
        set.setValueTextColor(TEXT);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(Math.round(value));
            }
        });
        set.setColor(BLUE);
        set.setDrawIcons(true);
        set.setBarShadowColor(0);
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        BarData barData = new BarData(sets);
        // Each bar fills 0.6 of its one-unit slot, leaving a 0.4 gap. Between bar 0 and bar 1 only
        // x = 0.3 to 0.7 is free.
        barData.setBarWidth(0.6f);
        chart.setData(barData);
        // Scrolls so that the newest day, index 6, is in view.
        chart.moveViewTo(CUPS.length - 1, 0, YAxis.AxisDependency.LEFT);
        chart.highlightValue(CUPS.length - 1, 0);
        return chart;
    }

    /**
     * Converts one value pair in place. The result is meaningful only after measure and layout
     * have set the chart's offsets and matrices.
     */
    private static float[] px(BarChart chart, float x, float y) {
        float[] pts = {x, y};
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return pts;
    }

    /**
     * The rectangle is clamped to the bitmap, and right and bottom are exclusive. Only exact
     * colour matches count, so anti-aliased edges are ignored.
     */
    private static int count(Bitmap bitmap, int color, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = Math.max(0, left); x < Math.min(bitmap.getWidth(), right); x++) {
            for (int y = Math.max(0, top); y < Math.min(bitmap.getHeight(), bottom); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void weeklyWaterChartDrawsBarsLabelsAndGoalLine() throws Exception {
        BarChart chart = weeklyWaterChart(ApplicationProvider.getApplicationContext());
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 400);
        Bitmap bitmap = Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background lets untouched pixels compare equal to Color.WHITE in the checks
        // below.
        canvas.drawColor(Color.WHITE);
        chart.draw(canvas);
        // The drawn chart is saved as a PNG so a failing run can be inspected by eye.
        File png = new File("target/water-chart.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // each bar is solid from the x axis up to its cup total, and no higher
        for (int i = 0; i < CUPS.length; i++) {
            float[] base = px(chart, i, 0f);
            float[] top = px(chart, i, CUPS[i]);
            // Samples the bar's centre column halfway between the axis and the bar's top. For cup
            // 1200 on a 0 to 3000 axis, that is the pixel for value 600.
            assertEquals("bar " + i, BLUE, bitmap.getPixel((int) base[0], (int) ((base[1] + top[1]) / 2)));
            // Values are drawn inside the bars (drawValueAboveBar is false), so 30 px above each
            // top must still be background.
            assertEquals("above bar " + i, Color.WHITE, bitmap.getPixel((int) base[0], (int) top[1] - 30));
        }
        // the goal line across the chart, its icon at the right end below it
        float[] goal = px(chart, 0.5f, GOAL);
        float right = chart.getViewPortHandler().contentRight();
        assertTrue(count(bitmap, BLUE, (int) goal[0], (int) goal[1] - 1, (int) goal[0] + 40, (int) goal[1] + 2) > 10);
        Drawable icon = chart.getContext().getDrawable(android.R.drawable.presence_online);
        int iconPixels = 0;
        // Scans the icon-sized box ending at contentRight, starting two rows below the line.
        // Anything neither white nor line blue counts as the icon.
        for (int x = (int) right - icon.getIntrinsicWidth(); x < right; x++) {
            for (int y = (int) goal[1] + 2; y < goal[1] + icon.getIntrinsicHeight(); y++) {
                iconPixels += bitmap.getPixel(x, y) != Color.WHITE && bitmap.getPixel(x, y) != BLUE ? 1 : 0;
            }
        }
        assertTrue("goal icon", iconPixels > 10);
        // x labels under the bars, and under each label the reached or missed goal icon
        float bottom = chart.getViewPortHandler().contentBottom();
        for (int i = 0; i < CUPS.length; i++) {
            int x = (int) px(chart, i, 0f)[0];
            // The label text colour has red 117, below the 160 cut, while white has 255, so only
            // drawn text counts as dark.
            assertTrue("label " + i, countDark(bitmap, x - 20, (int) bottom + 2, x + 20, (int) bottom + 40) > 5);
            int reached = count(bitmap, REACHED, x - 8, (int) bottom + 30, x + 8, bitmap.getHeight());
            int missed = count(bitmap, MISSED, x - 8, (int) bottom + 30, x + 8, bitmap.getHeight());
            // From 30 px below the content bottom to the bitmap's edge, 8 px on each side of the
            // bar. Day 1 (2100) needs more than 20 REACHED pixels and no MISSED ones, and day 0
            // (1200) the reverse.
            assertTrue("goal icon " + i, CUPS[i] >= GOAL ? reached > 20 && missed == 0 : missed > 20 && reached == 0);
        }
    }

    /**
     * Counts any pixel whose red channel is under 160, so grey text of any exact shade is
     * included.
     */
    private static int countDark(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = Math.max(0, left); x < Math.min(bitmap.getWidth(), right); x++) {
            for (int y = Math.max(0, top); y < Math.min(bitmap.getHeight(), bottom); y++) {
                count += Color.red(bitmap.getPixel(x, y)) < 160 ? 1 : 0;
            }
        }
        return count;
    }
}
