package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The sleep timer of the sound player, set to 15 minutes; the clock is RxJava's test clock. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {

    private final TestScheduler clock = new TestScheduler();
    private final List<String> events = new ArrayList<>();
    private float progress = -1;

    @Before
    public void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void fifteenMinutesOfPlayFinishTheTimerAndAPauseDoesNotCount() {
        CountdownTimer timer = new CountdownTimer(TimeUnit.MINUTES.toMillis(15), 1000,
                new CountdownTimer.CountdownListenerAdapter() {
                    @Override
                    public void onStart() {
                        events.add("start");
                    }

                    @Override
                    public void onPause() {
                        events.add("pause");
                    }

                    @Override
                    public void onResume() {
                        events.add("resume");
                    }

                    @Override
                    public void onProgress(float p) {
                        progress = p;
                    }

                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                });
        timer.start();
        clock.advanceTimeBy(5, TimeUnit.MINUTES);
        assertEquals(1 / 3f, progress, 0.001f);

        timer.pause();
        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        assertEquals(1 / 3f, progress, 0.001f);
        assertFalse(timer.isFinished());

        timer.resume();
        clock.advanceTimeBy(TimeUnit.MINUTES.toSeconds(10) - 1, TimeUnit.SECONDS);
        assertFalse(timer.isFinished());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(timer.isFinished());
        assertEquals(1f, progress, 0f);
        assertEquals(List.of("start", "pause", "resume", "finish"), events);
    }
}
