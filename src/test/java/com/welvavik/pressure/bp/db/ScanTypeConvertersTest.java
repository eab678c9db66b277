package com.welvavik.pressure.bp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;

/** The scan history keeps a code's enums, its data map and a product's nested parts as text columns. */
public class ScanTypeConvertersTest {

    @Test
    public void codeColumnsComeBackFromText() {
        assertEquals(QRCodeFormat.EAN_13, ScanTypeConverters.stringToFormat(ScanTypeConverters.formatToString(QRCodeFormat.EAN_13)));
        HashMap<QRCodeType, Object> map = new HashMap<>();
        map.put(QRCodeType.TYPE_PRODUCT, "0001112223334");
        HashMap<QRCodeType, Object> back = ScanTypeConverters.stringToDataMap(ScanTypeConverters.dataMapToString(map));
        assertEquals("0001112223334", back.get(QRCodeType.TYPE_PRODUCT));
        assertNull(ScanTypeConverters.stringToType(ScanTypeConverters.typeToString(null)));
    }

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
