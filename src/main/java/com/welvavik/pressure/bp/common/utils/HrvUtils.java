package com.welvavik.pressure.bp.common.utils;

/**
 * Heart rate variability from the intervals between beats (RR intervals) of a camera measurement.
 */
public class HrvUtils {

    /** Histogram bin of the RR intervals, ms. */
    private static final int BIN_MS = 50;
    /** RR intervals outside these bounds (200 and 30 beats per minute) are not beats, ms. */
    private static final float MIN_RR_MS = 300f;
    private static final float MAX_RR_MS = 2000f;

    /**
     * The stress of a measurement: the square root of Baevsky's stress index
     * SI = AMo / (2 * Mo * MxDMn), where Mo is the most frequent RR interval (the centre of the fullest
     * 50 ms bin, in s), AMo the share of intervals in that bin (%), and MxDMn the spread of the intervals
     * (in s, at least one bin). About 7 to 12 at rest; a steadier rhythm gives more.
     * Fewer than two beats give 0.
     */
    public static float calculateStress(float[] rrIntervalsMs) {
        int[] bins = new int[(int) (MAX_RR_MS / BIN_MS) + 1];
        int count = 0;
        float min = Float.MAX_VALUE;
        float max = 0f;
        for (float rr : rrIntervalsMs) {
            if (rr < MIN_RR_MS || rr > MAX_RR_MS) {
                continue;
            }
            bins[(int) (rr / BIN_MS)]++;
            count++;
            min = Math.min(min, rr);
            max = Math.max(max, rr);
        }
        if (count < 2) {
            return 0f;
        }
        int modeBin = 0;
        for (int i = 1; i < bins.length; i++) {
            if (bins[i] > bins[modeBin]) {
                modeBin = i;
            }
        }
        float mo = (modeBin * BIN_MS + BIN_MS / 2f) / 1000f;
        float amo = bins[modeBin] * 100f / count;
        float mxdmn = Math.max(max - min, BIN_MS) / 1000f;
        return (float) Math.sqrt(amo / (2f * mo * mxdmn));
    }
}
