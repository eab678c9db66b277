/*
 * Stores one blood sugar reading as a Room row keyed by its record time and passes it between
 * components as a Parcelable. A new instance stamps its three time fields with one current
 * millisecond, sets the value to 90 and leaves the state at 0. Room reuses that constructor and
 * then fills every column. The two parcel methods share one field order, and any added field must
 * follow it in both.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A blood sugar reading; the value is kept in mg/dL. */
@Entity
public class BsRecordModel implements Parcelable {
    /**
     * The millisecond record time is the whole key, so a second reading saved with the same time
     * would share its key.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    /**
     * Not set by the constructor, so a new reading carries the int default 0 until setState is
     * called.
     */
    @BloodSugarState
    private int state;
    /**
     * A float, so fractional values survive storage and parcelling. The default of 90 is in the
     * same unit as stored values.
     */
    private float bloodSugar;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public BsRecordModel() {
        recordTime = dataChangesTime = idByInsertTime = System.currentTimeMillis();
        bloodSugar = 90;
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

    @BloodSugarState
    public int getState() {
        return state;
    }

    public void setState(@BloodSugarState int state) {
        this.state = state;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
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
        dest.writeInt(this.state);
        dest.writeFloat(this.bloodSugar);
        // The deleted flag crosses as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Must mirror writeToParcel: the state int comes before the float value. Reading them in
     * another order would misread the bytes without raising an error.
     */
    protected BsRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.state = in.readInt();
        this.bloodSugar = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BsRecordModel> CREATOR = new Parcelable.Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };
}
