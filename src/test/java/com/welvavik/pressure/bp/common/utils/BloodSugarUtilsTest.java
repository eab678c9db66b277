/*
 * Robolectric tests that feed boundary readings to the static level rules in BloodSugarUtils and
 * compare the results with expected level numbers, colour resources and strings. They cover blood
 * pressure, blood sugar, heart rate, BMI, stress and the advice arrays behind each health level.
 * Pair-returning methods are read through first for the level and second for the colour.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bloodpressure.health.healthtracker.R;
import com.welvavik.pressure.bp.beans.BmiRecordModel;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The level rules the history lists, result screens, level views and the export read. */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarUtilsTest {

    /**
     * The Robolectric application context, used to resolve string and array resources and to let
     * getBsLevel read its stored ranges.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void bloodPressureFollowsTheAhaCategoriesTheHigherOneWinning() {
        assertEquals(0, BloodSugarUtils.getBpLevel(85, 70));
        // 110/55 also gives 0, so a low diastolic alone brings level 0 even though 110 is not a
        // low systolic.
        assertEquals(0, BloodSugarUtils.getBpLevel(110, 55));
        assertEquals(1, BloodSugarUtils.getBpLevel(119, 79));
        // 119/79 gives 1 but 120/79 gives 2, so systolic 120 is the first value of level 2.
        assertEquals(2, BloodSugarUtils.getBpLevel(120, 79));
        assertEquals(3, BloodSugarUtils.getBpLevel(130, 70));
        // Diastolic 80 alone lifts a normal systolic to level 3: whichever category is higher
        // decides.
        assertEquals(3, BloodSugarUtils.getBpLevel(115, 80));
        assertEquals(4, BloodSugarUtils.getBpLevel(140, 85));
        assertEquals(4, BloodSugarUtils.getBpLevel(125, 90));
        // Systolic 150 outranks a diastolic of 55 that would give level 0 by itself.
        assertEquals(4, BloodSugarUtils.getBpLevel(150, 55));
        assertEquals(5, BloodSugarUtils.getBpLevel(181, 100));
        assertEquals(5, BloodSugarUtils.getBpLevel(150, 121));
        // getLevelWithColor returns a Pair whose second value is the colour resource for the
        // level, here level 4.
        assertEquals(R.color.color_bp_level_4, (int) BloodSugarUtils.getLevelWithColor(150, 55).second);
        assertEquals(context.getString(R.string.bp_level_hypertension_stage1), BloodSugarUtils.getBpStatus(context, 135, 85));
    }

    @Test
    public void bloodSugarIsReadAgainstTheTargetRangeOfItsState() {
        // the stored ranges are saved under a hidden format, so every state reads the default 72 / 99 / 126 mg/dL
        assertEquals(0, BloodSugarUtils.getBsLevel(context, 71.9f, 3));
        assertEquals(1, BloodSugarUtils.getBsLevel(context, 72f, 3));
        assertEquals(1, BloodSugarUtils.getBsLevel(context, 99f, 0));
        // 99 in state 0 is still level 1 and 100 in state 4 is level 2, so the upper bound is
        // inclusive.
        assertEquals(2, BloodSugarUtils.getBsLevel(context, 100f, 4));
        assertEquals(3, BloodSugarUtils.getBsLevel(context, 126f, 0));
        // The last argument picks the unit: 0 gives whole mg/dL, and 110 lies in level 2, whose
        // range is 99 to 126.
        assertEquals("99 - 126 " + context.getString(R.string.mg_dl), BloodSugarUtils.getRangeText(context, 110f, 0, 0));
        // Unit 1 divides the mg/dL bounds by 18 and prints one decimal: 99 / 18 = 5.5 and 126 / 18
        // = 7.0.
        assertEquals(String.format(Locale.getDefault(), "%.1f - %.1f ", 99 / 18f, 126 / 18f)
                + context.getString(R.string.m_mol_l), BloodSugarUtils.getRangeText(context, 110f, 0, 1));
        assertEquals(context.getString(R.string.bs_level_diabetes), BloodSugarUtils.getBloodSugarStatus(context, 200f, 1));
    }

    @Test
    public void heartRateIsSlowBelow60AndFastAbove100() {
        assertEquals(0, BloodSugarUtils.getHrLevel(59));
        assertEquals(1, BloodSugarUtils.getHrLevel(60));
        // 60 and 100 both give level 1, so both ends of the normal range are inclusive.
        assertEquals(1, BloodSugarUtils.getHrLevel(100));
        assertEquals(2, BloodSugarUtils.getHrLevel(101));
        assertEquals(R.color.color_hr_level_2, (int) BloodSugarUtils.getPulseLevel(130).second);
    }

    @Test
    public void bmiFollowsTheWhoClassesAndTheirHealthLevels() {
        // a record's BMI: weight over height squared
        assertEquals(22.86f, new BmiRecordModel(70f, 175f).getBmi(), 0.01f);
        // Parallel arrays: each BMI is paired with the level it must give, with 16, 17, 18.5, 25,
        // 30, 35 and 40 each starting a new level.
        float[] bmi = {15.9f, 16f, 17f, 18.5f, 24.9f, 25f, 30f, 35f, 40f};
        int[] level = {0, 1, 2, 3, 3, 4, 5, 6, 7};
        for (int i = 0; i < bmi.length; i++) {
            assertEquals("bmi " + bmi[i], level[i], BloodSugarUtils.getBmiLevel(bmi[i]));
        }
        // classify uses coarser classes than getBmiLevel: 17.5 gives 0, 22 gives 1 and 42 gives 5.
        assertEquals(0, (int) BloodSugarUtils.classify(17.5f).first);
        assertEquals(1, (int) BloodSugarUtils.classify(22f).first);
        assertEquals(5, (int) BloodSugarUtils.classify(42f).first);
        // The range text for 22 is the bounds of its class, formatted in the default locale.
        assertEquals(String.format(Locale.getDefault(), "%.1f - %.1f", 18.5f, 25f), BloodSugarUtils.getRangeText(context, 22f));
    }

    @Test
    public void stressIsLowUpTo12AndHighAbove20() {
        // 12 is still low and 12.1 is not, so the first bound is inclusive. The same holds for 20.
        assertEquals(0, (int) BloodSugarUtils.getStressLevel(12f).first);
        assertEquals(1, (int) BloodSugarUtils.getStressLevel(12.1f).first);
        assertEquals(1, (int) BloodSugarUtils.getStressLevel(20f).first);
        assertEquals(2, (int) BloodSugarUtils.getStressLevel(31f).first);
    }

    @Test
    public void everyHealthLevelHasTheTwoAdvicesAResultScreenPreviews() {
        for (int level = 0; level <= 5; level++) {
            String[] titles = context.getResources().getStringArray(BloodSugarUtils.getHealthLevel(level).getAdviceTitleArr());
            String[] descs = context.getResources().getStringArray(BloodSugarUtils.getHealthLevel(level).getAdviceDescArr());
            // The titles and descriptions are read as pairs, so both arrays need equal length and
            // at least two entries.
            assertTrue(titles.length >= 2);
            assertEquals(titles.length, descs.length);
        }
    }
}
