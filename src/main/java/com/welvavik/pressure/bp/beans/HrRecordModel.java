/*
 * Stores one heart rate reading as a Room row keyed by its record time and moves it between
 * components as a Parcelable. Both public constructors end in the int one, which stamps the three
 * time fields with one current millisecond and sets bpm. Room uses the no-argument constructor and
 * then overwrites the columns. The two parcel methods keep one shared field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class HrRecordModel implements Parcelable {
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int bpm;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    /**
     * Defaults a new reading to 70 by delegating, so the timestamping lives in one place.
     */
    public HrRecordModel() {
        this(70);
    }

    /**
     * Ignored by Room, which must build rows through the no-argument constructor. Callers can use
     * it to start a reading at a given value; for example, new HrRecordModel(82) keeps 82 and the
     * current time.
     */
    @Ignore
    public HrRecordModel(int bpm) {
        recordTime = dataChangesTime = idByInsertTime = System.currentTimeMillis();
        this.bpm = bpm;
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

    public int getBpm() {
        return bpm;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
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
        dest.writeInt(this.bpm);
        // The flag goes as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads the three longs, bpm, the flag byte and the two strings in the order they were
     * written. A change to one method needs the same change in the other.
     */
    protected HrRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.bpm = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrRecordModel> CREATOR = new Parcelable.Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };
}
