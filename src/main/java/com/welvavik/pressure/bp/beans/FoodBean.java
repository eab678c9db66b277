/*
 * Holds a scanned food product in two roles. Gson fills it from the server's JSON, using the
 * SerializedName keys for snake_case and hyphenated names, and Room stores it as a row keyed by
 * _id. Parcelling skips field-by-field writing: the whole object, nested parts included, goes
 * through one shared Gson instance as a single JSON string and comes back by parsing that string.
 * The nested static classes are plain holders with getters only, so their values are filled by
 * Gson.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A food product as the food server's product lookup answers it ({"product": {...}}, FoodApi), and as the
 * scan history keeps it (_id is the scanned barcode). The nested parts are kept as JSON text
 * (ScanTypeConverters).
 */
@Entity(tableName = "ScanDetail")
public class FoodBean implements Parcelable {
    /**
     * Gson instances are thread-safe, so one static copy serves every parcel call. Because it is
     * static, both Gson and Room skip it.
     */
    private static final Gson GSON = new Gson();

    /**
     * Has no SerializedName, so in JSON it goes under its own field name, both from the server and
     * in the parcel string.
     */
    private long timestamps;
    /**
     * Starts non-null so Room's NOT NULL key holds even when the JSON lacks _id. Any two objects
     * left at this default share one key.
     */
    @PrimaryKey
    @NonNull
    private String _id = "";
    /**
     * Filled from the JSON code key. It is separate from _id, which Room keys on, and nothing here
     * keeps the two in step.
     */
    private String code;
    @SerializedName("product_name")
    private String productName;
    private String brands;
    private String categories;
    private String countries;
    private String quantity;
    /**
     * Kept as text. Gson also accepts a JSON number for a String field and stores its digits.
     */
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("serving_quantity")
    private String servingQuantity;
    @SerializedName("ingredients_text")
    private String ingredientsText;
    private Images images;
    @SerializedName("nutriscore_data")
    private NutriScoreData nutriScoreData;
    private List<PackageBean> packagings;
    private NutrimentsBean nutriments;

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public void setIngredientsText(String ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public Images getImages() {
        return images;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public NutriScoreData getNutriScoreData() {
        return nutriScoreData;
    }

    public void setNutriScoreData(NutriScoreData nutriScoreData) {
        this.nutriScoreData = nutriScoreData;
    }

    public List<PackageBean> getPackagings() {
        return packagings;
    }

    public void setPackagings(List<PackageBean> packagings) {
        this.packagings = packagings;
    }

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public void setNutriments(NutrimentsBean nutriments) {
        this.nutriments = nutriments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes everything as one JSON string, so the parcel format follows the SerializedName
        // keys and an added field needs no change here.
        dest.writeString(GSON.toJson(this));
    }

    public static final Parcelable.Creator<FoodBean> CREATOR = new Parcelable.Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel source) {
            // Rebuilds the object by parsing that string, so nested lists and objects come back as
            // new instances rather than shared ones.
            return GSON.fromJson(source.readString(), FoodBean.class);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    /**
     * Wraps the lookup response; product is null when the JSON has no product object.
     */
    public static class FoodBeanWrap {
        private FoodBean product;

        public FoodBean getProduct() {
            return product;
        }
    }

    /**
     * Every step in the chain to an image address (images, front, displayUrl) can be null when the
     * JSON leaves it out, so callers must check each one.
     */
    public static class Images {
        private Image front;

        public Image getFront() {
            return front;
        }
    }

    public static class Image {
        @SerializedName("display_url")
        private String displayUrl;

        public String getDisplayUrl() {
            return displayUrl;
        }
    }

    /**
     * The grade is kept as the text the server sends; nothing here checks or normalises it.
     */
    public static class NutriScoreData {
        private String grade;

        public String getGrade() {
            return grade;
        }
    }

    public static class PackageBean {
        private String material;
        private String shape;

        public String getMaterial() {
            return material;
        }

        public String getShape() {
            return shape;
        }
    }

    /** Nutrient values as the server gives them, per 100 g where the name says so. */
    public static class NutrimentsBean {
        /**
         * Gson leaves a missing number at 0.0, so an absent nutrient cannot be told apart from a
         * real zero.
         */
        private double energy;
        @SerializedName("energy_unit")
        private String energyUnit;
        @SerializedName("energy_value")
        private double energyValue;
        @SerializedName("energy_100g")
        private double energy100g;
        /**
         * Keys with hyphens cannot be Java names, so each such key is mapped here through
         * SerializedName. A misspelled key would leave the value at 0.0 with no error.
         */
        @SerializedName("energy-kcal")
        private double energyKcal;
        @SerializedName("energy-kcal_unit")
        private String energyKcalUnit;
        @SerializedName("energy-kcal_value")
        private double energyKcalValue;
        @SerializedName("energy-kcal_100g")
        private double energyKcal100g;
        @SerializedName("energy-kj")
        private double energyKj;
        @SerializedName("energy-kj_unit")
        private String energyKjUnit;
        @SerializedName("energy-kj_value")
        private double energyKjValue;
        @SerializedName("energy-kj_100g")
        private double energyKj100g;
        @SerializedName("fat_100g")
        private double fat100g;
        @SerializedName("saturated-fat_100g")
        private double saturatedFat100g;
        @SerializedName("sugars_100g")
        private double sugars100g;
        @SerializedName("salt_100g")
        private double salt100g;

        public double getEnergy() {
            return energy;
        }

        public String getEnergyUnit() {
            return energyUnit;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public double getFat100g() {
            return fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }
    }
}
