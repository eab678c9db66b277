/*
 * Converts health measurements between metric and imperial units and picks a default unit code for
 * each kind of measurement from the device's default country. Each converter pair multiplies and
 * divides by the same factor, so a round trip returns the input up to float rounding. The locale
 * methods compare Locale.getDefault().getCountry() with four decoded country codes each. For a
 * match, blood sugar gives 0 while weight and height give 1; for any other country the codes are
 * reversed.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;

import java.util.Locale;

public class UnitConverter {

    public static float mmolLToMgDl(float mmolL) {
        // Example: 6.0 times 18 gives 108; mgDlToMmolL divides by the same factor to get 6.0 back.
        return mmolL * 18f;
    }

    public static float mgDlToMmolL(float mgDl) {
        return mgDl / 18f;
    }

    public static float lbToKg(float lb) {
        // 0.45359236 is the exact number of kilograms in one pound; 150 lb gives about 68.04 kg.
        return lb * 0.45359236f;
    }

    public static float kgToLb(float kg) {
        return kg / 0.45359236f;
    }

    public static float ftToCm(float ft) {
        // 30.48 is the number of centimetres in one foot; 5.5 ft gives 167.64 cm, as a decimal
        // number of feet with no separate inches part.
        return ft * 30.48f;
    }

    public static float cmToFt(float cm) {
        return cm / 30.48f;
    }

    // 1 flOz = 29.57mL
    public static float flOzToMl(float flOz) {
        return flOz * 29.57f;
    }

    public static float mlToFlOz(float ml) {
        return ml / 29.57f;
    }

    // 按地区返回默认血糖单位
    @BloodSugarUnit
    public static int getBloodSugarUnitByLocale() {
        // The default locale is read at each call, so a change of the system locale changes the
        // returned default.
        String defaultCountry = Locale.getDefault().getCountry();
        if (defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))) {
            return 0;
        }
        return 1;
    }

    // 按地区返回默认体重单位
    @BodyWeightUnit
    public static int getWeightUnitByLocale() {
        String defaultCountry = Locale.getDefault().getCountry();
        if (defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))) {
            return 1;
        }
        return 0;
    }

    // 按地区返回默认身高单位
    @BodyHeightUnit
    public static int getHeightUnitByLocale() {
        String defaultCountry = Locale.getDefault().getCountry();
        if (defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))) {
            return 1;
        }
        return 0;
    }

    // 按地区返回默认水容量单位，所有地区均为同一单位
    @WaterCapacityUnit
    public static int getWaterUnitByLocale() {
        String defaultCountry = Locale.getDefault().getCountry();
        if (defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))
                || defaultCountry.equals(StringDecoder.decode("", ""))) {
            return 0;
        }
        return 0;
    }

}
