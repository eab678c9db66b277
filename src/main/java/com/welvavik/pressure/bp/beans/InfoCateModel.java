package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** A health article: its title, cover and sections (sub-title and text arrays). */
public class InfoCateModel implements Parcelable {
    private final int infoId;
    @StringRes
    private final int infoTitle;
    @DrawableRes
    private final int infoCover;
    @ArrayRes
    private final int subTitleArr;
    @ArrayRes
    private final int subDescArr;

    public InfoCateModel(int infoId, @StringRes int infoTitle, @DrawableRes int infoCover,
                         @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.infoId = infoId;
        this.infoTitle = infoTitle;
        this.infoCover = infoCover;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    public int getInfoId() {
        return infoId;
    }

    @StringRes
    public int getInfoTitle() {
        return infoTitle;
    }

    @DrawableRes
    public int getInfoCover() {
        return infoCover;
    }

    @ArrayRes
    public int getSubTitleArr() {
        return subTitleArr;
    }

    @ArrayRes
    public int getSubDescArr() {
        return subDescArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.infoId);
        dest.writeInt(this.infoTitle);
        dest.writeInt(this.infoCover);
        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
    }

    protected InfoCateModel(Parcel in) {
        this.infoId = in.readInt();
        this.infoTitle = in.readInt();
        this.infoCover = in.readInt();
        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
    }

    public static final Parcelable.Creator<InfoCateModel> CREATOR = new Parcelable.Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel source) {
            return new InfoCateModel(source);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };
}
