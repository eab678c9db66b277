package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.charting.components.j_2;
import com.github.mikephil.charting.renderer.q_2;
import com.github.mikephil.charting.utils.k_2;
import com.github.mikephil.charting.utils.l_2;

public class ValueLabelRenderer extends q_2 {
    private Drawable[] icons;
    private float iconOffset = 15.0f;

    private IndexFilter filter;

    public ValueLabelRenderer(l_2 viewPortHandler, j_2 xAxis,
                              com.github.mikephil.charting.utils.i_2 trans, Drawable[] drawables, IndexFilter iconFilter) {
        super(viewPortHandler, xAxis, trans);
        filter = iconFilter;
        icons = drawables;
    }

    public ValueLabelRenderer(l_2 viewPortHandler, j_2 xAxis,
                              com.github.mikephil.charting.utils.i_2 trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void g(Canvas c) {

        if (!h.f() || !h.P()) {
            return;
        }

        float offset = h.e();

        e.setTypeface(h.c());
        e.setTextSize(h.b());
        e.setColor(h.a());

        com.github.mikephil.charting.utils.g pointF = com.github.mikephil.charting.utils.g.c(0, 0);
        if (h.w0() == j_2.a_2.TOP) {
            pointF.c = 0.5f;
            pointF.d = 1.0f;
            n(c, a_5.j() - offset, pointF);

        } else if (h.w0() == j_2.a_2.TOP_INSIDE) {
            pointF.c = 0.5f;
            pointF.d = 1.0f;
            n(c, a_5.j() + offset + h.M, pointF);
        } else if (h.w0() == j_2.a_2.BOTTOM) {
            pointF.c = 0.5f;
            pointF.d = 0.0f;
            n(c, a_5.f() + offset, pointF);
        } else if (h.w0() == j_2.a_2.BOTTOM_INSIDE) {
            pointF.c = 0.5f;
            pointF.d = 0.0f;
            n(c, a_5.f() - offset - h.M, pointF);
        } else {
            pointF.c = 0.5f;
            pointF.d = 1.0f;
            n(c, a_5.j() - offset, pointF);

            pointF.c = 0.5f;
            pointF.d = 0.0f;
            n(c, a_5.f() + offset, pointF);
        }
        com.github.mikephil.charting.utils.g.h(pointF);
    }

    @Override
    protected void n(Canvas c, float posY,  com.github.mikephil.charting.utils.g anchor) {
        float labelRotationAngleDegrees = h.v0();
        boolean centeringEnabled = h.L();
        int labelCount = h.n * 2;

        float[] position = new float[labelCount];

        for (int i = 0; i < position.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                position[i] = h.m[i / 2];
            } else {
                position[i] = h.l[i / 2];
            }
        }

        this.c.o(position);
        for (int i = 0; i < position.length; i += 2) {

            float x = position[i];

            float y = posY;
            if (a_5.L(x)) {
                String label = h.H().c(h.l[i / 2], h);

                boolean drawingRight = h.x0();

                if (drawingRight) {
                    if (i / 2 == h.n - 1 && h.n > 1) {
                        float labelwidth = k_2.d(e, label);
                        if (labelwidth > a_5.Q() * 2 && x + labelwidth > a_5.o())
                            x -= labelwidth / 2;
                    } else if (i == 0) {
                        float labelwidth = k_2.d(e, label);
                        x += labelwidth / 2;
                    }
                }

                m(c, label, x, y, anchor, labelRotationAngleDegrees);

                if (!TextUtils.isEmpty(label)) {
                    y += k_2.a(e, label);
                    drawIcon(c, x, y, filter!=null && filter.accept((int)h.l[i / 2]));
                }


            }
        }

    }

    protected void drawIcon(Canvas c, float x, float y,boolean archive) {
        if (icons == null || icons.length <=1) return;
        Drawable drawable = archive?icons[0]:icons[1];
        k_2.k(c, drawable, (int)x, (int)(y + (drawable.getIntrinsicHeight() / 2) + iconOffset), drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

    }

    public interface IndexFilter {
        boolean accept(int index);
    }
}
