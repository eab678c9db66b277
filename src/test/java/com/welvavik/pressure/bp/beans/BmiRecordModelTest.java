package com.welvavik.pressure.bp.beans;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmiRecordModelTest {

    @Test
    public void bmiIsWeightOverHeightSquared() {
        assertEquals(22.86f, new BmiRecordModel(70f, 175f).getBmi(), 0.01f);
        assertEquals(32.87f, new BmiRecordModel(95f, 170f).getBmi(), 0.01f);
    }

    @Test
    public void recordSurvivesTheParcelBetweenScreens() {
        BmiRecordModel record = new BmiRecordModel(70f, 175f);
        record.setUserTag("after run");
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BmiRecordModel copy = BmiRecordModel.CREATOR.createFromParcel(parcel);
        assertEquals(record.getRecordTime(), copy.getRecordTime());
        assertEquals(record.getBmi(), copy.getBmi(), 0f);
        assertEquals("after run", copy.getUserTag());
    }
}
