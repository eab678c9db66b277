package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.welvavik.pressure.bp.StringDecoder;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.k_2;
import com.github.mikephil.charting.utils.l_2;
import com.litetools.ad.util.AdLog;

import java.util.List;

public class GradientBarRenderer extends com.github.mikephil.charting.renderer.b_2 {
    public GradientBarRenderer(x0.a_2 chart, com.github.mikephil.charting.animation.a_2 animator, l_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void f(Canvas c) {

        if (k(h)) {

            List<y0.a_2> dataSets = h.getBarData().q();

            float valueOffsetPlus = k_2.e(4.5f);
            boolean drawValueAboveBar = h.b();

            for (int i = 0; i < h.getBarData().m(); i++) {

                y0.a_2 dataSet = dataSets.get(i);

                if (!m(dataSet))
                    continue;

                a(dataSet);

                boolean isInverted = h.d(dataSet.T());

                float valueTextHeight = k_2.a(f, StringDecoder.decode("", ""));

                float posOffset = drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus;
                float negOffset = drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus;

                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                com.github.mikephil.charting.buffer.a_2 buffer = j[i];

                float phaseY = b.i();

                com.github.mikephil.charting.formatter.l_2 formatter = dataSet.t();

                com.github.mikephil.charting.utils.g iconsOffset = com.github.mikephil.charting.utils.g.d(dataSet.h1());
                iconsOffset.c = k_2.e(iconsOffset.c);
                iconsOffset.d = k_2.e(iconsOffset.d);

                // if only single values are drawn (sum)
                if (!dataSet.c1()) {

                    for (int j = 0; j < buffer.b.length * b.h(); j += 4) {

                        float x = (buffer.b[j] + buffer.b[j + 2]) / 2f;

                        if (!a_5.J(x))
                            break;

                        if (!a_5.M(buffer.b[j + 1]) || !a_5.I(x))
                            continue;

                        int index = j / 4;
                        BarEntry entry = dataSet.v(index);
                        float val = entry.getY();

                        if (dataSet.R()) {
                            String formattedValue = formatter.d(entry);
                            float ty = val >= 0
                                    ? (buffer.b[j + 1] + posOffset)
                                    : (buffer.b[j + 3] + negOffset);
                            int colorValue = dataSet.D(index);
                            e(c, formattedValue, x, ty, colorValue);
                        }

                        if (entry.getIcon() != null && dataSet.p0()) {
                            Drawable icon = entry.getIcon();
                            float px = x;
                            float py = val >= 0
                                    ? (buffer.b[j + 1] + posOffset)
                                    : (buffer.b[j + 3] + negOffset);
                            px += iconsOffset.c;
                            py += iconsOffset.d;
                            k_2.k(c, icon,(int) px,(int) py, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        }
                    }

                    // if we have stacks
                } else {
                    com.github.mikephil.charting.utils.i_2 trans = h.a(dataSet.T());

                    int bufferIndex = 0;
                    int index = 0;

                    while (index < dataSet.g1() * b.h()) {

                        BarEntry entry = dataSet.v(index);
                        float[] vals = entry.getYVals();
                        float x = (buffer.b[bufferIndex] + buffer.b[bufferIndex + 2]) / 2f;

                        int color = dataSet.D(index);

                        if (vals != null) {
                            // draw stack values
                            float[] transformed = new float[vals.length * 2];

                            // fill the y values, scaled by the animation phase
                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {
                                transformed[k + 1] = vals[idx] * phaseY;
                            }

                            trans.o(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                float val = vals[k / 2];
                                // the first stack value uses the negative offset, the others the positive one
                                float y = transformed[k + 1] + (k / 2 == 0 ? negOffset : posOffset);

                                if (!a_5.J(x))
                                    break;

                                if (!a_5.M(y) || !a_5.I(x))
                                    continue;

                                if (dataSet.R()) {
                                    e(c, formatter.e(val, entry), x, y, color);
                                }
                                if (entry.getIcon() != null && dataSet.p0()) {
                                    Drawable icon = entry.getIcon();
                                    k_2.k(c, icon,(int)( x + iconsOffset.c),(int) (y + iconsOffset.d),icon.getIntrinsicWidth(),icon.getIntrinsicHeight());
                                }
                            }

                        } else {

                            if (!a_5.J(x))
                                break;

                            if (!a_5.M(buffer.b[bufferIndex + 1]) || !a_5.I(x)) {
                                bufferIndex += 4;
                                index++;
                                continue;
                            }

                            if (dataSet.R()) {
                                String formattedValue = formatter.d(entry);
                                float vx = x;
                                float vy = buffer.b[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);
                                e(c, formattedValue, vx, vy, color);
                            }
                            if (entry.getIcon() != null && dataSet.p0()) {
                                Drawable icon = entry.getIcon();
                                float px = x;
                                float py = buffer.b[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);
                                px += iconsOffset.c;
                                py += iconsOffset.d;
                                k_2.k(c, icon, (int)px,(int)py, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }

                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += 4 * vals.length;
                        }

                        index++;
                    }
                }

                com.github.mikephil.charting.utils.g.h(iconsOffset);
            }
        }
    }

    @Override
    public void j() {
        super.j();
    }

    @Override
    protected void n(Canvas c, y0.a_2 dataSet, int index) {

        try {
            if (j == null) {
                AdLog.log(StringDecoder.decode("",
                        ""));
                return;
            }
            com.github.mikephil.charting.utils.i_2 trans = h.a(dataSet.T());

            float phaseX = b.h();
            float phaseY = b.i();

            com.github.mikephil.charting.buffer.b_2 buffer = j[index];
            buffer.e(phaseX, phaseY);
            buffer.j(index);
            buffer.i(h.getBarData().Q());
            buffer.k(h.d(dataSet.T()));
            buffer.a(dataSet);

            trans.o(buffer.b);

            // buffer[0],buffer[1],buffer[2],buffer[3] x,y value
            // buffer[4],buffer[5],buffer[6],buffer[7] x,y shadow
            for (int j = 0; j < buffer.f(); j += 8) {

                if (!a_5.I(buffer.b[j + 2]))
                    continue;

                if (!a_5.J(buffer.b[j]))
                    break;


                float left = buffer.b[j];
                float top = buffer.b[j + 1];

                float right = buffer.b[j + 2];
                float bottom = buffer.b[j + 3];

                float shadowBottom = buffer.b[j + 7];
                float shadowTop = buffer.b[j + 5];

                float barWidth = right - left;

                float radius = barWidth / 2;

                int color = dataSet.F0(j / 8);

                int alpha = Color.alpha(color);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                int startColor = Color.argb((int) (alpha * 0.12f), red, green, blue);
                int endColor = Color.argb((int) (alpha * 0.30f), red, green, blue);

                /* draw shadow */
                float shadowHeight = shadowBottom - shadowTop;
                float heightWithoutShadow = top - (shadowHeight - (bottom - top));
                this.c.setShader(new LinearGradient(0, heightWithoutShadow, 0, top, new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP));
                c.drawRoundRect(left, heightWithoutShadow + radius, right, top, radius, radius, this.c);
                this.c.setShader(null);
                this.c.setColor(color);
                c.drawCircle(left + radius, top + radius, radius * 0.7f, this.c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
