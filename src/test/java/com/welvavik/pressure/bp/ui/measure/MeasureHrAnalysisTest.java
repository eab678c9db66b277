package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.LongFunction;

/** The pulse rule of MeasureHrFragment's own frame analysis, fed by the camera stand-in. */
// In the app the measure screen stops at its layout before the camera (MeasureJobsTest), so no screen shows what the
// analysis computes: the test reads it where the fragment keeps it (lastPulse, finished). The fragment's package is
// instrumented so that its System.currentTimeMillis is Robolectric's clock: one frame each 50 ms of that clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.welvavik.pressure.bp.ui.measure")
public class MeasureHrAnalysisTest {

    private static final long FRAME_MS = 50;

    /** Robolectric's clock (the test's own System.currentTimeMillis is not instrumented). */
    private static long now() {
        return SystemClock.uptimeMillis();
    }

    /** Hands {@code fragment} the camera's frames for {@code ms}, or until the measure has finished. */
    private void film(MeasureHrFragment fragment, LongFunction<ImageProxy> camera, long ms) throws Exception {
        long end = now() + ms;
        while (now() < end && !finished(fragment)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            fragment.analyzeFrame(camera.apply(now()));
        }
    }

    private static LongFunction<ImageProxy> fingertip(int bpm) {
        return time -> FingertipCamera.fingertip(time, bpm);
    }

    private static Object field(MeasureHrFragment fragment, String name) throws Exception {
        Field field = MeasureHrFragment.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(fragment);
    }

    private static boolean finished(MeasureHrFragment fragment) throws Exception {
        return (Boolean) field(fragment, "finished");
    }

    private static long pulse(MeasureHrFragment fragment) throws Exception {
        return (Long) field(fragment, "lastPulse");
    }

    /** The time of the {@code n}th beat the analysis counted (from 0), on the fragment's clock. */
    private static long beat(MeasureHrFragment fragment, int n) throws Exception {
        return (Long) ((List<?>) field(fragment, "beatTimestamps")).get(n);
    }

    /** How long the measure ran: from its third beat to the last frame it took. */
    private static long measuredMs(MeasureHrFragment fragment) throws Exception {
        return (Long) field(fragment, "lastFrameTime") - beat(fragment, 2);
    }

    @Test
    public void aMeasureEndsThirtySecondsAfterItsThirdBeatWithThePulse() throws Exception {
        MeasureHrFragment measure = MeasureHrFragment.newInstance();
        film(measure, fingertip(72), 40_000);
        assertTrue(finished(measure));
        assertEquals(30_000, measuredMs(measure), FRAME_MS);
        // the beats fall on the 50 ms frames: 6 intervals of about 833 ms
        assertEquals(72, pulse(measure), 1);

        // a retake (a new screen) at 110 a minute
        MeasureHrFragment retake = MeasureHrFragment.newInstance();
        film(retake, fingertip(110), 40_000);
        assertTrue(finished(retake));
        assertEquals(30_000, measuredMs(retake), FRAME_MS);
        assertEquals(110, pulse(retake), 1);
    }

    @Test
    public void fingerTakenOffStartsTheMeasureOverUntilThreeQuartersAreDone() throws Exception {
        MeasureHrFragment measure = MeasureHrFragment.newInstance();
        film(measure, fingertip(72), 10_000);
        film(measure, time -> FingertipCamera.noFinger(), 1_000);
        long back = now();
        film(measure, fingertip(72), 40_000);
        assertTrue(finished(measure));
        // the beats are counted anew once the finger is back and has settled
        assertTrue(beat(measure, 0) > back + 1_000);
        assertEquals(30_000, measuredMs(measure), FRAME_MS);

        // after three quarters of the 30 s, taking the finger off ends the measure with the last pulse
        MeasureHrFragment nearlyDone = MeasureHrFragment.newInstance();
        film(nearlyDone, fingertip(72), 28_000);
        assertFalse(finished(nearlyDone));
        film(nearlyDone, time -> FingertipCamera.noFinger(), FRAME_MS);
        assertTrue(finished(nearlyDone));
        assertTrue(measuredMs(nearlyDone) >= 22_500 && measuredMs(nearlyDone) < 30_000);
        assertEquals(72, pulse(nearlyDone), 1);

        // a pulse past 220 after three quarters is no measure: the count starts over, and the finger taken off
        // then ends nothing
        MeasureHrFragment outOfRange = MeasureHrFragment.newInstance();
        film(outOfRange, fingertip(72), 27_000);
        film(outOfRange, fingertip(300), 2_000);
        assertTrue(pulse(outOfRange) > 220);
        film(outOfRange, time -> FingertipCamera.noFinger(), FRAME_MS);
        assertFalse(finished(outOfRange));
    }

    @Test
    public void aPulseBelow40IsNoMeasureAndTheCountStartsOver() throws Exception {
        // 30 a minute: each third beat gives 30, which the analysis refuses; it settles and counts again
        MeasureHrFragment measure = MeasureHrFragment.newInstance();
        film(measure, fingertip(30), 60_000);
        assertFalse(finished(measure));
        assertEquals(30, pulse(measure), 1);
    }
}
