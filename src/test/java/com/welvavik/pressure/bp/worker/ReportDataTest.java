/*
 * Builds ReportData from in-memory blood pressure and blood sugar records dated relative to now.
 * It checks shouldPush for each record type and samples pixels of the chart bitmap that ReportData
 * draws. bp() makes a record a given number of milliseconds old, so the week window is tested with
 * records 0, 6 and 8 days old.
 */
package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

/** When the trends report that ReportPushWorker builds is due, and its chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportDataTest {
    /**
     * Milliseconds in a day, used to age the records.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static BpRecordModel bp(long age, int systolic, int diastolic) {
        BpRecordModel record = new BpRecordModel();
        record.setRecordTime(System.currentTimeMillis() - age);
        record.setSystolic(systolic);
        record.setDiastolic(diastolic);
        return record;
    }

    @Test
    public void aReportIsDueForATypeWithTwoRecordsThisWeek() {
        BsRecordModel sugar = new BsRecordModel();
        sugar.setRecordTime(System.currentTimeMillis());
        ReportData week = new ReportData(Arrays.asList(bp(0, 150, 95), bp(6 * DAY, 120, 80), bp(8 * DAY, 110, 70)),
                Collections.singletonList(sugar), Collections.emptyList());
        // Type 0 has two blood pressure records inside seven days. Type 1 has a single blood sugar
        // record, which is too few.
        assertTrue(week.shouldPush(0));
        assertFalse(week.shouldPush(1));
        // the one of eight days ago doesn't count
        assertFalse(new ReportData(Arrays.asList(bp(0, 150, 95), bp(8 * DAY, 110, 70)), Collections.emptyList(),
                Collections.emptyList()).shouldPush(0));

        // the chart: three slots, the oldest on the left; systolic then diastolic bars, as high as their values
        Bitmap chart = week.createReportBitmap(ApplicationProvider.getApplicationContext(), 0);
        // x 560 and 630 fall in the newest slot, the 150/95 record, and x 80 in the oldest, the
        // 110/70 record. Higher values draw taller bars, so white lies above the diastolic bar at
        // (630, 100) and above the 110 bar at (80, 60).
        assertEquals(0xFFE53935, chart.getPixel(560, 30));
        assertEquals(0xFFFF8A80, chart.getPixel(630, 200));
        assertEquals(Color.WHITE, chart.getPixel(630, 100));
        assertEquals(0xFFE53935, chart.getPixel(80, 150));
        assertEquals(Color.WHITE, chart.getPixel(80, 60));
    }
}
