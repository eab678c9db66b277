package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stress a camera measure stores, from the intervals between its beats (Baevsky's index, square root). */
public class HrvUtilsTest {

    @Test
    public void intervalsThatAreNoBeatsAreLeftOut() {
        // 120 and 2600 ms are no beats; of the rest the mode 825 ms holds 2 of 8 intervals (25 %), spread 300 ms:
        // sqrt(25 / (2 * 0.825 * 0.3))
        assertEquals(7.107f, HrvUtils.calculateStress(new float[]{120, 700, 750, 800, 850, 900, 950, 1000, 800, 2600}),
                0.001f);
    }

    @Test
    public void fewerThanTwoBeatsGiveNoStress() {
        assertEquals(0f, HrvUtils.calculateStress(new float[]{820, 150}), 0f);
    }
}
