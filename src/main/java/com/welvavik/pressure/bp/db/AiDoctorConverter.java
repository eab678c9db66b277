/*
 * Each value type (a list of strings, a float array and an AiDoctor object) has one method that
 * writes it as a Gson JSON string and one that reads it back. Each of the six methods maps null to
 * null in both directions, and all six share one static Gson instance.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Room column converters of BPRecordDb: values kept as JSON text. */
public class AiDoctorConverter {
    /**
     * A Gson instance can be reused across calls, so one shared instance serves every conversion.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String datesToString(List<String> dates) {
        // For example, a list holding "a" and "b" becomes ["a","b"].
        return dates == null ? null : GSON.toJson(dates);
    }

    @TypeConverter
    public static List<String> stringToDates(String value) {
        // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
        // class literal would lose to erasure.
        return value == null ? null : GSON.fromJson(value, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String rrDataToString(float[] rrdata) {
        return rrdata == null ? null : GSON.toJson(rrdata);
    }

    @TypeConverter
    public static float[] stringToRrData(String value) {
        // float[] is a concrete array class, so no TypeToken is needed. For example, "[0.8,0.75]"
        // yields a two-element array.
        return value == null ? null : GSON.fromJson(value, float[].class);
    }

    @TypeConverter
    public static String doctorToString(AiDoctorResponse.AiDoctor doctor) {
        return doctor == null ? null : GSON.toJson(doctor);
    }

    @TypeConverter
    public static AiDoctorResponse.AiDoctor stringToDoctor(String value) {
        // Fields are filled by Gson by name from the stored JSON, so renaming an AiDoctor field
        // would leave it unset when older rows are read.
        return value == null ? null : GSON.fromJson(value, AiDoctorResponse.AiDoctor.class);
    }
}
