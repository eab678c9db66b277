package com.welvavik.pressure.bp.db;

import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

/** The scan history keeps a product's nested parts as text columns. */
public class ScanTypeConvertersTest {

    @Test
    public void productPartsComeBackFromText() {
        FoodBean food = new Gson().fromJson("{\"nutriments\":{\"fat_100g\":12.5},"
                + "\"packagings\":[{\"material\":\"en:glass\",\"shape\":\"en:jar\"}]}", FoodBean.class);
        List<FoodBean.PackageBean> packagings = ScanTypeConverters.stringToPackagings(
                ScanTypeConverters.packagingsToString(food.getPackagings()));
        assertEquals("en:glass", packagings.get(0).getMaterial());
        FoodBean.NutrimentsBean nutriments = ScanTypeConverters.stringToNutriments(
                ScanTypeConverters.nutrimentsToString(food.getNutriments()));
        assertEquals(12.5, nutriments.getFat100g(), 0);
    }
}
