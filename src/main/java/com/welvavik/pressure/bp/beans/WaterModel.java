package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A cup of water; cupVol in ml. */
@Entity
public class WaterModel {
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private float cupVol;

    public static WaterModel emptyWater(long time) {
        WaterModel model = new WaterModel();
        model.recordTime = model.dataChangesTime = time;
        return model;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public float getCupVol() {
        return cupVol;
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }
}
