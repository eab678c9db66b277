/*
 * Drives two animations on a WaveView. One is an endless one-second linear loop, started by the
 * constructor, that animates a float property from 0 to 1. The other is a decelerating level
 * animation that each setWaterLevel call rebuilds. That animation turns an amount of water,
 * measured against a capacity, into a fill ratio kept inside the view's amplitude margins, and
 * reports every frame to an optional listener. stop and resume act only on the loop, not on the
 * level animation.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.KeyStrings;
import com.welvavik.pressure.bp.widget.WaveView;

public class WaterWaveAnimator {

    private WaveView waveView;
    private ObjectAnimator waveAnimator;
    /**
     * Holds the latest level animation; its last animated value is where the next setWaterLevel
     * call starts.
     */
    private ValueAnimator levelAnimator;

    public WaterWaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        startWaveLoop();
    }

    private void startWaveLoop() {
        // The property name comes from KeyStrings.decode, and ObjectAnimator looks up the matching
        // setter on the WaveView by that name.
        waveAnimator = ObjectAnimator.ofFloat(waveView, KeyStrings.decode("", ""), 0.0f, 1.0f);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setDuration(1000);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.start();
    }

    public void stop() {
        if (waveAnimator != null) waveAnimator.end();
        if (waveAnimator != null) waveAnimator.end();
    }

    public void setWaterLevel(float targetWater, float capacity, WaterLevelListener listener) {
        // Listeners are removed before cancelling, so the interrupted animation stops updating the
        // view and the previous caller's listener.
        if (levelAnimator != null && levelAnimator.isRunning()) {
            levelAnimator.removeAllUpdateListeners();
            levelAnimator.cancel();
        }

        // The next animation starts from the previous one's current value, so an interrupted fill
        // continues from where it is; the first call starts at 0.
        float currentLevel = levelAnimator == null ? 0 : (float) levelAnimator.getAnimatedValue();
        // Duration is 1000 ms per full capacity of change, clamped to 500–5000 ms. For example,
        // capacity 2000 going from 500 to 1500 gives 0.5 × 1000 = 500 ms, and a change of 0.1
        // capacity gives 100, which is raised to 500.
        int duration = Math.min(5000, Math.max(500, (int) (Math.abs(targetWater / capacity - currentLevel / capacity) * 1000)));
        levelAnimator = ValueAnimator.ofFloat(currentLevel, targetWater);
        levelAnimator.setDuration(duration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float levelRatio = value / capacity;
                float amplitudeRatio = waveView.getAmplitudeRatio();
                // The fill ratio is capped at 1, then mapped into [a, 1 − a], where a is the
                // amplitude ratio, so the wave stays inside the view. With a = 0.05, a ratio of 1
                // becomes 0.95, 0.5 stays 0.5 and 0 becomes 0.05.
                levelRatio = amplitudeRatio + (1 - 2 * amplitudeRatio) * Math.min(levelRatio, 1.0f);
                waveView.setWaterLevelRatio(levelRatio);

                if (listener != null) {
                    // The listener gets the uncapped raw ratio, the mapped view ratio and the raw
                    // water value.
                    listener.onLevelChanged(value / capacity, levelRatio, value);
                }
            }
        });
        levelAnimator.start();
    }

    public void resume() {
        // start restarts the loop from the beginning of its 0→1 cycle.
        if (waveAnimator != null) waveAnimator.start();
    }

    public interface WaterLevelListener {
        void onLevelChanged(float ratio, float levelRatio, float water);
    }
}
