package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.common.utils.SoundCategory;

/** A relaxing sound of the lifestyle tab (SoundCatalog lists them); color is a parseable colour string. */
public class SoundsModel implements Parcelable {
    private final int id;
    @DrawableRes
    private final int iconId;
    @DrawableRes
    private final int bgId;
    private final String color;
    private final String title;
    private final String desc;
    private final String mp3Url;
    @SoundCategory
    private final int category;

    public SoundsModel(int id, @DrawableRes int iconId, @DrawableRes int bgId, String color, String title,
                       String desc, String mp3Url, @SoundCategory int category) {
        this.id = id;
        this.iconId = iconId;
        this.bgId = bgId;
        this.color = color;
        this.title = title;
        this.desc = desc;
        this.mp3Url = mp3Url;
        this.category = category;
    }

    @DrawableRes
    public int getIconId() {
        return iconId;
    }

    @DrawableRes
    public int getBgId() {
        return bgId;
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.iconId);
        dest.writeInt(this.bgId);
        dest.writeString(this.color);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.mp3Url);
        dest.writeInt(this.category);
    }

    protected SoundsModel(Parcel in) {
        this.id = in.readInt();
        this.iconId = in.readInt();
        this.bgId = in.readInt();
        this.color = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.mp3Url = in.readString();
        this.category = in.readInt();
    }

    public static final Parcelable.Creator<SoundsModel> CREATOR = new Parcelable.Creator<SoundsModel>() {
        @Override
        public SoundsModel createFromParcel(Parcel source) {
            return new SoundsModel(source);
        }

        @Override
        public SoundsModel[] newArray(int size) {
            return new SoundsModel[size];
        }
    };
}
