package com.welvavik.pressure.bp.beans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The beans the screens hand on through an Intent come out as they went in. */
@RunWith(RobolectricTestRunner.class)
public class RecordParcelTest {

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void vitalRecordsKeepEveryColumn() {
        BpRecordModel bp = new BpRecordModel();
        bp.setSystolic(142);
        bp.setDiastolic(91);
        bp.setPulse(77);
        bp.setUserTag("sitting");
        BpRecordModel bpCopy = roundTrip(bp, BpRecordModel.CREATOR);
        assertEquals(142, bpCopy.getSystolic());
        assertEquals(91, bpCopy.getDiastolic());
        assertEquals(77, bpCopy.getPulse());
        assertEquals(bp.getRecordTime(), bpCopy.getRecordTime());
        assertEquals("sitting", bpCopy.getUserTag());

        BsRecordModel bs = new BsRecordModel();
        bs.setState(3);
        bs.setBloodSugar(126.5f);
        bs.setOtherText("after lunch");
        BsRecordModel bsCopy = roundTrip(bs, BsRecordModel.CREATOR);
        assertEquals(3, bsCopy.getState());
        assertEquals(126.5f, bsCopy.getBloodSugar(), 0f);
        assertEquals("after lunch", bsCopy.getOtherText());

        HrRecordModel hr = new HrRecordModel(64);
        hr.setDeleted(true);
        HrRecordModel hrCopy = roundTrip(hr, HrRecordModel.CREATOR);
        assertEquals(64, hrCopy.getBpm());
        assertEquals(true, hrCopy.isDeleted());
        assertEquals(hr.getDataChangesTime(), hrCopy.getDataChangesTime());

        HrvRecordModel hrv = new HrvRecordModel();
        hrv.setRrdata(new float[]{812f, 790f, 805f});
        hrv.setPulse(74);
        hrv.setStress(31.5f);
        hrv.setRmssd(42f);
        hrv.setUserTag("morning");
        HrvRecordModel hrvCopy = roundTrip(hrv, HrvRecordModel.CREATOR);
        assertArrayEquals(new float[]{812f, 790f, 805f}, hrvCopy.getRrdata(), 0f);
        assertEquals(74, hrvCopy.getPulse());
        assertEquals(31.5f, hrvCopy.getStress(), 0f);
        assertEquals(42f, hrvCopy.getRmssd(), 0f);
        assertEquals("morning", hrvCopy.getUserTag());
    }

    @Test
    public void scannedFoodKeepsItsNestedParts() {
        FoodBean food = new Gson().fromJson("{\"code\":\"0001112223334\",\"product_name\":\"Oat bar\","
                + "\"nutriments\":{\"energy-kcal_100g\":410.5,\"energy-kcal_unit\":\"kcal\",\"salt_100g\":0.3},"
                + "\"packagings\":[{\"material\":\"en:paper\",\"shape\":\"en:wrapper\"}],"
                + "\"nutriscore_data\":{\"grade\":\"b\"}}", FoodBean.class);
        food.set_id("0001112223334");
        food.setTimestamps(1700000000000L);
        FoodBean copy = roundTrip(food, FoodBean.CREATOR);
        assertEquals("0001112223334", copy.get_id());
        assertEquals(1700000000000L, copy.getTimestamps());
        assertEquals("Oat bar", copy.getProductName());
        assertEquals(410.5, copy.getNutriments().getEnergyKcal100g(), 0);
        assertEquals("kcal", copy.getNutriments().getEnergyKcalUnit());
        assertEquals("en:wrapper", copy.getPackagings().get(0).getShape());
        assertEquals("b", copy.getNutriScoreData().getGrade());
    }

    @Test
    public void contentBeansKeepWhatTheirScreensShow() {
        RecipeModel recipe = new RecipeModel(1003, 11, "Lentil soup", 2, "Lunch", "Warm", null, 35, 820, 4,
                205, 12, 5, 30, 4.5f, new ArrayList<>(Arrays.asList("lentils", "carrot")),
                new ArrayList<>(Arrays.asList("boil", "blend")));
        RecipeModel recipeCopy = roundTrip(recipe, RecipeModel.CREATOR);
        assertEquals(1003, recipeCopy.getResId());
        assertEquals(205, recipeCopy.getkCalPerServing());
        assertEquals(30, recipeCopy.getCarbs());
        assertEquals(4.5f, recipeCopy.getStar(), 0f);
        assertEquals(Arrays.asList("boil", "blend"), recipeCopy.getSteps());

        SoundsModel sound = new SoundsModel(1001, 21, 22, "#336699", "Rain", "Soft rain", "rain.mp3", 1);
        SoundsModel soundCopy = roundTrip(sound, SoundsModel.CREATOR);
        assertEquals(22, soundCopy.getBgId());
        assertEquals("#336699", soundCopy.getColor());
        assertEquals("rain.mp3", soundCopy.getMp3Url());

        InfoCateModel info = new InfoCateModel(1005, 31, 32, 33, 34);
        InfoCateModel infoCopy = roundTrip(info, InfoCateModel.CREATOR);
        assertEquals(1005, infoCopy.getInfoId());
        assertEquals(33, infoCopy.getSubTitleArr());
        assertEquals(34, infoCopy.getSubDescArr());

        CommonTestRecordModel test = new CommonTestRecordModel(7, 18);
        CommonTestRecordModel testCopy = roundTrip(test, CommonTestRecordModel.CREATOR);
        assertEquals(7, testCopy.getTestType());
        assertEquals(18, testCopy.getScore());
        assertEquals(test.getDataChangesTime(), testCopy.getDataChangesTime());
    }
}
