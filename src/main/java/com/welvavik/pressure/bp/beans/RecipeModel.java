package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;

/** A recipe of the lifestyle tab (RecipeData lists them); resId is its id. */
public class RecipeModel implements Parcelable {
    private final int resId;
    @DrawableRes
    private final int coverId;
    private final String name;
    private final int type;
    private final String typeName;
    private final String desc;
    private final String tag;
    private final int duration;
    private final int kCalories;
    private final int serving;
    private final int kCalPerServing;
    private final int protein;
    private final int fat;
    private final int carbs;
    private final float star;
    private final ArrayList<String> ingredients;
    private final ArrayList<String> steps;

    public RecipeModel(int resId, @DrawableRes int coverId, String name, int type, String typeName, String desc,
                       String tag, int duration, int kCalories, int serving, int kCalPerServing, int protein,
                       int fat, int carbs, float star, ArrayList<String> ingredients, ArrayList<String> steps) {
        this.resId = resId;
        this.coverId = coverId;
        this.name = name;
        this.type = type;
        this.typeName = typeName;
        this.desc = desc;
        this.tag = tag;
        this.duration = duration;
        this.kCalories = kCalories;
        this.serving = serving;
        this.kCalPerServing = kCalPerServing;
        this.protein = protein;
        this.fat = fat;
        this.carbs = carbs;
        this.star = star;
        this.ingredients = ingredients;
        this.steps = steps;
    }

    public int getResId() {
        return resId;
    }

    @DrawableRes
    public int getCoverId() {
        return coverId;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }

    public int getDuration() {
        return duration;
    }

    public int getkCalories() {
        return kCalories;
    }

    public int getServing() {
        return serving;
    }

    public int getkCalPerServing() {
        return kCalPerServing;
    }

    public int getProtein() {
        return protein;
    }

    public int getFat() {
        return fat;
    }

    public int getCarbs() {
        return carbs;
    }

    public float getStar() {
        return star;
    }

    public ArrayList<String> getIngredients() {
        return ingredients;
    }

    public ArrayList<String> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resId);
        dest.writeInt(this.coverId);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.desc);
        dest.writeString(this.tag);
        dest.writeInt(this.duration);
        dest.writeInt(this.kCalories);
        dest.writeInt(this.serving);
        dest.writeInt(this.kCalPerServing);
        dest.writeInt(this.protein);
        dest.writeInt(this.fat);
        dest.writeInt(this.carbs);
        dest.writeFloat(this.star);
        dest.writeStringList(this.ingredients);
        dest.writeStringList(this.steps);
    }

    protected RecipeModel(Parcel in) {
        this.resId = in.readInt();
        this.coverId = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.typeName = in.readString();
        this.desc = in.readString();
        this.tag = in.readString();
        this.duration = in.readInt();
        this.kCalories = in.readInt();
        this.serving = in.readInt();
        this.kCalPerServing = in.readInt();
        this.protein = in.readInt();
        this.fat = in.readInt();
        this.carbs = in.readInt();
        this.star = in.readFloat();
        this.ingredients = in.createStringArrayList();
        this.steps = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RecipeModel> CREATOR = new Parcelable.Creator<RecipeModel>() {
        @Override
        public RecipeModel createFromParcel(Parcel source) {
            return new RecipeModel(source);
        }

        @Override
        public RecipeModel[] newArray(int size) {
            return new RecipeModel[size];
        }
    };
}
