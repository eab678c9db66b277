package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The height, weight and blood sugar rulers keep a value within what the pickers take. */
@RunWith(RobolectricTestRunner.class)
public class ValueViewsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private float reported;

    /** Draws the ruler, which reports the value under its mark. */
    private float shown(WaterValueView view) {
        view.setCallback(value -> reported = value);
        view.layout(0, 0, 1080, 400);
        view.draw(new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)));
        return reported;
    }

    @Test
    public void eachRulerClampsItsValue() {
        BodyHeightValueView height = new BodyHeightValueView(context, null);
        height.setHeight(300f, true);
        assertEquals(250f, shown(height), 0.01f);

        BodyWeightValueView weight = new BodyWeightValueView(context, null);
        weight.setWeight(400f, false);
        assertEquals(550f, shown(weight), 0.01f);

        // below 18 mg/dL the blood sugar ruler stops at 18
        BloodSugarValueView sugar = new BloodSugarValueView(context, null);
        sugar.setValue(5f, true);
        assertEquals(18f, shown(sugar), 0.01f);
    }
}
