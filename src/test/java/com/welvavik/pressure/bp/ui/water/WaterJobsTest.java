package com.welvavik.pressure.bp.ui.water;

import static com.welvavik.pressure.bp.ui.JobStop.started;
import static com.welvavik.pressure.bp.ui.JobStop.stop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welvavik.pressure.bp.widget.WaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Water: the screens from their starters to their stops, and the wave's level rule. */
@RunWith(RobolectricTestRunner.class)
public class WaterJobsTest {

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void waterScreenStopsAtTheHiddenDatabaseName() {
        WaterActivity.launch(host);
        Intent intent = started(host, WaterActivity.class);
        // WaterViewModel.loadRecords -> RecordRepository.getDatabase: Room refuses the database name ""
        Throwable stop = stop(() -> Robolectric.buildActivity(WaterActivity.class, intent).setup(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.repository.RecordRepository");
        assertEquals(true, stop.getMessage().startsWith("Cannot build a database with null or empty name"));
    }

    @Test
    public void waterDetailStopsAtTheDataBoundLayout() {
        WaterDetailActivity.launch(host);
        Intent intent = started(host, WaterDetailActivity.class);
        assertEquals("layout/fragment_water_detail_0", stop(
                () -> Robolectric.buildActivity(WaterDetailActivity.class, intent).setup(),
                IllegalArgumentException.class, "com.welvavik.pressure.bp.DataBinderMapperImpl").getMessage());
    }

    private final float[] level = new float[3];

    private void fill(WaterWaveAnimator wave, float drunk, float goal) {
        wave.setWaterLevel(drunk, goal, (ratio, levelRatio, water) -> {
            level[0] = ratio;
            level[1] = levelRatio;
            level[2] = water;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void theWaveRisesWithTheCupsAndStopsAtTheTop() {
        WaveView view = new WaveView(host);
        WaterWaveAnimator wave = new WaterWaveAnimator(view);

        // two 250 ml cups against the 2000 ml goal: 25 %, the level a quarter of the way between the wave's margins
        fill(wave, 500f, 2000f);
        assertEquals(0.25f, level[0], 0.0001f);
        assertEquals(0.05f + 0.9f * 0.25f, level[1], 0.0001f);
        assertEquals(500f, level[2], 0.001f);

        // over the goal: the percentage goes on, the water stops below the top by the wave's height
        fill(wave, 2500f, 2000f);
        assertEquals(1.25f, level[0], 0.0001f);
        assertEquals(0.95f, level[1], 0.0001f);
    }
}
