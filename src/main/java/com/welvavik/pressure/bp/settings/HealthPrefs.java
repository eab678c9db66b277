/*
 * Stores the app's health settings, reminder switches, one-shot tip flags, counters, points and
 * profile values in one private SharedPreferences file, and mirrors some of them as LiveData.
 * Static methods read and write the file through getPrefs and getEditor, which use the application
 * context when given null. The singleton, built on the first getInstance call, fills
 * HealthLiveData from stored values; its instance setters write the preference first and then post
 * the value so observers update. Nested static classes add further groups of keys on the same
 * file, and EventLiveData carries signals that have no stored value.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class HealthPrefs {
    /**
     * Name of the file that every getPrefs call opens in private mode; the nested classes share it
     * too.
     */
    private static final String prefsFileName;

    private static final String notifyKey;
    private static final String vipTypeKey;
    private static final String soundKey;
    private static final String vibrateKey;
    private static final String reminderKey;
    private static final String launchCountKey;
    private static final String heightUnitKey;
    private static final String weightUnitKey;
    private static final String sugarUnitKey;

    /**
     * Prefix joined with a blood-sugar state index (0 to 7) to give one key per state; each key
     * holds three numbers formatted into one string.
     */
    private static final String rangeKeyPrefix;
    private static final String sugarStateKey;
    /**
     * Default strings for getRange: state 3 uses the fasting default, state 4 the post-meal
     * default, and every other state the normal one.
     */
    private static final String defaultNormalRange;
    private static final String defaultFastingRange;
    private static final String defaultPostMealRange;

    /**
     * The intro, tip and guide prefixes get a MainFunctionID appended, so each function keeps its
     * own one-shot flag.
     */
    private static final String functionIntroKeyPrefix;
    private static final String startTipKey;
    private static final String functionTipKeyPrefix;
    private static final String rateTipKey;
    private static final String functionGuideKeyPrefix;

    private static final String stepGoalKey;
    private static final String weightGoalKey;
    private static final String waterGoalKey;
    private static final String waterUnitKey;
    private static final String measureCountKey;

    private static final String mainTipKey;
    private static final String introShownKey;
    private static final String visitCountKey;
    private static final String usageCountKey;
    private static final String rewardStepKey;
    private static final String homeTipKey;
    private static final String cardTipKey;
    private static final String pointsKey;
    private static final String timestampKey;
    private static final String rewardCountKey;
    private static final String mainFunctionKey;

    private static final String coachTipKey;

    private static final String welcomeKey;

    private static final String signInPendingKey;

    static {
        // Every key is resolved once, when the class loads, and later accessors reuse the same
        // strings.
        prefsFileName = StringDecoder.decode("", "");
        notifyKey = StringDecoder.decode("", "");
        vipTypeKey = StringDecoder.decode("", "");
        soundKey = StringDecoder.decode("", "");
        vibrateKey = StringDecoder.decode("", "");
        reminderKey = StringDecoder.decode("", "");
        launchCountKey = StringDecoder.decode("", "");
        heightUnitKey = StringDecoder.decode("", "");
        weightUnitKey = StringDecoder.decode("", "");
        sugarUnitKey = StringDecoder.decode("", "");
        rangeKeyPrefix = StringDecoder.decode("", "");
        sugarStateKey = StringDecoder.decode("", "");
        defaultNormalRange = StringDecoder.decode("", "");
        defaultFastingRange = StringDecoder.decode("", "");
        defaultPostMealRange = StringDecoder.decode("", "");
        functionIntroKeyPrefix = StringDecoder.decode("", "");
        startTipKey = StringDecoder.decode("", "");
        functionTipKeyPrefix = StringDecoder.decode("", "");
        rateTipKey = StringDecoder.decode("", "");
        functionGuideKeyPrefix = StringDecoder.decode("", "");
        stepGoalKey = StringDecoder.decode("", "");
        weightGoalKey = StringDecoder.decode("", "");
        waterGoalKey = StringDecoder.decode("", "");
        waterUnitKey = StringDecoder.decode("", "");
        measureCountKey = StringDecoder.decode("", "");
        mainTipKey = StringDecoder.decode("", "");
        introShownKey = StringDecoder.decode("", "");
        visitCountKey = StringDecoder.decode("", "");
        usageCountKey = StringDecoder.decode("", "");
        rewardStepKey = StringDecoder.decode("", "");
        homeTipKey = StringDecoder.decode("", "");
        cardTipKey = StringDecoder.decode("", "");
        pointsKey = StringDecoder.decode("", "");
        timestampKey = StringDecoder.decode("", "");
        rewardCountKey = StringDecoder.decode("", "");
        mainFunctionKey = StringDecoder.decode("", "");
        coachTipKey = StringDecoder.decode("", "");
        welcomeKey = StringDecoder.decode("", "");
        signInPendingKey = "sign_in_pending";
    }

    /**
     * Holder idiom: the JVM initializes InstanceHolder only on the first getInstance call, so the
     * singleton and its preference reads are created lazily and exactly once, even with concurrent
     * callers.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final HealthPrefs instance = new HealthPrefs();
    }

    /**
     * The first call must come from the main thread because the constructor fills LiveData with
     * setValue, which LiveData rejects off the main thread; the static point methods also reach
     * this call.
     */
    public static HealthPrefs getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Field initializers run before the constructor body, so healthLive, eventLive and appContext
     * already exist when loadLiveData reads them.
     */
    public final HealthLiveData healthLive = new HealthLiveData();
    public final EventLiveData eventLive = new EventLiveData();
    /**
     * Application context held for the singleton's lifetime; every instance setter except
     * setMainFunction writes through it.
     */
    private Context appContext = App.context();

    /**
     * Signals with no preference behind them: a points-changed event and a time text that callers
     * post and observe.
     */
    public class EventLiveData {
        private final MutableLiveData<Boolean> pointsChangedLive = new MutableLiveData<>();
        private final MutableLiveData<String> timeTextLive = new MutableLiveData<>();

        public LiveData<Boolean> getPointsChanged() {
            return pointsChangedLive;
        }

        public LiveData<String> getTimeText() {
            return timeTextLive;
        }
    }

    /**
     * One LiveData per mirrored setting, filled in loadLiveData and updated by the outer instance
     * setters after they write the preference. The getters expose the mutable type, so a direct
     * setValue on one changes what observers see without touching storage.
     */
    public class HealthLiveData {
        private final MutableLiveData<Integer> vipTypeLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> waterUnitLive = new MutableLiveData<>();
        private final MutableLiveData<Float> waterGoalLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> stepGoalLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> heightUnitLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> weightUnitLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> sugarUnitLive = new MutableLiveData<>();
        private final MutableLiveData<Integer> sugarStateLive = new MutableLiveData<>();
        /**
         * Holds eight entries, one per state 0 to 7, added by loadLiveData, so list position
         * equals state index.
         */
        private List<MutableLiveData<float[]>> rangeLives = new ArrayList<>();
        private final MutableLiveData<Integer> mainFunctionLive = new MutableLiveData<>();

        public MutableLiveData<Integer> getWaterUnitLive() {
            return waterUnitLive;
        }

        public MutableLiveData<Float> getWaterGoalLive() {
            return waterGoalLive;
        }

        public MutableLiveData<Integer> getVipTypeLive() {
            return vipTypeLive;
        }

        public MutableLiveData<Integer> getWeightUnitLive() {
            return weightUnitLive;
        }

        public MutableLiveData<Integer> getMainFunctionLive() {
            return mainFunctionLive;
        }

        public MutableLiveData<Integer> getHeightUnitLive() {
            return heightUnitLive;
        }

        public MutableLiveData<Integer> getSugarUnitLive() {
            return sugarUnitLive;
        }

        public MutableLiveData<Integer> getSugarStateLive() {
            return sugarStateLive;
        }

        public MutableLiveData<Integer> getStepGoalLive() {
            return stepGoalLive;
        }

        /**
         * Throws IndexOutOfBoundsException for a state outside 0 to 7, since the list holds only
         * those eight entries.
         */
        public MutableLiveData<float[]> getRangeLive(@BloodSugarState int state) {
            return rangeLives.get(state);
        }
    }

    /**
     * Private, so instances come only from InstanceHolder; every mirrored preference is read
     * synchronously during construction.
     */
    private HealthPrefs() {
        loadLiveData();
    }

    /**
     * postValue may be called from any thread; if several posts arrive before the main thread
     * runs, only the last is delivered, so observers can see one notification for several changes.
     */
    public void notifyPointsChanged() {
        eventLive.pointsChangedLive.postValue(true);
    }

    /**
     * Hands the text to observers of getTimeText without storing it anywhere.
     */
    public void notifyTimeText(String time){
        eventLive.timeTextLive.postValue(time);
    }

    /**
     * Compares against the stored goal because weight goal has no LiveData. Float.equals compares
     * bit patterns, so 0.0f and -0.0f count as different and NaN matches NaN.
     */
    public static void setWeightGoal(Context context, float goal) {
        if (!Float.valueOf(getWeightGoal(context)).equals(goal)) {
            getEditor(context).putFloat(weightGoalKey, goal).apply();
        }
    }

    /**
     * Pattern shared by the instance setters: do nothing when the LiveData already holds the
     * value, otherwise write the preference and post. postValue is asynchronous, so getValue shows
     * the new value only after the main thread dispatches it; a repeat call before then writes
     * again.
     */
    public void setStepGoal(int num) {
        if (!Objects.equals(healthLive.stepGoalLive.getValue(), num)) {
            getEditor(appContext).putInt(stepGoalKey, num).apply();
            healthLive.stepGoalLive.postValue(num);
        }
    }

    public void setWaterUnit(@WaterCapacityUnit int unit) {
        if (!Objects.equals(healthLive.waterUnitLive.getValue(), unit)) {
            getEditor(appContext).putInt(waterUnitKey, unit).apply();
            healthLive.waterUnitLive.postValue(unit);

        }
    }

    public void setBodyHeightUnit(@BodyHeightUnit int unit) {
        if (!Objects.equals(healthLive.heightUnitLive.getValue(), unit)) {
            getEditor(appContext).putInt(heightUnitKey, unit).apply();

            healthLive.heightUnitLive.postValue(unit);

        }
    }

    public void setBodyWeightUnit(@BodyWeightUnit int unit) {
        if (!Objects.equals(healthLive.weightUnitLive.getValue(), unit)) {
            getEditor(appContext).putInt(weightUnitKey, unit).apply();
            healthLive.weightUnitLive.postValue(unit);

        }
    }

    /**
     * Objects.equals on the boxed Float needs an exact match, unlike the 0.001 tolerance that
     * setRange uses.
     */
    public void setWaterGoal(float goal) {
        if (!Objects.equals(healthLive.waterGoalLive.getValue(), goal)) {
            getEditor(appContext).putFloat(waterGoalKey, goal).apply();
            healthLive.waterGoalLive.postValue(goal);

        }
    }

    public void setBloodSugarUnit(@BloodSugarUnit int unit) {
        if (!Objects.equals(healthLive.sugarUnitLive.getValue(), unit)) {
            getEditor(appContext).putInt(sugarUnitKey, unit).apply();

            healthLive.sugarUnitLive.postValue(unit);

        }
    }

    public void setBloodSugarState(@BloodSugarState int state) {
        if (!Objects.equals(healthLive.sugarStateLive.getValue(), state)) {
            getEditor(appContext).putInt(sugarStateKey, state).apply();

            healthLive.sugarStateLive.postValue(state);

        }
    }

    public void setVipType(@KeyStrings int vipType) {
        if (!Objects.equals(healthLive.vipTypeLive.getValue(), vipType)) {
            getEditor(appContext).putInt(vipTypeKey, vipType).apply();

            healthLive.vipTypeLive.postValue(vipType);

        }
    }

    /**
     * Needs a range with at least three elements and a state from 0 to 7. The write is skipped
     * when each element is within 0.001 of the current LiveData value, for example current {72,
     * 99, 126} and new {72.0004f, 99, 126}.
     */
    public void setRange(@BloodSugarState int state, float[] range) {

        float[] value = healthLive.getRangeLive(state).getValue();
        if (value != null) {

            if ((Math.abs(range[0] - value[0]) < 0.001f &&
                    Math.abs(range[1] - value[1]) < 0.001f &&
                    Math.abs(range[2] - value[2]) < 0.001f)) {
                return;
            }
        }
        // The three values are formatted with the default locale into one string under the prefix
        // plus state, the form that getRange splits back into three floats.
        String format = String.format(Locale.getDefault(), StringDecoder.decode("", ""), range[0],
                range[1], range[2]);
        getEditor(appContext).putString(rangeKeyPrefix + state, format).apply();
        // The caller's own array is posted, so later changes the caller makes to it reach
        // observers.
        healthLive.getRangeLive(state).postValue(range);


    }

    /**
     * Unlike the other instance setters, this writes through the given context; getEditor uses the
     * application context when that is null.
     */
    public void setMainFunction(Context context,@MainFunctionID int function){
        if (!Objects.equals(healthLive.mainFunctionLive.getValue(),function)) {
            getEditor(context).putInt(mainFunctionKey, function).apply();

            healthLive.mainFunctionLive.postValue(function);

        }
    }

    /**
     * Defaults to 0 when nothing is stored; isVip and isVipActive read this value.
     */
    @KeyStrings
    public static int getVipType(Context context) {
        return getPrefs(context).getInt(vipTypeKey, 0);
    }

    @WaterCapacityUnit
    public static int getWaterUnit(Context context) {
        // An unset unit falls back to UnitConverter's locale-based default, so devices with
        // different locales report different units until a value is saved.
        return getPrefs(context).getInt(waterUnitKey, UnitConverter.getWaterUnitByLocale());
    }

    /**
     * Defaults to 6000 steps until a goal is saved.
     */
    public static int getStepGoal(Context context) {
        return getPrefs(context).getInt(stepGoalKey, 6000);
    }

    @BloodSugarUnit
    public static int getBloodSugarUnit(Context context) {
        return getPrefs(context).getInt(sugarUnitKey, UnitConverter.getBloodSugarUnitByLocale());
    }

    @BloodSugarState
    public static int getBloodSugarState(Context context) {
        // Defaults to -1 when never set, which is not a valid index for getRangeLive, so callers
        // need a real state before using it there.
        return getPrefs(context).getInt(sugarStateKey, -1);
    }

    @BodyWeightUnit
    public static int getBodyWeightUnit(Context context) {
        return getPrefs(context).getInt(weightUnitKey, UnitConverter.getWeightUnitByLocale());
    }

    @MainFunctionID
    public static int getMainFunction(Context context) {
        return getPrefs(context).getInt(mainFunctionKey, 0);
    }

    @BodyHeightUnit
    public static int getBodyHeightUnit(Context context) {
        return getPrefs(context).getInt(heightUnitKey, UnitConverter.getHeightUnitByLocale());
    }

    /**
     * @param context
     * @return size: low/ avg/ high
     */
    public static float[] getRange(Context context, @BloodSugarState int state) {
        // A missing key chooses the default string by state: 3 fasting, 4 post-meal, all others
        // normal.
        String str = getPrefs(context).getString(rangeKeyPrefix + state, state == 3 ? defaultFastingRange : state == 4 ? defaultPostMealRange : defaultNormalRange);
        // Any split or parse failure lands in the catch, such as fewer than three parts
        // (ArrayIndexOutOfBoundsException) or a part that is not a number (NumberFormatException);
        // parts after the third are ignored.
        try {
            String[] split = str.split(StringDecoder.decode("", ""));
            float[] result = new float[3];
            result[0] = Float.parseFloat(split[0]);
            result[1] = Float.parseFloat(split[1]);
            result[2] = Float.parseFloat(split[2]);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback when neither the stored string nor the default can be parsed: low 72, average
        // 99, high 126.
        return new float[]{72, 99, 126};
    }

    public static float getWeightGoal(Context context) {
        // Defaults to 200 until setWeightGoal stores a value.
        return getPrefs(context).getFloat(weightGoalKey, 200);
    }

    public static float getWaterGoal(Context context) {
        // Defaults to 2000 until setWaterGoal stores a value.
        return getPrefs(context).getFloat(waterGoalKey, 2000);
    }

    public static int getMeasureCount(Context context) {
        return getPrefs(context).getInt(measureCountKey, 0);
    }

    public static void incrementMeasureCount(Context context) {
        // Reads the count and then writes it; apply updates the in-memory values at once, so
        // back-to-back calls on one thread each see the previous increment.
        getEditor(context).putInt(measureCountKey, getMeasureCount(context) + 1).apply();
    }

    public static void decrementMeasureCount(Context context) {
        int count = getMeasureCount(context) - 1;
        // Clamps at zero: a stored 0 gives -1 here, which is raised back to 0.
        if (count < 0) count = 0;
        getEditor(context).putInt(measureCountKey, count).apply();
    }



    /**
     * A null context falls back to App.context(), so static callers may pass null; each call asks
     * the framework for the same named file, and the framework returns one shared instance per
     * name.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = App.context();
        }
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }

    /**
     * Opens a new editor on each call; callers apply it straight away, so every setter commits its
     * own change, in memory at once and to disk asynchronously.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        if (context == null) {
            context = App.context();
        }
        return getPrefs(context).edit();
    }

    /**
     * Uses setValue on the constructor's thread, so every value is in place before getInstance
     * returns; the range entries are added in order 0 to 7, so list position equals state.
     */
    private void loadLiveData() {

        healthLive.vipTypeLive.setValue(getVipType(appContext));
        healthLive.waterUnitLive.setValue(getWaterUnit(appContext));
        healthLive.waterGoalLive.setValue(getWaterGoal(appContext));
        healthLive.stepGoalLive.setValue(getStepGoal(appContext));
        healthLive.heightUnitLive.setValue(getBodyHeightUnit(appContext));
        healthLive.weightUnitLive.setValue(getBodyWeightUnit(appContext));
        healthLive.sugarUnitLive.setValue(getBloodSugarUnit(appContext));
        healthLive.sugarStateLive.setValue(getBloodSugarState(appContext));
        healthLive.mainFunctionLive.setValue(getMainFunction(appContext));
        healthLive.rangeLives.add(0, new MutableLiveData<>(getRange(appContext, 0)));
        healthLive.rangeLives.add(1, new MutableLiveData<>(getRange(appContext, 1)));
        healthLive.rangeLives.add(2, new MutableLiveData<>(getRange(appContext, 2)));
        healthLive.rangeLives.add(3, new MutableLiveData<>(getRange(appContext, 3)));
        healthLive.rangeLives.add(4, new MutableLiveData<>(getRange(appContext, 4)));
        healthLive.rangeLives.add(5, new MutableLiveData<>(getRange(appContext, 5)));
        healthLive.rangeLives.add(6, new MutableLiveData<>(getRange(appContext, 6)));
        healthLive.rangeLives.add(7, new MutableLiveData<>(getRange(appContext, 7)));
    }

    /**
     * Only stored type 2 counts here, while isVipActive accepts any nonzero type; type 1, for
     * example, is active but not VIP.
     */
    public static boolean isVip(Context context) {
        return getVipType(context) == 2;
    }

    public static boolean isVipActive(Context context) {
        return getVipType(context) != 0;
    }

    public static boolean isNotifyEnabled(Context context) {
        return getPrefs(context).getBoolean(notifyKey, true);
    }

    /**
     * Each toggle reads the flag (its default applies when unset), stores the inverse and returns
     * the new value; notify reads true when unset, so the first toggle stores and returns false.
     */
    public static boolean toggleNotify(Context context) {
        boolean state = isNotifyEnabled(context);
        setNotifyEnabled(context, !state);
        return !state;
    }

    public static void setNotifyEnabled(Context context, boolean enabled) {
        getEditor(context).putBoolean(notifyKey, enabled).apply();
    }

    /**
     * Vibrate defaults to off, while notify, sound and reminder default to on.
     */
    public static boolean isVibrateEnabled(Context context) {
        return getPrefs(context).getBoolean(vibrateKey, false);
    }

    public static boolean toggleVibrate(Context context) {
        boolean state = isVibrateEnabled(context);
        setVibrateEnabled(context, !state);
        return !state;
    }

    public static void setVibrateEnabled(Context context, boolean enabled) {
        getEditor(context).putBoolean(vibrateKey, enabled).apply();
    }

    public static boolean isSoundEnabled(Context context) {
        return getPrefs(context).getBoolean(soundKey, true);
    }

    public static boolean toggleSound(Context context) {
        boolean state = isSoundEnabled(context);
        setSoundEnabled(context, !state);
        return !state;
    }

    public static void setSoundEnabled(Context context, boolean enabled) {
        getEditor(context).putBoolean(soundKey, enabled).apply();
    }

    public static boolean isReminderEnabled(Context context) {
        return getPrefs(context).getBoolean(reminderKey, true);
    }

    public static boolean toggleReminder(Context context) {
        boolean state = isReminderEnabled(context);
        setReminderEnabled(context, !state);
        return !state;
    }

    public static void setReminderEnabled(Context context, boolean enabled) {
        getEditor(context).putBoolean(reminderKey, enabled).apply();
    }

    /**
     * Counter read by isWithinHours; each call adds one.
     */
    public static void incrementLaunchCount(Context context) {
        int count = getPrefs(context).getInt(launchCountKey, 0);
        getEditor(context).putInt(launchCountKey, count + 1).apply();
    }

    /**
     * True while the launch counter is 0, 1 or 2, so it turns false after the third
     * incrementLaunchCount call.
     */
    public static boolean isWithinHours(Context context) {
        return getPrefs(context).getInt(launchCountKey, 0) <= 2;
    }

    public static boolean isStartTipEnabled(Context context) {
        return getPrefs(context).getBoolean(startTipKey, true);
    }

    public static void disableStartTip(Context context) {
        getEditor(context).putBoolean(startTipKey, false).apply();
    }

    public static boolean isRateTipEnabled(Context context) {
        return getPrefs(context).getBoolean(rateTipKey, true);
    }

    public static void disableRateTip(Context context) {
        getEditor(context).putBoolean(rateTipKey, false).apply();
    }

    /**
     * One flag per function id, true by default, so each function reports its intro as enabled
     * until disableFunctionIntro stores false for that id.
     */
    public static boolean isFunctionIntroEnabled(Context context, @MainFunctionID int id) {
        return getPrefs(context).getBoolean(functionIntroKeyPrefix + id, true);
    }

    public static void disableFunctionIntro(Context context, @MainFunctionID int id) {
        getEditor(context).putBoolean(functionIntroKeyPrefix + id, false).apply();
    }

    /**
     * Returns true for an id until disableFunctionTip stores false for it.
     */
    public static boolean isFunctionTipShown(Context context, @MainFunctionID int id) {
        return getPrefs(context).getBoolean(functionTipKeyPrefix + id, true);
    }

    public static void disableFunctionTip(Context context, @MainFunctionID int id) {
        getEditor(context).putBoolean(functionTipKeyPrefix + id, false).apply();
    }

    public static boolean isFunctionGuideEnabled(Context context, @MainFunctionID int id) {
        return getPrefs(context).getBoolean(functionGuideKeyPrefix + id, true);
    }

    public static void disableFunctionGuide(Context context, @MainFunctionID int id) {
        getEditor(context).putBoolean(functionGuideKeyPrefix + id, false).apply();
    }

    /**
     * Reads the intro key, not mainTipKey; it stays false until markIntroShown stores true.
     */
    public static boolean isTipShown(Context context) {
        return getPrefs(context).getBoolean(introShownKey, false);
    }

    public static void markIntroShown(Context context) {
        getEditor(context).putBoolean(introShownKey, true).apply();
    }

    public static boolean isMainTipEnabled(Context context) {
        return getPrefs(context).getBoolean(mainTipKey, true);
    }

    public static void disableMainTip(Context context) {
        getEditor(context).putBoolean(mainTipKey, false).apply();
    }

    /**
     * Defaults to 1, not 0, when no visit count is saved; setVisitCount replaces the value
     * outright.
     */
    public static int getVisitCount(Context context) {
        return getPrefs(context).getInt(visitCountKey, 1);
    }

    public static int getUsageCount(Context context) {
        return getPrefs(context).getInt(usageCountKey, 0);
    }

    public static void increaseUsageCount(Context context) {
        getEditor(context).putInt(usageCountKey, getUsageCount(context) + 1).apply();
    }

    public static void setVisitCount(Context context, int count) {
        getEditor(context).putInt(visitCountKey, count).apply();
    }

    /**
     * Plain stored step value, 0 by default and replaced by setRewardStep.
     */
    public static int getRewardStep(Context context) {
        return getPrefs(context).getInt(rewardStepKey, 0);
    }

    public static void setRewardStep(Context context, int step) {
        getEditor(context).putInt(rewardStepKey, step).apply();
    }

    public static boolean isHomeTipEnabled(Context context) {
        return getPrefs(context).getBoolean(homeTipKey, true);
    }

    public static void disableHomeTip(Context context) {
        getEditor(context).putBoolean(homeTipKey, false).apply();
    }

    public static boolean isCardTipEnabled(Context context) {
        return getPrefs(context).getBoolean(cardTipKey, true);
    }

    public static void disableCardTip(Context context) {
        getEditor(context).putBoolean(cardTipKey, false).apply();
    }

    public static boolean isCoachTipEnabled(Context context) {
        return getPrefs(context).getBoolean(coachTipKey, true);
    }

    public static void disableCoachTip(Context context) {
        getEditor(context).putBoolean(coachTipKey, false).apply();
    }

    public static int getPoints(Context context) {
        return getPrefs(context).getInt(pointsKey, 0);
    }

    /**
     * Any int is added, including negatives, and the sum is not clamped; observers of
     * getPointsChanged are signalled after the write.
     */
    public static void addPoints(Context context, int points) {
        int current = getPoints(context);
        getEditor(context).putInt(pointsKey, current + points).apply();
        HealthPrefs.getInstance().notifyPointsChanged();
    }

    /**
     * Needs at least 2 points: with 3 stored it leaves 1 and returns true; with 1 stored it writes
     * nothing, posts nothing and returns false.
     */
    public static boolean consumePoints(Context context) {
        int current = getPoints(context);
        if (current < 2) {
            return false;
        }
        getEditor(context).putInt(pointsKey, current - 2).apply();
        HealthPrefs.getInstance().notifyPointsChanged();
        return true;
    }

    /**
     * Adds 5 to both the reward count and the points balance; the balance is read before
     * addRewardCount, which changes only the reward-count key.
     */
    public static void addFivePoints(Context context) {
        int current = getPoints(context);
        addRewardCount(context, 5);
        getEditor(context).putInt(pointsKey, current + 5).apply();
        HealthPrefs.getInstance().notifyPointsChanged();
    }

    public static long getTimestamp(Context context) {
        return getPrefs(context).getLong(timestampKey, 0L);
    }

    public static void recordTimestamp(Context context) {
        // Stores wall-clock milliseconds, so a change to the device clock shifts comparisons
        // against it.
        getEditor(context).putLong(timestampKey, System.currentTimeMillis()).apply();
    }

    public static int getRewardCount(Context context){
        return getPrefs(context).getInt(rewardCountKey,0);
    }

    public static void addRewardCount(Context context,int count){
        int currentReward = getRewardCount(context);
        getEditor(context).putInt(rewardCountKey,currentReward + count).apply();
    }

    /**
     * Stores false, and isWelcomeShown then reports false, since no method in this class writes
     * true to this key.
     */
    public static void resetWelcome(Context context) {
        getEditor(context).putBoolean(welcomeKey, false).apply();
    }

    /**
     * True when the key has never been written.
     */
    public static boolean isWelcomeShown(Context context) {
        return getPrefs(context).getBoolean(welcomeKey, true);
    }

    /** The daily sign-in was asked for and its credits are not in yet. */
    public static boolean isSignInPending(Context context) {
        return getPrefs(context).getBoolean(signInPendingKey, false);
    }

    /**
     * setSignInPending stores true and clearSignInPending stores false, the two states
     * isSignInPending reports.
     */
    public static void setSignInPending(Context context) {
        getEditor(context).putBoolean(signInPendingKey, true).apply();
    }

    public static void clearSignInPending(Context context) {
        getEditor(context).putBoolean(signInPendingKey, false).apply();
    }

    /**
     * Profile values (setup flag, profile-set flag, sex, nickname, age) kept in the same file as
     * the outer keys.
     */
    public static class UserProfilePrefs{

        private static final String setupDoneKey;
        private static final String profileSetKey;
        private static final String sexKey;
        private static final String nickNameKey;
        private static final String ageKey;

        static {
            setupDoneKey = StringDecoder.decode("", "");
            profileSetKey = StringDecoder.decode("", "");
            sexKey = StringDecoder.decode("", "");
            nickNameKey = StringDecoder.decode("", "");
            ageKey = StringDecoder.decode("", "");
        }

        public static boolean isSetupDone(Context context){
            return getPrefs(context).getBoolean(setupDoneKey, false);
        }

        public static void markSetupDone(Context context){
            getEditor(context).putBoolean(setupDoneKey, true).apply();
        }


        public static boolean isProfileSet(Context context) {
            return getPrefs(context).getBoolean(profileSetKey, false);
        }

        public static int getSex(Context context) {
            return getPrefs(context).getInt(sexKey, 0);
        }

        public static String getNickName(Context context) {
            return getPrefs(context).getString(nickNameKey, null);
        }

        public static int getAge(Context context) {
            return getPrefs(context).getInt(ageKey, 0);
        }

        /**
         * The female avatar is returned only when a profile is saved and sex is nonzero;
         * otherwise, including when no profile exists, the male avatar is returned. For example, a
         * saved profile with sex 1 gives the female avatar.
         */
        public static int getAvatarResource(Context context) {
            if (UserProfilePrefs.isProfileSet(context)) {
                if (UserProfilePrefs.getSex(context) == 0) {
                    return R.drawable.ic_male_avatar_sel;
                }
                return R.drawable.ic_female_avatar_sel;
            }
            return R.drawable.ic_male_avatar_sel;
        }

        /**
         * Context must not be null here, because the fallback reads its resources directly, while
         * getPrefs alone accepts null. The nickname is used only when a profile is set and the
         * nickname is neither null nor empty.
         */
        public static String getDisplayName(Context context) {
            if (UserProfilePrefs.isProfileSet(context)) {
                String nickName = UserProfilePrefs.getNickName(context);
                if (!TextUtils.isEmpty(nickName)) {
                    return nickName;
                }
            }
            return context.getResources().getString(R.string.ai_doctor_chat_me);
        }

        /**
         * Sets only the flag; sex, nickname and age keep earlier stored values or their defaults
         * 0, null and 0.
         */
        public static void markProfileSet(Context context){
            SharedPreferences.Editor editor = getEditor(context);
            editor.putBoolean(profileSetKey, true);
            editor.apply();
        }

        /**
         * All four writes go through one editor, so apply commits them together and a reader sees
         * either the old profile or the new one.
         */
        public static void saveProfile(Context context, int sex, String nickName, int age){
            SharedPreferences.Editor editor = getEditor(context);
            editor.putBoolean(profileSetKey, true);
            editor.putInt(sexKey, sex);
            editor.putString(nickNameKey, nickName);
            editor.putInt(ageKey, age);
            editor.apply();
        }

    }

    /**
     * Holds one language string; getLanguage returns an empty string when none is stored.
     */
    public static class LanguagePrefs{

        private static final String languageKey;

        static {
            languageKey = StringDecoder.decode("", "");
        }

        public static String getLanguage(Context context){
            return getPrefs(context).getString(languageKey, "");
        }

        public static void setLanguage(Context context, String language){
            getPrefs(context).edit().putString(languageKey, language).apply();
        }

    }

    /**
     * Alarm bookkeeping: an id list and an id-to-time map, each serialized into a single string
     * with decoded separators; per-function counts and alarm flags under prefix plus
     * MainFunctionID keys; and three single values.
     */
    public static class AlarmRecordPrefs{

        private static final String lastAlarmTimeKey;
        private static final String recordsKey;
        private static final String alarmIdsKey;
        private static final String alarmTypeKey;
        private static final String lastRecordTimeKey;
        private static final String countPrefix;
        private static final String alarmPrefix;

        static {
            lastAlarmTimeKey = StringDecoder.decode("", "");
            recordsKey = StringDecoder.decode("", "");
            alarmIdsKey = StringDecoder.decode("", "");
            alarmTypeKey = StringDecoder.decode("", "");
            lastRecordTimeKey = StringDecoder.decode("", "");
            countPrefix = StringDecoder.decode("", "");
            alarmPrefix = StringDecoder.decode("", "");
        }

        /**
         * Splits the stored string by the separator and skips empty pieces, so an unset key gives
         * an empty list; a piece that is not a number throws NumberFormatException out of this
         * method.
         */
        public static List<Integer> getAlarmIds(Context context){
            String alarmIds = getPrefs(context).getString(alarmIdsKey, "");
            String sep = StringDecoder.decode("", "");
            String[] idArr = alarmIds.split(sep);

            List<Integer> list = new ArrayList<>();
            for (String s : idArr) {
                if(TextUtils.isEmpty(s)){
                    continue;
                }
                list.add(Integer.valueOf(s));
            }
            return list;
        }

        /**
         * Entries are split by one separator and each entry into id and time by a second; empty
         * entries and entries with fewer than two parts are skipped, and a repeated id keeps its
         * last time.
         */
        public static Map<Integer,Long> getRecords(Context context){
            String alarmRecords = getPrefs(context).getString(recordsKey, "");
            String sep1 = StringDecoder.decode("", "");
            String[] alarmRecordsArr = alarmRecords.split(sep1);
            Map<Integer,Long> recordMap = new HashMap<>();
            String sep2 = StringDecoder.decode("", "");
            for (String alarmRecord : alarmRecordsArr) {
                if(TextUtils.isEmpty(alarmRecord)){
                    continue;
                }
                String[] alarmRecordArr = alarmRecord.split(sep2);
                if(alarmRecordArr.length > 1){
                    recordMap.put(Integer.valueOf(alarmRecordArr[0]), Long.valueOf(alarmRecordArr[1]));
                }
            }
            return recordMap;
        }

        /**
         * 0 until saveLastAlarmTime has stored a time.
         */
        public static long getLastAlarmTime(Context context){
            return getPrefs(context).getLong(lastAlarmTimeKey, 0);
        }


        @MainFunctionID
        public static int getAlarmType(Context context){
            return getPrefs(context).getInt(alarmTypeKey, 0);
        }

        public static long getLastRecordTime(Context context){
            return getPrefs(context).getLong(lastRecordTimeKey, 0);
        }

        public static int getCount(Context context, @MainFunctionID int functionIndex) {
            return getPrefs(context).getInt(countPrefix + functionIndex, 0);
        }

        public static boolean hasAlarm(Context context, @MainFunctionID int functionIndex) {
            return getPrefs(context).getBoolean(alarmPrefix + functionIndex, false);
        }

        /**
         * Writes only when the flag actually changes, so a repeated call costs no write.
         */
        public static void setAlarm(Context context, @MainFunctionID int functionIndex, boolean hasAlarm) {
            if(hasAlarm != hasAlarm(context,functionIndex)){
                getEditor(context).putBoolean(alarmPrefix + functionIndex, hasAlarm).apply();
            }
        }

        /**
         * Duplicate ids are ignored; a new id goes first, ahead of the existing ones, so stored 3
         * then 5 plus a new 7 gives 7, 3, 5 joined by the separator.
         */
        public static void addAlarmId(Context context, int alarmId) {
            List<Integer> alarmIds = getAlarmIds(context);

            if(alarmIds.contains(alarmId)){
                return;
            }

            StringBuilder builder = new StringBuilder(String.valueOf(alarmId));
            for (Integer id : alarmIds) {
                builder.append(StringDecoder.decode("", "")).append(id);
            }
            getEditor(context).putString(alarmIdsKey, builder.toString()).apply();
        }

        /**
         * Replaces the whole stored map. A null map leaves the old records in place, while an
         * empty map stores an empty string, which getRecords reads as an empty map. Entries are
         * written in the map's iteration order, each as key, separator, value and a trailing
         * separator.
         */
        public static void saveRecords(Context context, Map<Integer,Long> records) {

            if(records == null){
                return;
            }

            StringBuilder builder = new StringBuilder();
            for (Map.Entry<Integer, Long> entry : records.entrySet()) {
                // Unboxing here throws NullPointerException if the map holds a null key or value.
                int key = entry.getKey();
                long value = entry.getValue();
                builder.append(key + StringDecoder.decode("", "") + value).append(StringDecoder.decode("", ""));
            }

            getEditor(context).putString(recordsKey, builder.toString()).apply();
        }

        public static void saveLastAlarmTime(Context context) {
            getEditor(context).putLong(lastAlarmTimeKey, System.currentTimeMillis()).apply();
        }

        public static void saveLastRecordTime(Context context) {
            getEditor(context).putLong(lastRecordTimeKey, System.currentTimeMillis()).apply();
        }

        public static void setAlarmType(Context context, @MainFunctionID int type) {
            getEditor(context).putInt(alarmTypeKey, type).apply();
        }

        /**
         * Writes only when the count differs from the stored one.
         */
        public static void setCount(Context context, @MainFunctionID int functionIndex, int count) {
            if(count != getCount(context,functionIndex)){
                getEditor(context).putInt(countPrefix + functionIndex, count).apply();
            }
        }
    }

    /**
     * Three flags that only ever go from false to true in this class, plus a counter that is set
     * outright.
     */
    public static class ChancePrefs{

        private static final String tertiaryFlagKey;
        private static final String primaryFlagKey;
        private static final String secondaryFlagKey;
        private static final String chanceCountKey;

        static {
            tertiaryFlagKey = StringDecoder.decode("", "");
            primaryFlagKey = StringDecoder.decode("", "");
            secondaryFlagKey = StringDecoder.decode("", "");
            chanceCountKey = StringDecoder.decode("", "");
        }

        public static int getChanceCount(Context context){
            return getPrefs(context).getInt(chanceCountKey, 0);
        }

        public static boolean isTertiaryShown(Context context) {
            return getPrefs(context).getBoolean(tertiaryFlagKey, false);
        }

        public static boolean isSecondaryShown(Context context) {
            return getPrefs(context).getBoolean(secondaryFlagKey, false);
        }

        public static boolean isPrimaryShown(Context context) {
            return getPrefs(context).getBoolean(primaryFlagKey, false);
        }

        public static void setChanceCount(Context context, int chanceCount) {
            getEditor(context).putInt(chanceCountKey, chanceCount).apply();
        }

        public static void markTertiaryShown(Context context) {
            getEditor(context).putBoolean(tertiaryFlagKey, true).apply();
        }

        public static void markPrimaryShown(Context context) {
            getEditor(context).putBoolean(primaryFlagKey, true).apply();
        }

        public static void markSecondaryShown(Context context) {
            getEditor(context).putBoolean(secondaryFlagKey, true).apply();
        }
    }

    /**
     * A counter and a timestamp kept in preferences, plus a flag held only in memory.
     */
    public static class SessionCounterPrefs{

        private static final String countKey;
        private static final String timeKey;
        /**
         * Static and not saved: it starts false in each new process and stays true once set until
         * the process ends.
         */
        private static boolean sessionFlag = false;

        static {
            countKey = StringDecoder.decode("", "");
            timeKey = StringDecoder.decode("", "");
        }

        public static int getCount(Context context){
            return getPrefs(context).getInt(countKey, 0);
        }

        public static long getTime(Context context) {
            return getPrefs(context).getLong(timeKey,0);
        }

        public static boolean isSessionFlagged() {
            return sessionFlag;
        }

        /**
         * Counts whole hours since saveTime, truncated by integer division: 5,400,000 ms elapsed
         * is 1 hour, so hours 1 returns true. With no saved time the difference is measured from 0
         * and exceeds any usual limit; a saved time in the future gives a negative difference and
         * true.
         */
        public static boolean isWithinHours(Context context,int hours) {

            long lastTime = getTime(context);
            long diff = System.currentTimeMillis() - lastTime;
            long hour = diff / (1000 * 60 * 60);
            return hour <= hours;
        }

        public static void saveTime(Context context) {
            getEditor(context).putLong(timeKey, System.currentTimeMillis()).apply();
        }

        public static void setSessionFlag() {
            sessionFlag = true;
        }

        public static void incrementCount(Context context) {
            int count = getCount(context);
            getEditor(context).putInt(countKey, count + 1).apply();
        }
    }

    /**
     * A second points balance under its own keys, with a running total of points added and a
     * last-time stamp; unqualified getPoints and getCount calls inside this class resolve to its
     * own methods, not the outer ones of the same name.
     */
    public static class PointsPrefs{
        private static final String pointsKey;
        private static final String countKey;
        private static final String lastTimeKey;

        static {
            pointsKey = StringDecoder.decode("", "");
            countKey = StringDecoder.decode("", "");
            lastTimeKey = StringDecoder.decode("", "");
        }

        /**
         * Adds 5 to this class's running total and balance, for example balance 10 becomes 15,
         * then signals through the singleton.
         */
        public static void addFivePoints(Context context) {
            int current = getPoints(context);
            addToCount(context, 5);
            getEditor(context).putInt(pointsKey, current + 5).apply();
            HealthPrefs.getInstance().notifyPointsChanged();
        }

        /**
         * The running total only grows here; consumePoints lowers the balance but not this count.
         */
        public static void addToCount(Context context, int points) {
            int current = getCount(context);
            getEditor(context).putInt(countKey, current + points).apply();
        }

        /**
         * Same rule as the outer consumePoints, but on this class's key: a balance of 2 becomes 0
         * and returns true, while 1 returns false.
         */
        public static boolean consumePoints(Context context) {
            int current = getPoints(context);
            if (current < 2) {
                return false;
            }
            getEditor(context).putInt(pointsKey, current - 2).apply();
            HealthPrefs.getInstance().notifyPointsChanged();
            return true;
        }

        /**
         * Sets the balance to 10 whatever it was, and posts no points-changed signal, unlike the
         * other balance writers.
         */
        public static void resetPoints(Context context) {
            getEditor(context).putInt(pointsKey, 10).apply();
        }

        public static int getPoints(Context context) {
            return getPrefs(context).getInt(pointsKey, 0);
        }

        /**
         * When nothing is saved it returns the current time, so elapsed time measured from it is
         * zero until saveLastTime runs.
         */
        public static long getLastTime(Context context) {
            return getPrefs(context).getLong(lastTimeKey, System.currentTimeMillis());
        }

        public static void saveLastTime(Context context) {
            getEditor(context).putLong(lastTimeKey, System.currentTimeMillis()).apply();
        }

        public static int getCount(Context context) {
            return getPrefs(context).getInt(countKey, 0);
        }
    }
}
