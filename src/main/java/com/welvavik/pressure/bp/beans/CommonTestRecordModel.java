/*
 * Carries a finished self-test's type and score, plus the moment the record was made, from one
 * screen to another as a Parcelable. All fields are final, so their values are fixed at
 * construction. The parcel constructor is the only other way to set them.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

/** The score of a finished self-test, handed to its result screen. */
public class CommonTestRecordModel implements Parcelable {
    @HealthTestType
    private final int testType;
    private final int score;
    private final long dataChangesTime;

    public CommonTestRecordModel(@HealthTestType int testType, int score) {
        this.testType = testType;
        this.score = score;
        // The time is taken here rather than passed in, so it marks when the score was recorded.
        this.dataChangesTime = System.currentTimeMillis();
    }

    @HealthTestType
    public int getTestType() {
        return testType;
    }

    public int getScore() {
        return score;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.testType);
        dest.writeInt(this.score);
        dest.writeLong(this.dataChangesTime);
    }

    /**
     * Restores the original time from the parcel instead of taking a new one. It reads the two
     * ints and the long in the order they were written.
     */
    protected CommonTestRecordModel(Parcel in) {
        this.testType = in.readInt();
        this.score = in.readInt();
        this.dataChangesTime = in.readLong();
    }

    public static final Parcelable.Creator<CommonTestRecordModel> CREATOR = new Parcelable.Creator<CommonTestRecordModel>() {
        @Override
        public CommonTestRecordModel createFromParcel(Parcel source) {
            return new CommonTestRecordModel(source);
        }

        @Override
        public CommonTestRecordModel[] newArray(int size) {
            return new CommonTestRecordModel[size];
        }
    };
}
