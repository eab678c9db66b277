package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The blood sugar result gauge puts a reading in the band of its target range, clamped at 18 and 630 mg/dL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class BloodSugarBarViewTest {

    private static final int WIDTH = 720;
    /** 18 dp at xhdpi: the slider moves from half of it to the width less half of it. */
    private static final float MARGIN = 36f;
    private static final float[] FASTING_70_99 = {70f, 99f, 126f};

    /** The middle of the slider, which alone is drawn above the bar. */
    private static float slider(float mgDl) {
        Context context = ApplicationProvider.getApplicationContext();
        BloodSugarBarView bar = new BloodSugarBarView(context);
        bar.layout(0, 0, WIDTH, 120);
        bar.setBloodSugar(FASTING_70_99, mgDl, true);
        Bitmap picture = Bitmap.createBitmap(WIDTH, 120, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(picture));
        int first = -1;
        int last = -1;
        for (int x = 0; x < WIDTH; x++) {
            if (Color.alpha(picture.getPixel(x, 2)) != 0) {
                last = x;
                first = first < 0 ? x : first;
            }
        }
        return (first + last + 1) / 2f;
    }

    private static float at(float ratio) {
        return MARGIN / 2 + (WIDTH - MARGIN) * ratio;
    }

    @Test
    public void sliderStandsInTheBandOfTheReadingAndStaysWithin18And630() {
        assertEquals(at(0.25f + 25f / 29f / 4f), slider(95f), 1.5f);
        assertEquals(at(0.5f + 6f / 27f / 4f), slider(105f), 1.5f);
        assertEquals(at(32f / 52f / 4f), slider(50f), 1.5f);
        assertEquals(at(0.75f + 74f / 504f / 4f), slider(200f), 1.5f);
        assertEquals(at(0f), slider(10f), 1.5f);
        assertEquals(at(1f), slider(700f), 1.5f);
    }
}
