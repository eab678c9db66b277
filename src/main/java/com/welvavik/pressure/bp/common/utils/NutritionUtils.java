/*
 * Turns a FoodBean into display values: an energy figure with its unit, scaled by the stated
 * quantity, and colour-and-text pairs that rate fat, saturated fat, salt, sugar and a letter
 * grade. Each rating method compares one number against two thresholds and returns a colour
 * resource id with a string formatted from a localized label and the value. Colour levels 3, 5 and
 * 7 mark the low, moderate and high bands, and the grade method also uses levels 4 and 6.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

public class NutritionUtils {

    /**
     * Tries energy sources in the order kcal, kJ, generic energy, then a fixed unit. Within a
     * source it takes the value field, then the per-100g field, then the plain field, treating a
     * magnitude under 0.0001 as zero. The unit decides which source wins: a null kcal unit
     * switches to kJ even when a kcal number was found.
     */
    public static Pair<Double, String> getEnergyWithUnit(FoodBean bean) {
        FoodBean.NutrimentsBean nutrimentsBean = bean.getNutriments();
        String unit = nutrimentsBean.getEnergyKcalUnit();
        double d = nutrimentsBean.getEnergyKcalValue();
        if(Math.abs(d) < 0.0001f){
            d = nutrimentsBean.getEnergyKcal100g();
            if(Math.abs(d) < 0.0001f){
                d = nutrimentsBean.getEnergyKcal();
            }
        }
        if(unit == null){
            unit = nutrimentsBean.getEnergyKjUnit();
            d = nutrimentsBean.getEnergyKjValue();
            if(Math.abs(d) < 0.0001f){
                d = nutrimentsBean.getEnergyKj100g();
                if(Math.abs(d) < 0.0001f){
                    d = nutrimentsBean.getEnergyKj();
                }
            }
        }
        if(unit == null){
            unit = nutrimentsBean.getEnergyUnit();
            d = nutrimentsBean.getEnergyValue();
            // When the generic value is zero, the unit is replaced by a fixed string even if
            // getEnergyUnit returned one.
            if(Math.abs(d) < 0.0001f){
                unit = StringDecoder.decode("", "");
                d = nutrimentsBean.getEnergy100g();
                if(Math.abs(d) < 0.0001f){
                    d = nutrimentsBean.getEnergy();
                }
            }
        }
        // Last fallback when no unit was found: a fixed unit with the plain energy number, which
        // may itself be zero.
        if(unit == null){
            unit = StringDecoder.decode("", "");
            d = nutrimentsBean.getEnergy();
        }

        String productQuantity = bean.getProductQuantity();
        // Only null falls back to the serving quantity; an empty product quantity skips scaling
        // instead.
        if(productQuantity == null){
            productQuantity = bean.getServingQuantity();
        }
        if(!TextUtils.isEmpty(productQuantity)){
            // The chosen figure is treated as per 100 units of quantity, so 250 with quantity 40
            // gives 250 / 100 * 40 = 100. A quantity that does not parse, such as a number with a
            // unit attached, throws in the try and leaves the unscaled figure.
            double energyPer100g = d / 100.0;
            try {
                double quantity = Double.parseDouble(productQuantity);
                d = energyPer100g * quantity;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(d, unit);
    }

    /**
     * g 每100克或100毫升
     * <=3 低 / 3~17.5 中 / >17.5 高
     * @return First is color resId, second is display data
     */
    public static Pair<Integer, String> getFatLevelDisplay(Context context, double fatValue){
        // The comparisons are strict, so exactly 17.5 falls in the moderate band and exactly 3 in
        // the low band; the format receives the label first and the value second.
        if(fatValue > 17.5){
            return new Pair<>(R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.fat_high_quantity), fatValue));
        }else if(fatValue > 3){
            return new Pair<>(R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.fat_moderate_quantity), fatValue));
        }else {
            return new Pair<>(R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.fat_low_quantity), fatValue));
        }
    }

    /**
     * g 每100克或100毫升
     * <=1.5 低 / 1.5~5 中 / >5 高
     * @return First is color resId, second is display data
     */
    public static Pair<Integer, String> getSaturatedFatLevelDisplay(Context context, double fatValue){
        // Exactly 5 counts as moderate and exactly 1.5 as low.
        if(fatValue > 5){
            return new Pair<>(R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.saturated_fat_high_quantity), fatValue));
        }else if(fatValue > 1.5){
            return new Pair<>(R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.saturated_fat_moderate_quantity), fatValue));
        }else {
            return new Pair<>(R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.saturated_fat_low_quantity), fatValue));
        }
    }

    /**
     * Salt bands: above 1.5 is high, above 0.3 moderate, and anything else low, so 0.3 itself is
     * low; the formatting follows the fat methods.
     */
    public static Pair<Integer, String> getSaltLevelDisplay(Context context, double saltValue){
        if(saltValue > 1.5){
            return new Pair<>(R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.salt_high_quantity), saltValue));
        }else if(saltValue > 0.3){
            return new Pair<>(R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.salt_moderate_quantity), saltValue));
        }else {
            return new Pair<>(R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.salt_low_quantity), saltValue));
        }
    }

    /**
     * Sugar bands: above 22.5 is high, above 5 moderate, and anything else low, with the same
     * colours and format arguments as the other ratings.
     */
    public static Pair<Integer, String> getSugarLevelDisplay(Context context, double sugarquantity){
        if(sugarquantity > 22.5){
            return new Pair<>(R.color.color_bmi_level_7,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.sugars_high_quantity), sugarquantity));
        }else if(sugarquantity > 5){
            return new Pair<>(R.color.color_bmi_level_5,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.sugars_moderate_quantity), sugarquantity));
        }else {
            return new Pair<>(R.color.color_bmi_level_3,
                    String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            context.getString(R.string.sugars_low_quantity), sugarquantity));
        }
    }

    /**
     * Upper-cases key in the default locale, maps it to an index from 0 to 4 through the two
     * switches, and returns colour levels 3 to 7 with the matching grade text. A null key throws
     * from toUpperCase.
     */
    public static Pair<Integer, String> getNutritionalQualityDisplay(Context context, String key){
        String grade = key.toUpperCase();
        // Grades are matched by hash code first, then by equality
        int index;
        switch (grade.hashCode()) {
            case 65:
                // A hash match alone is not enough: a different string with the same hash gets -1
                // and falls to the unknown case.
                index = grade.equals(StringDecoder.decode("","")) ? 0 : -1;
                break;
            case 66:
                index = grade.equals(StringDecoder.decode("","")) ? 1 : -1;
                break;
            case 67:
                index = grade.equals(StringDecoder.decode("","")) ? 2 : -1;
                break;
            case 68:
                index = grade.equals(StringDecoder.decode("","")) ? 3 : -1;
                break;
            case 69:
                index = grade.equals(StringDecoder.decode("","")) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return new Pair<>(R.color.color_bmi_level_3,
                        context.getString(R.string.nutritional_quality_a));
            case 1:
                return new Pair<>(R.color.color_bmi_level_4,
                        context.getString(R.string.nutritional_quality_b));
            case 2:
                return new Pair<>(R.color.color_bmi_level_5,
                        context.getString(R.string.nutritional_quality_c));
            case 3:
                return new Pair<>(R.color.color_bmi_level_6,
                        context.getString(R.string.nutritional_quality_d));
            case 4:
                return new Pair<>(R.color.color_bmi_level_7,
                        context.getString(R.string.nutritional_quality_e));
            default:
                // Any unmatched grade, including an empty string, shows the unknown text in the
                // light text colour.
                return new Pair<>(R.color.text_light_color, context.getString(R.string.nutritional_quality_unknown));
        }
    }
}
