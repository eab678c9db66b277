package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stress a camera measurement stores, from the intervals between its beats (Baevsky's index, square root). */
public class HrvUtilsTest {

    @Test
    public void varyingRhythmIsLowStressSteadyRhythmIsHigh() {
        // mode 825 ms holding 2 of 8 intervals (25 %), spread 300 ms: sqrt(25 / (2 * 0.825 * 0.3))
        assertEquals(7.107f, HrvUtils.calculateStress(new float[]{700, 750, 800, 850, 900, 950, 1000, 800}), 0.001f);
        // 4 of 5 intervals in the 800 ms bin, spread one bin: sqrt(80 / (2 * 0.825 * 0.05))
        assertEquals(31.139f, HrvUtils.calculateStress(new float[]{800, 800, 800, 800, 850}), 0.001f);
    }

    @Test
    public void intervalsThatAreNoBeatsAreLeftOut() {
        assertEquals(7.107f, HrvUtils.calculateStress(new float[]{120, 700, 750, 800, 850, 900, 950, 1000, 800, 2600}), 0.001f);
    }

    @Test
    public void fewerThanTwoBeatsGiveNoStress() {
        assertEquals(0f, HrvUtils.calculateStress(new float[]{}), 0f);
        assertEquals(0f, HrvUtils.calculateStress(new float[]{820, 150}), 0f);
    }
}
