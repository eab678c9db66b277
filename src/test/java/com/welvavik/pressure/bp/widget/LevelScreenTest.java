/*
 * Inflates the BMI result layout in a plain AppCompatActivity and sets a BMI of 27 on both the
 * level text and the level bar. It then lays the window out at 720×1280 pixels and draws the bar
 * into a bitmap. The test checks that the text shows the overweight label and is visible with a
 * width. It also samples one pixel of the bar against a level colour resource.
 */
package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The BMI result layout shows its level in a CustomTextView and draws its level bar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LevelScreenTest {

    @Test
    public void bmiResultScreenShowsTheLevelAndDrawsTheLevelBar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before setContentView so that the layout inflates with the app theme's
        // attributes.
        activity.setTheme(R.style.AppTheme);
        activity.setContentView(R.layout.activity_weight_bmi_result);
        CustomTextView level = activity.findViewById(R.id.tv_level);
        WeightBmiBarView bar = activity.findViewById(R.id.bmi_bar);
        level.setText(BloodSugarUtils.getLevelLabel(activity, 27f));
        bar.setBmi(27f);

        // Measuring and laying out the decor view gives the bar a real width and height. Before
        // that both are 0, and createBitmap rejects a zero size.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(picture));

        assertEquals(activity.getString(R.string.bmi_level_overweight), level.getText().toString());
        assertTrue(level.isShown() && level.getWidth() > 0);
        // the bar's third eighth is drawn in the underweight colour (the gradient's stop there)
        float barHeight = 18 * activity.getResources().getDisplayMetrics().density;
        // At xhdpi the density is 2, so barHeight is 36 px. The sampled x is 18 + (width − 36) ×
        // 0.3125, which is 5/16 of the way along the bar between insets of half its height.
        int x = (int) (barHeight / 2 + (bar.getWidth() - barHeight) * 0.3125f);
        int y = (int) (15 * activity.getResources().getDisplayMetrics().density);
        int expected = activity.getResources().getColor(R.color.color_bmi_level_2);
        int drawn = picture.getPixel(x, y);
        // Each channel may differ by up to 3 to allow for gradient interpolation and rounding.
        assertEquals(Color.red(expected), Color.red(drawn), 3);
        assertEquals(Color.green(expected), Color.green(drawn), 3);
        assertEquals(Color.blue(expected), Color.blue(drawn), 3);
    }
}
