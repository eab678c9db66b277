package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.util.Pair;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;

import java.util.Locale;

/**
 * The level of each vital sign: blood pressure (AHA categories, plus low), blood sugar (against the
 * target range of its meal state), heart rate and pulse, BMI (WHO classes), and stress.
 * <p>
 * The int levels count from the lowest class of each vital. The {@code Pair}s hold a health level
 * and a colour: the health level is the common scale of the advice ({@link #getHealthLevel}):
 * 0 low, 1 normal, 2 elevated, 3 high, 4 very high, 5 critical.
 */
public class BloodSugarUtils {

    private static final int[] BP_LEVEL_TITLES = {R.string.bp_level_hypotension, R.string.bp_level_normal,
            R.string.bp_level_elevated, R.string.bp_level_hypertension_stage1,
            R.string.bp_level_hypertension_stage2, R.string.bp_level_hypertensive};
    private static final int[] BP_LEVEL_RANGES = {R.string.bp_range_hypotension, R.string.bp_range_normal,
            R.string.bp_range_elevated, R.string.bp_range_hypertension_stage1,
            R.string.bp_range_hypertension_stage2, R.string.bp_range_hypertensive};
    private static final int[] BP_LEVEL_DESCS = {R.string.bp_desc_hypotension, R.string.bp_desc_normal,
            R.string.bp_desc_elevated, R.string.bp_desc_hypertension_stage1,
            R.string.bp_desc_hypertension_stage2, R.string.bp_desc_hypertensive};
    private static final int[] BP_LEVEL_COLORS = {R.color.color_bp_level_0, R.color.color_bp_level_1,
            R.color.color_bp_level_2, R.color.color_bp_level_3, R.color.color_bp_level_4, R.color.color_bp_level_5};

    private static final int[] BS_LEVEL_TITLES = {R.string.bs_level_low, R.string.bs_level_normal,
            R.string.bs_level_pre_diabetes, R.string.bs_level_diabetes};
    private static final int[] BS_LEVEL_ADVICE = {R.string.bs_advice_0, R.string.bs_advice_1,
            R.string.bs_advice_2, R.string.bs_advice_3};
    private static final int[] BS_LEVEL_COLORS = {R.color.color_bs_level_0, R.color.color_bs_level_1,
            R.color.color_bs_level_2, R.color.color_bs_level_3};
    private static final int[] BS_STATE_NAMES = {R.string.bs_state_0, R.string.bs_state_1, R.string.bs_state_2,
            R.string.bs_state_3, R.string.bs_state_4, R.string.bs_state_5, R.string.bs_state_6, R.string.bs_state_7};
    private static final int[] BS_STATE_ICONS = {R.drawable.ic_state_0, R.drawable.ic_state_1, R.drawable.ic_state_2,
            R.drawable.ic_state_3, R.drawable.ic_state_4, R.drawable.ic_state_5, R.drawable.ic_state_6,
            R.drawable.ic_state_7};

    private static final int[] HR_LEVEL_TITLES = {R.string.hr_level_slow, R.string.hr_level_normal, R.string.hr_level_fast};
    private static final int[] HR_LEVEL_RANGES = {R.string.hr_range_slow, R.string.hr_range_normal, R.string.hr_range_fast};
    private static final int[] HR_LEVEL_DESCS = {R.string.hr_desc_slow, R.string.hr_desc_normal, R.string.hr_desc_fast};
    private static final int[] HR_LEVEL_COLORS = {R.color.color_hr_level_0, R.color.color_hr_level_1, R.color.color_hr_level_2};

    /** The lower bounds of BMI classes 1..7 (WHO; very severely underweight is below 16), as WeightBmiBarView draws them. */
    private static final float[] BMI_BOUNDS = {16f, 17f, 18.5f, 25f, 30f, 35f, 40f};
    /** The health level of each BMI class: underweight is low, normal is normal, then rising. */
    private static final int[] BMI_HEALTH_LEVELS = {0, 0, 0, 1, 2, 3, 4, 5};
    private static final int[] BMI_LEVEL_TITLES = {R.string.bmi_level_very_severely_underweight,
            R.string.bmi_level_severely_underweight, R.string.bmi_level_underweight, R.string.bmi_level_normal,
            R.string.bmi_level_overweight, R.string.bmi_level_obese_class1, R.string.bmi_level_obese_class2,
            R.string.bmi_level_obese_class3};
    private static final int[] BMI_LEVEL_DESCS = {R.string.bmi_desc_0, R.string.bmi_desc_1, R.string.bmi_desc_2,
            R.string.bmi_desc_3, R.string.bmi_desc_4, R.string.bmi_desc_5, R.string.bmi_desc_6, R.string.bmi_desc_7};
    private static final int[] BMI_LEVEL_COLORS = {R.color.color_bmi_level_0, R.color.color_bmi_level_1,
            R.color.color_bmi_level_2, R.color.color_bmi_level_3, R.color.color_bmi_level_4,
            R.color.color_bmi_level_5, R.color.color_bmi_level_6, R.color.color_bmi_level_7};

    /** Stress (see {@link HrvUtils#calculateStress}) up to these values is low, then moderate; above, high. */
    private static final float[] STRESS_BOUNDS = {12f, 20f};
    private static final int[] STRESS_LEVEL_TITLES = {R.string.stress_level_0, R.string.stress_level_1, R.string.stress_level_2};
    private static final int[] STRESS_LEVEL_DESCS = {R.string.stress_desc_0, R.string.stress_desc_1, R.string.stress_desc_2};
    private static final int[] STRESS_LEVEL_COLORS = {R.color.color_bs_level_1, R.color.color_bs_level_2, R.color.color_bs_level_3};

    private static final int[] ADVICE_TITLES = {R.array.health_advice_title_0, R.array.health_advice_title_1,
            R.array.health_advice_title_2, R.array.health_advice_title_3, R.array.health_advice_title_4,
            R.array.health_advice_title_5};
    private static final int[] ADVICE_DESCS = {R.array.health_advice_desc_0, R.array.health_advice_desc_1,
            R.array.health_advice_desc_2, R.array.health_advice_desc_3, R.array.health_advice_desc_4,
            R.array.health_advice_desc_5};

    private static final String[] TYPE_NAMES = {"blood_pressure", "blood_sugar", "heart_rate", "weight_bmi",
            "water", "scan"};

    // region Blood pressure

    /** 0 low, 1 normal, 2 elevated, 3 hypertension stage 1, 4 stage 2, 5 hypertensive crisis; the higher class wins. */
    public static int getBpLevel(int systolic, int diastolic) {
        if (systolic > 180 || diastolic > 120) {
            return 5;
        }
        if (systolic >= 140 || diastolic >= 90) {
            return 4;
        }
        if (systolic >= 130 || diastolic >= 80) {
            return 3;
        }
        if (systolic >= 120) {
            return 2;
        }
        if (systolic < 90 || diastolic < 60) {
            return 0;
        }
        return 1;
    }

    public static int getLevel(int systolic, int diastolic) {
        return getBpLevel(systolic, diastolic);
    }

    public static int getBloodPressureLevel(int systolic, int diastolic) {
        return getBpLevel(systolic, diastolic);
    }

    /** The level (which is its health level) and its colour resource. */
    public static Pair<Integer, Integer> getLevelInfo(int systolic, int diastolic) {
        int level = getBpLevel(systolic, diastolic);
        return new Pair<>(level, BP_LEVEL_COLORS[level]);
    }

    public static Pair<Integer, Integer> getLevelWithColor(int systolic, int diastolic) {
        return getLevelInfo(systolic, diastolic);
    }

    public static String getLevelTitle(Context context, int systolic, int diastolic) {
        return context.getString(BP_LEVEL_TITLES[getBpLevel(systolic, diastolic)]);
    }

    public static String getBpStatus(Context context, int systolic, int diastolic) {
        return getLevelTitle(context, systolic, diastolic);
    }

    public static String getLevelSummary(Context context, int systolic, int diastolic) {
        return context.getString(BP_LEVEL_RANGES[getBpLevel(systolic, diastolic)]);
    }

    public static String getLevelDetail(Context context, int systolic, int diastolic) {
        return context.getString(BP_LEVEL_DESCS[getBpLevel(systolic, diastolic)]);
    }

    public static HealthLevelModel getLevelModel(int level) {
        return getHealthLevel(level);
    }

    // endregion

    // region Blood sugar

    /**
     * 0 low (below the range's low value), 1 normal (up to its middle value), 2 pre-diabetes
     * (below its high value), 3 diabetes; {@code bloodSugar} in mg/dL, the range that of {@code state}.
     */
    public static int getBsLevel(Context context, float bloodSugar, @BloodSugarState int state) {
        float[] range = HealthPrefs.getRange(context, state);
        if (bloodSugar < range[0]) {
            return 0;
        }
        if (bloodSugar <= range[1]) {
            return 1;
        }
        if (bloodSugar < range[2]) {
            return 2;
        }
        return 3;
    }

    public static int getLevelIndex(Context context, float bloodSugar, @BloodSugarState int state) {
        return getBsLevel(context, bloodSugar, state);
    }

    public static int getBloodSugarLevel(Context context, float bloodSugar, @BloodSugarState int state) {
        return getBsLevel(context, bloodSugar, state);
    }

    /** The level (which is its health level) and its colour resource. */
    public static Pair<Integer, Integer> getLevelAndColor(Context context, float bloodSugar, @BloodSugarState int state) {
        int level = getBsLevel(context, bloodSugar, state);
        return new Pair<>(level, BS_LEVEL_COLORS[level]);
    }

    public static Pair<Integer, Integer> getLevelStyle(Context context, float bloodSugar, @BloodSugarState int state) {
        return getLevelAndColor(context, bloodSugar, state);
    }

    public static String getLevelText(Context context, float bloodSugar, @BloodSugarState int state) {
        return context.getString(BS_LEVEL_TITLES[getBsLevel(context, bloodSugar, state)]);
    }

    public static String getBloodSugarStatus(Context context, float bloodSugar, @BloodSugarState int state) {
        return getLevelText(context, bloodSugar, state);
    }

    /** The bounds of the level {@code bloodSugar} is in, in {@code unit} (0 mg/dL, 1 mmol/L). */
    public static String getRangeText(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        float[] range = HealthPrefs.getRange(context, state);
        boolean mgDl = unit == 0;
        String format = mgDl ? "%.0f" : "%.1f";
        String[] bounds = new String[range.length];
        for (int i = 0; i < range.length; i++) {
            bounds[i] = String.format(Locale.getDefault(), format, mgDl ? range[i] : range[i] / 18f);
        }
        String unitName = context.getString(mgDl ? R.string.mg_dl : R.string.m_mol_l);
        switch (getBsLevel(context, bloodSugar, state)) {
            case 0:
                return "< " + bounds[0] + " " + unitName;
            case 1:
                return bounds[0] + " - " + bounds[1] + " " + unitName;
            case 2:
                return bounds[1] + " - " + bounds[2] + " " + unitName;
            default:
                return "\u2265 " + bounds[2] + " " + unitName;
        }
    }

    public static String getBloodSugarRangeText(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        return getRangeText(context, bloodSugar, state, unit);
    }

    /** The level's range in bold, then the advice for the level (HTML). */
    public static String getAdviceHtml(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unit) {
        return "<b>" + getRangeText(context, bloodSugar, state, unit) + "</b><br/>"
                + context.getString(BS_LEVEL_ADVICE[getBsLevel(context, bloodSugar, state)]);
    }

    /** The name of a meal state (0..7). */
    public static String getStateName(Context context, @BloodSugarState int state) {
        return context.getString(BS_STATE_NAMES[state]);
    }

    public static String getStateLabel(Context context, @BloodSugarState int state) {
        return getStateName(context, state);
    }

    public static String getBloodSugarStateName(Context context, @BloodSugarState int state) {
        return getStateName(context, state);
    }

    /** The icon resource and the name of a meal state (0..7). */
    public static Pair<Integer, String> getStateIconAndName(Context context, @BloodSugarState int state) {
        return new Pair<>(BS_STATE_ICONS[state], getStateName(context, state));
    }

    public static Pair<Integer, String> getStateDisplay(Context context, @BloodSugarState int state) {
        return getStateIconAndName(context, state);
    }

    public static Pair<Integer, String> getBsStateLabel(Context context, @BloodSugarState int state) {
        return getStateIconAndName(context, state);
    }

    // endregion

    // region Heart rate and pulse

    /** 0 slow (below 60 bpm), 1 normal (60 to 100), 2 fast. */
    public static int getHrLevel(int bpm) {
        if (bpm < 60) {
            return 0;
        }
        if (bpm <= 100) {
            return 1;
        }
        return 2;
    }

    public static int getHeartRateLevel(int bpm) {
        return getHrLevel(bpm);
    }

    /** The level (which is its health level) and its colour resource. */
    public static Pair<Integer, Integer> getHrLevelInfo(int bpm) {
        int level = getHrLevel(bpm);
        return new Pair<>(level, HR_LEVEL_COLORS[level]);
    }

    public static Pair<Integer, Integer> getLevelPair(int bpm) {
        return getHrLevelInfo(bpm);
    }

    public static Pair<Integer, Integer> getPulseLevel(int pulse) {
        return getHrLevelInfo(pulse);
    }

    public static String getLevelTitle(Context context, int bpm) {
        return context.getString(HR_LEVEL_TITLES[getHrLevel(bpm)]);
    }

    public static String getHeartRateStatus(Context context, int bpm) {
        return getLevelTitle(context, bpm);
    }

    public static String getPulseLabel(Context context, int pulse) {
        return getLevelTitle(context, pulse);
    }

    public static String getLevelSummary(Context context, float bpm) {
        return context.getString(HR_LEVEL_RANGES[getHrLevel((int) bpm)]);
    }

    public static String getLevelHtml(Context context, float bpm) {
        return context.getString(HR_LEVEL_DESCS[getHrLevel((int) bpm)]);
    }

    public static String getPulseDescription(Context context, int pulse) {
        return getLevelHtml(context, pulse);
    }

    // endregion

    // region BMI

    /**
     * 0 very severely underweight (below 16), 1 severely underweight (16 to 17), 2 underweight (to 18.5),
     * 3 normal (to 25), 4 overweight (to 30), 5 obese class I (to 35), 6 class II (to 40), 7 class III.
     */
    public static int getBmiLevel(float bmi) {
        int level = 0;
        while (level < BMI_BOUNDS.length && bmi >= BMI_BOUNDS[level]) {
            level++;
        }
        return level;
    }

    public static int getBmiLevelIndex(float bmi) {
        return getBmiLevel(bmi);
    }

    /** The health level of the BMI class and the class's colour resource. */
    public static Pair<Integer, Integer> classify(float bmi) {
        int level = getBmiLevel(bmi);
        return new Pair<>(BMI_HEALTH_LEVELS[level], BMI_LEVEL_COLORS[level]);
    }

    public static Pair<Integer, Integer> getBmiLevelStyle(float bmi) {
        return classify(bmi);
    }

    public static String getLevelLabel(Context context, float bmi) {
        return context.getString(BMI_LEVEL_TITLES[getBmiLevel(bmi)]);
    }

    public static String getBmiStatus(Context context, float bmi) {
        return getLevelLabel(context, bmi);
    }

    /** The bounds of the BMI class {@code bmi} is in. */
    public static String getRangeText(Context context, float bmi) {
        int level = getBmiLevel(bmi);
        if (level == 0) {
            return String.format(Locale.getDefault(), "< %.1f", BMI_BOUNDS[0]);
        }
        if (level == BMI_BOUNDS.length) {
            return String.format(Locale.getDefault(), "\u2265 %.1f", BMI_BOUNDS[level - 1]);
        }
        return String.format(Locale.getDefault(), "%.1f - %.1f", BMI_BOUNDS[level - 1], BMI_BOUNDS[level]);
    }

    public static String getResultDescription(Context context, float bmi) {
        return context.getString(BMI_LEVEL_DESCS[getBmiLevel(bmi)]);
    }

    // endregion

    // region Stress

    /** 0 low (up to 12), 1 moderate (up to 20), 2 high; with its colour resource. */
    public static Pair<Integer, Integer> getStressLevel(float stress) {
        int level = 0;
        while (level < STRESS_BOUNDS.length && stress > STRESS_BOUNDS[level]) {
            level++;
        }
        return new Pair<>(level, STRESS_LEVEL_COLORS[level]);
    }

    public static String getStressLabel(Context context, float stress) {
        return context.getString(STRESS_LEVEL_TITLES[getStressLevel(stress).first]);
    }

    public static String getStressDescription(Context context, float stress) {
        return context.getString(STRESS_LEVEL_DESCS[getStressLevel(stress).first]);
    }

    // endregion

    /** The advice for a health level (0 low .. 5 critical). */
    public static HealthLevelModel getHealthLevel(int level) {
        return new HealthLevelModel(ADVICE_TITLES[level], ADVICE_DESCS[level]);
    }

    /** The name of a tracker in analytics events. */
    public static String getTypeName(@MainFunctionID int type) {
        return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : String.valueOf(type);
    }
}
