/*
 * Converts the scan-history column types to strings for Room and back. Every converter passes null
 * straight through, so a missing value stays SQL NULL instead of becoming the JSON text "null".
 * All JSON goes through one shared Gson instance, which is thread-safe, so Room may call these
 * converters from any thread.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/** Room column converters of ScanHistoryDb: enums by name, the rest as JSON text. */
public class ScanTypeConverters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static QRCodeFormat stringToFormat(String value) {
        // valueOf needs the exact constant name, and any other text throws
        // IllegalArgumentException while the row is read.
        return value == null ? null : QRCodeFormat.valueOf(value);
    }

    @TypeConverter
    public static QRCodeType stringToType(String value) {
        return value == null ? null : QRCodeType.valueOf(value);
    }

    @TypeConverter
    public static String dataMapToString(HashMap<QRCodeType, Object> map) {
        return map == null ? null : GSON.toJson(map);
    }

    @TypeConverter
    public static HashMap<QRCodeType, Object> stringToDataMap(String value) {
        // The TypeToken keeps the generic type, so keys come back as QRCodeType constants. Values
        // typed Object come back in Gson's own shapes: a JSON object becomes a map and a number
        // becomes a Double, so an int 5 written here reads back as 5.0.
        return value == null ? null : GSON.fromJson(value, new TypeToken<HashMap<QRCodeType, Object>>() {
        }.getType());
    }

    @TypeConverter
    public static String imagesToString(FoodBean.Images images) {
        return images == null ? null : GSON.toJson(images);
    }

    @TypeConverter
    public static FoodBean.Images stringToImages(String value) {
        return value == null ? null : GSON.fromJson(value, FoodBean.Images.class);
    }

    @TypeConverter
    public static String nutriScoreToString(FoodBean.NutriScoreData data) {
        return data == null ? null : GSON.toJson(data);
    }

    @TypeConverter
    public static FoodBean.NutriScoreData stringToNutriScore(String value) {
        return value == null ? null : GSON.fromJson(value, FoodBean.NutriScoreData.class);
    }

    @TypeConverter
    public static String packagingsToString(List<FoodBean.PackageBean> packagings) {
        return packagings == null ? null : GSON.toJson(packagings);
    }

    @TypeConverter
    public static List<FoodBean.PackageBean> stringToPackagings(String value) {
        // The TypeToken keeps the element type, so the list holds PackageBean objects rather than
        // plain maps.
        return value == null ? null : GSON.fromJson(value, new TypeToken<List<FoodBean.PackageBean>>() {
        }.getType());
    }

    @TypeConverter
    public static String nutrimentsToString(FoodBean.NutrimentsBean nutriments) {
        return nutriments == null ? null : GSON.toJson(nutriments);
    }

    @TypeConverter
    public static FoodBean.NutrimentsBean stringToNutriments(String value) {
        return value == null ? null : GSON.fromJson(value, FoodBean.NutrimentsBean.class);
    }
}
