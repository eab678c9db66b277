/*
 * Holds one blood pressure reading as a Room table row keyed by its record time, and carries it
 * between Android components as a Parcelable. A new instance stamps all three time fields with the
 * same current millisecond and starts at 100/75 with pulse 70. Room builds rows through that same
 * no-argument constructor and then overwrites every column. Parcel writing and reading walk the
 * fields in one fixed order, so the two methods must always change together.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BpRecordModel implements Parcelable {
    /**
     * The key is the reading's time in milliseconds, so two readings stamped in the same
     * millisecond share one key. Calling setRecordTime on a stored record changes which row it
     * refers to.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int diastolic;
    private int systolic;
    private int pulse;
    /**
     * Deletion here is only this flag; setting it does not by itself remove anything from the
     * table.
     */
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public BpRecordModel() {
        recordTime = dataChangesTime = idByInsertTime = System.currentTimeMillis();
        systolic = 100;
        diastolic = 75;
        pulse = 70;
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

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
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
        dest.writeInt(this.diastolic);
        dest.writeInt(this.systolic);
        dest.writeInt(this.pulse);
        // The flag travels as byte 1 or 0 and reads back as true for any non-zero byte.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: three longs, diastolic before systolic,
     * pulse, the flag byte, then the two strings. A swapped pair would silently exchange values
     * rather than fail.
     */
    protected BpRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.diastolic = in.readInt();
        this.systolic = in.readInt();
        this.pulse = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BpRecordModel> CREATOR = new Parcelable.Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };
}
