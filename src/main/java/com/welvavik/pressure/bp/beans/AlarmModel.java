/*
 * Room entity for one reminder row in ALARM_TABLE, keyed by its creation timestamp, that can also
 * be passed between components as a Parcelable. It stores an alarm time, a start minute, a
 * repeat-days string, an open flag, a type code and free-form tags. It formats the alarm time for
 * display through DateUtils.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;

@Entity(tableName = "ALARM_TABLE")
public class AlarmModel implements Parcelable {
    /**
     * An array of seven decoded entries, one per slot; nothing in this class reads it.
     */
    public static final String[] WEEK = {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    public static final String ALARM_TABLE = StringDecoder.decode("", "");
    /**
     * recordTime is the primary key. The typed constructor sets it from
     * System.currentTimeMillis(), so each alarm needs a distinct creation millisecond to get its
     * own row.
     */
    @PrimaryKey
    private long recordTime;
    private long alarmTime;
    private long startMinute;
    private String repeatDays;
    private boolean isOpen;
    private int alarmType;

    @Ignore
    public AlarmModel(@MainFunctionID int alarmType) {
        this.alarmType = alarmType;
        recordTime = System.currentTimeMillis();
        repeatDays = StringDecoder.decode("", "");
    }

    public String getAlarmTags() {
        return alarmTags;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }

    private String alarmTags;

    public AlarmModel() {
    }

    public long getRecordTime() {
        return recordTime;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    /**
     * Formats alarmTime with a decoded pattern; an alarm whose time was never set formats the
     * value 0.
     */
    public String getAlarmTimeStr(){
        return DateUtils.formatTimestamp(alarmTime,StringDecoder.decode("", ""));
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the same order as writeToParcel. isOpen travels as one byte, and any nonzero
     * byte reads back as true.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
        this.alarmTags = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTags);
    }

    /**
     * Same read order as readFromParcel; CREATOR calls this to build new instances.
     */
    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
        this.alarmTags = in.readString();
    }

    public static final Parcelable.Creator<AlarmModel> CREATOR = new Parcelable.Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
