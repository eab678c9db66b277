package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rulers of the height, weight and blood sugar pickers keep the value within what the pickers accept. */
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
    public void heightIsKeptWithin1And250CmOr1And8Ft() {
        BodyHeightValueView view = new BodyHeightValueView(context, null);
        view.setHeight(172f, true);
        assertEquals(172f, shown(view), 0.01f);
        view.setHeight(300f, true);
        assertEquals(250f, shown(view), 0.01f);
        view.setHeight(0.2f, true);
        assertEquals(1f, shown(view), 0.01f);
        view.setHeight(300f, false);
        assertEquals(8f, shown(view), 0.01f);
    }

    @Test
    public void weightIsKeptWithin1And250KgOr1And550Lb() {
        BodyWeightValueView view = new BodyWeightValueView(context, null);
        view.setWeight(70.5f, true);
        assertEquals(70.5f, shown(view), 0.01f);
        view.setWeight(400f, true);
        assertEquals(250f, shown(view), 0.01f);
        view.setWeight(400f, false);
        assertEquals(550f, shown(view), 0.01f);
    }

    @Test
    public void bloodSugarIsKeptWithin18And630MgDlOr1And35MmolL() {
        BloodSugarValueView view = new BloodSugarValueView(context, null);
        view.setValue(700f, true);
        assertEquals(630f, shown(view), 0.01f);
        view.setValue(5f, true);
        assertEquals(18f, shown(view), 0.01f);
        view.setValue(99f, false);
        assertEquals(5.5f, shown(view), 0.01f);
        view.setValue(18f * 40, false);
        assertEquals(35f, shown(view), 0.01f);
    }
}
