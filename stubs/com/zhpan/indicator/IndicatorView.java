/*
 * Stand-in for IndicatorView (com.zhpan.indicator, not served by any registry), only what
 * MeasureGuideV2Fragment calls: one rounded slider a page, the current page's in the checked colour and width,
 * following a ViewPager. The style and slide mode are kept; every style draws rounded sliders.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int indicatorStyle;
    private int slideMode;
    private int normalColor = Color.LTGRAY;
    private int checkedColor = Color.DKGRAY;
    private float normalWidth = 8;
    private float checkedWidth = 8;
    private float sliderGap = 8;
    private float sliderHeight = 8;
    private int pageSize;
    private int currentPage;
    private int orientation = LinearLayout.HORIZONTAL;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorView setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public IndicatorView setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public IndicatorView setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        currentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private float length() {
        return pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int along = (int) Math.ceil(length()), across = (int) Math.ceil(sliderHeight);
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        setMeasuredDimension(resolveSize((horizontal ? along : across) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((horizontal ? across : along) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        float pos = 0, radius = sliderHeight / 2;
        for (int i = 0; i < pageSize; i++) {
            float w = i == currentPage ? checkedWidth : normalWidth;
            if (horizontal) {
                rect.set(getPaddingLeft() + pos, getPaddingTop(), getPaddingLeft() + pos + w, getPaddingTop() + sliderHeight);
            } else {
                rect.set(getPaddingLeft(), getPaddingTop() + pos, getPaddingLeft() + sliderHeight, getPaddingTop() + pos + w);
            }
            paint.setColor(i == currentPage ? checkedColor : normalColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            pos += w + sliderGap;
        }
    }
}
