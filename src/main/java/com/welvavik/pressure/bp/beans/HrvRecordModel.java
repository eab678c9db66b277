/*
 * Stores one camera measurement as a Room row keyed by its record time and passes it between
 * components as a Parcelable. The constructor only stamps the three time fields with one current
 * millisecond. Every measured value starts at zero, and the interval array at null, until setters
 * fill them. The two parcel methods follow one long field order, with the array first after the
 * times, and they must share it.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A camera measurement: pulse and the heart rate variability values of its beat intervals (ms). */
@Entity
public class HrvRecordModel implements Parcelable {
    /**
     * A millisecond key, so two measurements saved with the same time share one key.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    /**
     * Room has no column type for an array, so storing this field needs a type converter
     * registered with the database. It may be null.
     */
    private float[] rrdata;
    private int pulse;
    /**
     * quality, stress, energy, health, sdnn and rmssd are plain stored floats. Nothing here
     * computes or range-checks them, so their scale is whatever the setter was given.
     */
    private float quality;
    private float stress;
    private float energy;
    private float health;
    private float sdnn;
    private float rmssd;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public HrvRecordModel() {
        recordTime = dataChangesTime = idByInsertTime = System.currentTimeMillis();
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

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    /**
     * Returns the array itself, so changing its elements changes this record.
     */
    public float[] getRrdata() {
        return rrdata;
    }

    /**
     * Keeps the caller's array without copying it, so later changes the caller makes to it show
     * here.
     */
    public void setRrdata(float[] rrdata) {
        this.rrdata = rrdata;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public float getQuality() {
        return quality;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public float getStress() {
        return stress;
    }

    public void setStress(float stress) {
        this.stress = stress;
    }

    public float getEnergy() {
        return energy;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public float getSdnn() {
        return sdnn;
    }

    public void setSdnn(float sdnn) {
        this.sdnn = sdnn;
    }

    public float getRmssd() {
        return rmssd;
    }

    public void setRmssd(float rmssd) {
        this.rmssd = rmssd;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        // writeFloatArray writes a length before the values, or a marker for null, and
        // createFloatArray reads that back. A null array therefore survives the trip as null.
        dest.writeFloatArray(this.rrdata);
        dest.writeInt(this.pulse);
        dest.writeFloat(this.quality);
        dest.writeFloat(this.stress);
        dest.writeFloat(this.energy);
        dest.writeFloat(this.health);
        dest.writeFloat(this.sdnn);
        dest.writeFloat(this.rmssd);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Mirrors writeToParcel field for field. The six floats after pulse are read by position only,
     * so swapping two lines would, for example, exchange stress and energy without any error.
     */
    protected HrvRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.rrdata = in.createFloatArray();
        this.pulse = in.readInt();
        this.quality = in.readFloat();
        this.stress = in.readFloat();
        this.energy = in.readFloat();
        this.health = in.readFloat();
        this.sdnn = in.readFloat();
        this.rmssd = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrvRecordModel> CREATOR = new Parcelable.Creator<HrvRecordModel>() {
        @Override
        public HrvRecordModel createFromParcel(Parcel source) {
            return new HrvRecordModel(source);
        }

        @Override
        public HrvRecordModel[] newArray(int size) {
            return new HrvRecordModel[size];
        }
    };
}
