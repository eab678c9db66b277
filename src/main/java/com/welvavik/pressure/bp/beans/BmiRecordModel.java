/*
 * Room entity for one BMI measurement in the BMI_Record table, keyed by its record time. It holds
 * weight and height plus a deleted flag, a change time, an insert-time id, a note and a user tag.
 * getBmi derives the index from the stored weight and height. The class also implements Parcelable
 * so records can be passed between Android components.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "BMI_Record")
public class BmiRecordModel implements Parcelable {
    /**
     * Primary key. Both constructors set recordTime, dataChangesTime and idByInsertTime to the
     * same current millisecond, so records created within one millisecond share a key.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private float weight;//体重
    private float height;//身高
    /**
     * Marks a record as deleted while its row remains; this class only stores the flag.
     */
    private boolean isDeleted;
    @Ignore
    public static final transient String BMI_TABLE = StringDecoder.decode("", "");
    private String otherText;
    private long idByInsertTime;
    private String userTag;

    /**
     * Room ignores this constructor. It creates a record with the given weight and height, with
     * all three timestamps equal to the current time.
     */
    @Ignore
    public BmiRecordModel(float w, float h) {
        recordTime = dataChangesTime = idByInsertTime = System.currentTimeMillis();
        weight = w;
        height = h;
    }

    /**
     * Divides weight by height twice, then multiplies by 10000 (100 squared), so a height in
     * centimetres gives the same figure that metres would give without the factor. With the
     * defaults: 65 / 170 / 170 * 10000 ≈ 22.49. A height of 0 gives Infinity, or NaN if the weight
     * is also 0, because float division does not throw.
     */
    @Ignore
    public float getBmi(){
        return (weight/height/height) * 10000;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public float getHeight() {
        return height;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public float getWeight() {
        return weight;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Room builds rows with this constructor. The 65 and 170 defaults and the fresh timestamps are
     * then replaced through the setters by the stored column values.
     */
    public BmiRecordModel() {
        recordTime = dataChangesTime = idByInsertTime = System.currentTimeMillis();
        weight = 65;
        height = 170;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match writeToParcel. idByInsertTime is parceled third, before the
     * floats, unlike its declaration position.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.weight = source.readFloat();
        this.height = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Same read order as readFromParcel; CREATOR calls this to build new instances.
     */
    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<BmiRecordModel> CREATOR = new Parcelable.Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };
}
