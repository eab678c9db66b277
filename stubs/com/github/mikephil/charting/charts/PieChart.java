// Stand-in for MPAndroidChart's PieChart (the library is not served by any registry): a pie or ring in the middle of
// the view. Its data is typed ChartData<IPieDataSet>, as the app's callers hand in both PieData and that type.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;

public class PieChart extends PieRadarChartBase<ChartData<IPieDataSet>> {
    private final RectF mCircleBox = new RectF();
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private int mHoleColor = Color.WHITE;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 105;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mUsePercentValues = false;
    private int mEntryLabelColor = Color.WHITE;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The square around the pie: the largest inside the view less the extra offsets. */
    public RectF getCircleBox() {
        // The box is worked out on every call from the view's width and height, less the extra
        // offsets only, whereas the library sets it while calculating offsets, from the centre and
        // size of its content area.
        float left = mExtraLeftOffset;
        float top = mExtraTopOffset;
        float width = getWidth() - mExtraRightOffset - left;
        float height = getHeight() - mExtraBottomOffset - top;
        float radius = Math.max(0f, Math.min(width, height) / 2f);
        float cx = left + width / 2f;
        float cy = top + height / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        return mCircleBox;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Unlike the library's pie, nothing here draws highlighted slices, a legend, a description
        // or markers; only the renderer's data, extras and values are drawn.
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public int getTransparentCircleColor() {
        return mTransparentCircleColor;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public int getTransparentCircleAlpha() {
        return mTransparentCircleAlpha;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    /** Entry labels aren't drawn by the plain pie (the app hides them with a transparent colour). */
    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }
}
