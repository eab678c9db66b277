/*
 * Holds the catalogue of sixteen health tests, loads each test's question content and result text
 * from JSON assets, and turns a total score into a level index and a colour resource. loadAllTests
 * rebuilds one static list in place, and both lookup methods call it first, so they always search
 * a freshly filled list. getTestContents and getTestResults read the saved language and use a
 * per-language asset when a directory listing shows it exists, falling back to a default asset
 * otherwise, then parse the text with Gson. The per-test banding methods feed getLevelForTest,
 * while the progress and colour helpers apply their own fixed cut-offs.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.bloodpressure.health.healthtracker.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.AssetTextLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Health test definitions, loading of test assets and score levels.
 */
public class HealthTestManager {

    public static final int TEST_GROUP_LIMIT = 3;

    /**
     * Public score bounds for other classes. ANXIETY_4_MAX_SCORE and DEPRESSION_3_MAX_SCORE equal
     * the last TestModel argument given to the tests with ids 9 and 4 in loadAllTests. The value
     * 63 is also the top of the last band in getStressProgress.
     */
    public static final int HEART_SCORE_LIMIT = 10;
    public static final int ANXIETY_2_MAX_SCORE = 21;
    public static final int ANXIETY_4_MAX_SCORE = 63;
    public static final int DEPRESSION_3_MAX_SCORE = 39;
    public static final int STRESS_LEVEL_LIMIT = 24;

    /**
     * Each of these static finals is computed once, when the class is first initialised, so
     * StringDecoder runs for all of them before any method of this class executes.
     */
    public static final String decodedText1 = StringDecoder.decode("", "");
    public static final String decodedText2 = StringDecoder.decode("", "");
    public static final String decodedText3 = StringDecoder.decode("", "");
    public static final String decodedText4 = StringDecoder.decode("", "");
    public static final String decodedText5 = StringDecoder.decode("", "");
    public static final String decodedText6 = StringDecoder.decode("", "");
    public static final String decodedText7 = StringDecoder.decode("", "");
    public static final String decodedText8 = StringDecoder.decode("", "");
    public static final String decodedText9 = StringDecoder.decode("", "");
    public static final String decodedText10 = StringDecoder.decode("", "");
    public static final String decodedText11 = StringDecoder.decode("", "");
    public static final String decodedText12 = StringDecoder.decode("", "");
    public static final String decodedText13 = StringDecoder.decode("", "");
    public static final String decodedText14 = StringDecoder.decode("", "");
    public static final String decodedText15 = StringDecoder.decode("", "");
    public static final String decodedText16 = StringDecoder.decode("", "");
    public static final String decodedText17 = StringDecoder.decode("", "");
    public static final String decodedText18 = StringDecoder.decode("", "");
    public static final String decodedText19 = StringDecoder.decode("", "");
    public static final String decodedText20 = StringDecoder.decode("", "");
    public static final String decodedText21 = StringDecoder.decode("", "");
    public static final String decodedText22 = StringDecoder.decode("", "");
    public static final String decodedText23 = StringDecoder.decode("", "");
    public static final String decodedText24 = StringDecoder.decode("", "");
    public static final String decodedText25 = StringDecoder.decode("", "");
    public static final String decodedText26 = StringDecoder.decode("", "");
    public static final String decodedText27 = StringDecoder.decode("", "");
    public static final String decodedText28 = StringDecoder.decode("", "");
    public static final String decodedText29 = StringDecoder.decode("", "");
    public static final String decodedText30 = StringDecoder.decode("", "");
    public static final String decodedText31 = StringDecoder.decode("", "");
    public static final String decodedText32 = StringDecoder.decode("", "");
    public static final String decodedText33 = StringDecoder.decode("", "");
    public static final String decodedText34 = StringDecoder.decode("", "");
    public static final String decodedText35 = StringDecoder.decode("", "");
    public static final String decodedText36 = StringDecoder.decode("", "");

    /**
     * Shared list that loadAllTests creates on first use, then clears and refills. It stays null
     * until that first call, so read it only after calling loadAllTests.
     */
    private static ArrayList<TestModel> allTests = null;
    /**
     * Cached content counts for test types 0 and 1. A value of zero or below means not loaded yet,
     * which is also the int default.
     */
    private static int type0ContentCount;
    private static int type1ContentCount;

    /**
     * Returns the colour resources for a test with contentCount levels, where index i is the
     * colour of level i. These are the same palettes the per-test level methods return, so a
     * three-level test such as stress test 1 gets group_2 colours both here and from
     * getStressTest1Level.
     */
    public static int[] getGroupColors(int contentCount) {
        int[] colors;

        switch (contentCount) {
            case 2:
                colors = new int[] {
                        R.color.color_common_test_group_1_level_0,
                        R.color.color_common_test_group_1_level_1
                };
                break;

            case 3:
                colors = new int[] {
                        R.color.color_common_test_group_2_level_0,
                        R.color.color_common_test_group_2_level_1,
                        R.color.color_common_test_group_2_level_2
                };
                break;

            case 4:
                colors = new int[] {
                        R.color.color_common_test_group_3_level_0,
                        R.color.color_common_test_group_3_level_1,
                        R.color.color_common_test_group_3_level_2,
                        R.color.color_common_test_group_3_level_3
                };
                break;

            // Five levels share this palette with any other count, including 0, 1 or more than
            // five, so a caller asking for fewer than two levels still gets five entries.
            case 5:
            default:
                colors = new int[] {
                        R.color.color_common_test_group_4_level_0,
                        R.color.color_common_test_group_4_level_1,
                        R.color.color_common_test_group_4_level_2,
                        R.color.color_common_test_group_4_level_3,
                        R.color.color_common_test_group_4_level_4
                };
        }

        return colors;
    }

    /**
     * File name pattern of a test's content or result asset.
     * @param testType Test type
     * @param isContent Whether the content file is wanted instead of the result file
     * @return File name pattern, empty if unknown
     */
    private static String getTestFileName(@HealthTestType int testType, boolean isContent) {
        // Only types 0 to 17 have patterns. Types 0 and 1 have a content pattern but no result
        // pattern, so when isContent is false they break out and reach the final return.
        switch (testType) {
            case 0:
                if (isContent) {
                    return StringDecoder.decode("", "");
                }
                break;

            case 1:
                if (isContent) {
                    return StringDecoder.decode("", "");
                }
                break;

            case 2:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 3:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 4:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 5:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 6:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 7:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 8:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 9:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 10:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 11:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 12:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 13:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 14:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 15:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 16:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");

            case 17:
                return isContent
                        ? StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");
        }

        // Unknown types, and result requests for types 0 and 1, end here. The loaders still
        // receive this empty pattern and build their asset paths from it.
        return "";
    }

    /**
     * Load test model data.
     */
    public static ArrayList<TestModel> loadAllTests() {
        // The same list object is reused. Later calls clear it and add new TestModel instances, so
        // a list returned earlier changes under its holder, and TestModel references taken earlier
        // are no longer its elements.
        if (allTests == null) {
            allTests = new ArrayList<>();
        } else {
            allTests.clear();
        }

        TestModel testInfo;

        // Heart health
        testInfo = new TestModel(4, 10,
                R.string.common_test_heart_health_1_topic,
                R.drawable.img_test_heart_health_1, 2, 6,
                R.string.common_test_heart_health_1_intro,
                12);
        allTests.add(testInfo);

        testInfo = new TestModel(4, 11,
                R.string.common_test_heart_health_2_topic,
                R.drawable.img_test_heart_health_2, 3, 9,
                R.string.common_test_heart_health_2_intro,
                9);
        allTests.add(testInfo);

        testInfo = new TestModel(4, 12,
                R.string.common_test_heart_health_3_topic,
                R.drawable.img_test_heart_health_3, 3, 8,
                R.string.common_test_heart_health_3_intro,
                8);
        allTests.add(testInfo);

        testInfo = new TestModel(4, 13,
                R.string.common_test_heart_health_4_topic,
                R.drawable.img_test_heart_health_4, 3, 9,
                R.string.common_test_heart_health_4_intro,
                9);
        allTests.add(testInfo);

        // Stress
        testInfo = new TestModel(3, 14,
                R.string.common_test_stress_1_topic,
                R.drawable.img_test_stress_1, 4, 12,
                R.string.common_test_stress_1_intro,
                60);
        allTests.add(testInfo);

        testInfo = new TestModel(3, 15,
                R.string.common_test_stress_2_topic,
                R.drawable.img_test_stress_2, 4, 10,
                R.string.common_test_stress_2_intro,
                40);
        allTests.add(testInfo);

        testInfo = new TestModel(3, 16,
                R.string.common_test_stress_3_topic,
                R.drawable.img_test_stress_3, 5, 10,
                R.string.common_test_stress_3_intro,
                50);
        allTests.add(testInfo);

        testInfo = new TestModel(3, 17,
                R.string.common_test_stress_4_topic,
                R.drawable.img_test_stress_4, 7, 16,
                R.string.common_test_stress_4_intro,
                48);
        allTests.add(testInfo);

        // Depression
        testInfo = new TestModel(1, 2,
                R.string.common_test_depression_1_topic,
                R.drawable.img_test_depression_1, 3, 10,
                R.string.common_test_depression_1_intro,
                40);
        allTests.add(testInfo);

        testInfo = new TestModel(1, 3,
                R.string.common_test_depression_2_topic,
                R.drawable.img_test_depression_2, 8, 20,
                R.string.common_test_depression_2_intro,
                80);
        allTests.add(testInfo);

        testInfo = new TestModel(1, 4,
                R.string.common_test_depression_3_topic,
                R.drawable.img_test_depression_3, 5, 13,
                R.string.common_test_depression_3_intro,
                39);
        allTests.add(testInfo);

        testInfo = new TestModel(1, 5,
                R.string.common_test_depression_4_topic,
                R.drawable.img_test_depression_4, 4, 9,
                R.string.common_test_depression_4_intro,
                27);
        allTests.add(testInfo);

        // Anxiety
        testInfo = new TestModel(2, 6,
                R.string.common_test_anxiety_1_topic,
                R.drawable.img_test_anxiety_1, 3, 10,
                R.string.common_test_anxiety_1_intro,
                40);
        allTests.add(testInfo);

        testInfo = new TestModel(2, 7,
                R.string.common_test_anxiety_2_topic,
                R.drawable.img_test_anxiety_2, 7, 20,
                R.string.common_test_anxiety_2_intro,
                80);
        allTests.add(testInfo);

        testInfo = new TestModel(2, 8,
                R.string.common_test_anxiety_3_topic,
                R.drawable.img_test_anxiety_3, 2, 7,
                R.string.common_test_anxiety_3_intro,
                21);
        allTests.add(testInfo);

        testInfo = new TestModel(2, 9,
                R.string.common_test_anxiety_4_topic,
                R.drawable.img_test_anxiety_4, 10, 21,
                R.string.common_test_anxiety_4_intro,
                63);
        allTests.add(testInfo);

        // Returns the shared static list itself, not a copy. It holds sixteen entries in the order
        // heart, stress, depression, anxiety, with ids 10 to 13, 14 to 17, 2 to 5 and then 6 to 9.
        return allTests;
    }

    /**
     * Filters the rebuilt catalogue by group and keeps catalogue order. The result is a new list,
     * so callers can add or remove entries without touching the shared catalogue, though the
     * TestModel elements themselves are shared.
     */
    public static ArrayList<TestModel> getTestsByGroupExcept(
            @HealthTestGroup int groupId, @HealthTestType Integer exceptTestId) {
        // Rebuilding first guarantees allTests is non-null, so the loop below cannot fail on the
        // very first call.
        loadAllTests();

        ArrayList<TestModel> tests = new ArrayList<>();

        for (int i = 0; i< allTests.size(); i++) {
            TestModel tempInfo = allTests.get(i);
            if (tempInfo.getTestGroup() == groupId) {
                // A null exceptTestId keeps every test of the group; otherwise the test carrying
                // that id is left out.
                if (exceptTestId == null || exceptTestId != tempInfo.getTestId()) {
                    tests.add(tempInfo);
                }
            }
        }

        return tests;
    }

    /**
     * Linear search over the rebuilt catalogue that returns the first test with the given id.
     */
    public static TestModel getTestById(@HealthTestType int testType) {
        loadAllTests();

        for (int i = 0; i< allTests.size(); i++) {
            TestModel tempInfo = allTests.get(i);
            if (tempInfo.getTestId() == testType) {
                return tempInfo;
            }
        }
        // Types 0 and 1 and any id outside 2 to 17 are not in the catalogue, so callers must
        // handle null here.
        return null;
    }

    /**
     * Level and color for heart health test 1.
     */
    private static Pair<Integer, Integer> getHeartTest1Level(int totalScore) {
        // Scores 0 to 2 give level 0, 3 to 6 give level 1 and higher scores give level 2. For
        // example, 5 fails the first upper bound, matches the second band and returns level 1 with
        // the group_2 level_1 colour.
        if (totalScore >= 0 && totalScore <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);

        } else if (totalScore >= 3 && totalScore <= 6) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);

        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * Level and color for heart health test 2.
     */
    private static Pair<Integer, Integer> getHeartTest2Level(int totalScore) {
        // Two levels only: 0 to 2 is level 0, so a score of 3 already returns level 1.
        if (totalScore >= 0 && totalScore <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);

        } else {
            return new Pair<>(1, R.color.color_common_test_group_1_level_1);
        }
    }

    /**
     * Level and color for heart health test 3.
     */
    private static Pair<Integer, Integer> getHeartTest3Level(int totalScore) {
        // Only an exact zero is level 0; any other score, even 1, returns level 1.
        if (totalScore == 0) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);

        } else {
            return new Pair<>(1, R.color.color_common_test_group_1_level_1);
        }
    }

    /**
     * Level and color for heart health test 4.
     */
    private static Pair<Integer, Integer> getHeartTest4Level(int totalScore) {
        // Same cut-off as heart test 2: 0 to 2 is level 0, so a score of 3 returns level 1.
        if (totalScore >= 0 && totalScore <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);

        } else {
            return new Pair<>(1, R.color.color_common_test_group_1_level_1);
        }
    }

    /**
     * Level and color for stress test 1.
     */
    private static Pair<Integer, Integer> getStressTest1Level(int totalScore) {
        // Bands are 0 to 34, 35 to 44 and above 44. A score of 40 lands in level 1 with the
        // group_2 level_1 colour.
        if (totalScore >= 0 && totalScore <= 34) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);

        } else if (totalScore >= 35 && totalScore <= 44) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);

        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * Level and color for stress test 2.
     */
    private static Pair<Integer, Integer> getStressTest2Level(int totalScore) {
        // Bands are 0 to 13, 14 to 26 and above 26. For example, 26 is still level 1 and 27
        // becomes level 2.
        if (totalScore >= 0 && totalScore <= 13) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);

        } else if (totalScore >= 14 && totalScore <= 26) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);

        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * Level and color for stress test 3.
     */
    private static Pair<Integer, Integer> getStressTest3Level(int totalScore) {
        // After the first band the bands are ten points wide: 0 to 19, 20 to 29, 30 to 39, and 40
        // or more. A score of 35 gives level 2.
        if (totalScore >= 0 && totalScore <= 19) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);

        } else if (totalScore >= 20 && totalScore <= 29) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);

        } else if (totalScore >= 30 && totalScore <= 39) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);

        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Level and color for stress test 4.
     */
    private static Pair<Integer, Integer> getStressTest4Level(int totalScore) {
        // Five bands of uneven width: 0 to 14, 15 to 18, 19 to 25, 26 to 33, and 34 or more. A
        // score of 18 is level 1, while 19 is level 2.
        if (totalScore >= 0 && totalScore <= 14) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);

        } else if (totalScore >= 15 && totalScore <= 18) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);

        } else if (totalScore >= 19 && totalScore <= 25) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);

        } else if (totalScore >= 26 && totalScore <= 33) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);

        } else {
            return new Pair<>(4, R.color.color_common_test_group_4_level_4);
        }
    }

    /**
     * Level and color for depression test 1.
     */
    private static Pair<Integer, Integer> getDepression1Level(int totalScore) {
        // Level 0 covers 10 to 20, level 1 covers 21 to 29, and scores above 29 give level 2. For
        // example, 25 returns level 1 with the group_2 level_1 colour.
        if (totalScore >= 10 && totalScore <= 20) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);

        } else if (totalScore >= 21 && totalScore <= 29) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);

        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * Level and color for depression test 2.
     */
    private static Pair<Integer, Integer> getDepression2Level(int totalScore) {
        // Bands are 0 to 42, 43 to 50, 51 to 58, and 59 or more. A score of 50 is level 1 and 51
        // is level 2.
        if (totalScore >= 0 && totalScore <= 42) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);

        } else if (totalScore >= 43 && totalScore <= 50) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);

        } else if (totalScore >= 51 && totalScore <= 58) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);

        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Level and color for depression test 3.
     */
    private static Pair<Integer, Integer> getDepression3Level(int totalScore) {
        // Five seven-point bands: 0 to 6, 7 to 13, 14 to 20, 21 to 27, and 28 or more. For
        // example, 14 gives level 2 with the group_4 level_2 colour.
        if (totalScore >= 0 && totalScore <= 6) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);

        } else if (totalScore >= 7 && totalScore <= 13) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);

        } else if (totalScore >= 14 && totalScore <= 20) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);

        } else if (totalScore >= 21 && totalScore <= 27) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);

        } else {
            return new Pair<>(4, R.color.color_common_test_group_4_level_4);
        }
    }

    /**
     * Level and color for depression test 4.
     */
    private static Pair<Integer, Integer> getDepression4Level(int totalScore) {
        // Five-point bands: 0 to 4, 5 to 9, 10 to 14, 15 to 19, and 20 or more. A score of 12
        // returns level 2.
        if (totalScore >= 0 && totalScore <= 4) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);

        } else if (totalScore >= 5 && totalScore <= 9) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);

        } else if (totalScore >= 10 && totalScore <= 14) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);

        } else if (totalScore >= 15 && totalScore <= 19) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);

        } else {
            return new Pair<>(4, R.color.color_common_test_group_4_level_4);
        }
    }

    /**
     * Level and color for anxiety test 1.
     */
    private static Pair<Integer, Integer> getAnxiety1Level(int totalScore) {
        // Bands are 0 to 9, 10 to 19, 20 to 35, and 36 or more. The third band is wider than the
        // first two, so 30 is still level 2.
        if (totalScore >= 0 && totalScore <= 9) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);

        } else if (totalScore >= 10 && totalScore <= 19) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);

        } else if (totalScore >= 20 && totalScore <= 35) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);

        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Level and color for anxiety test 2.
     */
    private static Pair<Integer, Integer> getAnxiety2Level(int totalScore) {
        // Bands are 0 to 40, 41 to 59, 60 to 74, and 75 or more. For example, 59 is level 1 and 60
        // is level 2.
        if (totalScore >= 0 && totalScore <= 40) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);

        } else if (totalScore >= 41 && totalScore <= 59) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);

        } else if (totalScore >= 60 && totalScore <= 74) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);

        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Level and color for anxiety test 3.
     */
    private static Pair<Integer, Integer> getAnxiety3Level(int totalScore) {
        // Five-point bands 0 to 4, 5 to 9 and 10 to 14, then 15 or more. So 15 is the first score
        // of level 3.
        if (totalScore >= 0 && totalScore <= 4) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);

        } else if (totalScore >= 5 && totalScore <= 9) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);

        } else if (totalScore >= 10 && totalScore <= 14) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);

        } else {
            return new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Level and color for anxiety test 4.
     */
    private static Pair<Integer, Integer> getAnxiety4Level(int totalScore) {
        // Three bands, 0 to 21, 22 to 35, and 36 or more, using the group_2 colours. A score of 30
        // returns level 1.
        if (totalScore >= 0 && totalScore <= 21) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);

        } else if (totalScore >= 22 && totalScore <= 35) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);

        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * Dispatches a test id to its banding method. The pair holds the level index first and the
     * colour resource second, and the colour always equals getGroupColors(that test's level
     * count)[level].
     */
    public static Pair<Integer, Integer> getLevelForTest(@HealthTestType int testId, int totalScore) {
        switch (testId) {
            // Heart health.
            case 10:
                return getHeartTest1Level(totalScore);

            case 11:
                return getHeartTest2Level(totalScore);

            case 12:
                return getHeartTest3Level(totalScore);

            case 13:
                return getHeartTest4Level(totalScore);

            // Stress
            case 14:
                return getStressTest1Level(totalScore);

            case 15:
                return getStressTest2Level(totalScore);

            case 16:
                return getStressTest3Level(totalScore);

            case 17:
                return getStressTest4Level(totalScore);

            // Depression
            case 2:
                return getDepression1Level(totalScore);

            case 3:
                return getDepression2Level(totalScore);

            case 4:
                return getDepression3Level(totalScore);

            case 5:
                return getDepression4Level(totalScore);

            // Anxiety
            case 6:
                return getAnxiety1Level(totalScore);

            case 7:
                return getAnxiety2Level(totalScore);

            case 8:
                return getAnxiety3Level(totalScore);

            case 9:
                return getAnxiety4Level(totalScore);
        }

        // Types 0 and 1 and any unknown id get null, so callers must check for null before reading
        // the pair.
        return null;
    }

    public static ArrayList<CommonTestResultModel> getTestResults(
            @HealthTestType int testId) {
        // The language is read from preferences on every call, so a language change takes effect
        // on the next load without clearing any cache.
        String language = HealthPrefs.LanguagePrefs.getLanguage(App.context());
        // For types 0 and 1, getTestFileName has no result pattern, so the empty pattern is passed
        // on here.
        return loadTestResults(getTestFileName(testId, false), language);
    }

    public static ArrayList<HealthTestContentModel> getTestContents(
            @HealthTestType int testId) {
        String language = HealthPrefs.LanguagePrefs.getLanguage(App.context());
        // Content is requested with isContent true, which is the only request for which types 0
        // and 1 return a pattern.
        return loadTestContents(getTestFileName(testId, true), language);
    }

    /**
     * Access to local test content data.
     *
     * @param fileCategory File name pattern
     * @param languageCode Associated localeCode with asset folder
     */
    private static ArrayList<HealthTestContentModel> loadTestContents(String fileCategory, String languageCode) {
        // Starts as an empty list, so any exception below, such as a failed read or bad JSON,
        // returns an empty list rather than null.
        ArrayList<HealthTestContentModel> testDatas = new ArrayList<>();

        try {
            // Fetch localized data file name.
            String localeFilePath = String.format(fileCategory, languageCode)
                    + StringDecoder.decode("", "") + languageCode
                    + StringDecoder.decode("", "");

            // Verify that file exists, else use the default file.
            if (!isLocalizedAssetExists(localeFilePath, languageCode, true)) {
                // When the directory listing does not show the localized file, the path is rebuilt
                // from the same pattern with a fixed argument in place of the language code.
                localeFilePath = String.format(fileCategory, StringDecoder.decode("", ""))
                        + StringDecoder.decode("", "");
            }

            // The text is read even after a passed listing check, so an empty read still reaches
            // the second fallback below.
            String testContent = AssetTextLoader.loadText(App.getInstance(), localeFilePath);
            // An empty read of the chosen file, whether localized or default, triggers exactly one
            // more read of the default file.
            if (TextUtils.isEmpty(testContent)) {
                String defaultTestFilePath = String.format(fileCategory, StringDecoder.decode("", ""))
                        + StringDecoder.decode("", "");

                testContent = AssetTextLoader.loadText(App.getInstance(), defaultTestFilePath);
            }

            // Gson parses the text as a JSON array into the list type described by the TypeToken.
            // Nothing is parsed when both reads came back empty, which leaves the empty list.
            if (!TextUtils.isEmpty(testContent)) {
                testDatas = new Gson().fromJson(
                        testContent, new TypeToken<List<HealthTestContentModel>>(){}.getType());
            }

        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers never see them and get whatever
            // list was set before the failure.
            e.printStackTrace();
        }

        return testDatas;
    }

    /**
     * Access to local test result data.
     *
     * @param fileCategory File name pattern
     * @param languageCode Associated localeCode with asset folder
     */
    private static ArrayList<CommonTestResultModel> loadTestResults(String fileCategory, String languageCode) {
        // Follows the same steps as loadTestContents, differing only in the model type and in
        // asking isLocalizedAssetExists to look in the result directory.
        ArrayList<CommonTestResultModel> testDatas = new ArrayList<>();

        try {
            // Fetch localized data file name.
            String localeFilePath = String.format(fileCategory, languageCode)
                    + StringDecoder.decode("", "") + languageCode
                    + StringDecoder.decode("", "");

            // Verify that file exists, else use the default file.
            if (!isLocalizedAssetExists(localeFilePath, languageCode, false)) {
                localeFilePath = String.format(fileCategory, StringDecoder.decode("", ""))
                        + StringDecoder.decode("", "");
            }

            String testResults = AssetTextLoader.loadText(App.getInstance(), localeFilePath);
            // Same empty-text fallback as for content: an empty read triggers one read of the
            // default result file.
            if (TextUtils.isEmpty(testResults)) {
                String defaultResultFilePath = String.format(fileCategory, StringDecoder.decode("", ""))
                        + StringDecoder.decode("", "");

                testResults = AssetTextLoader.loadText(App.getInstance(), defaultResultFilePath);
            }

            if (!TextUtils.isEmpty(testResults)) {
                testDatas = new Gson().fromJson(
                        testResults, new TypeToken<List<CommonTestResultModel>>(){}.getType());
            }

        } catch (Exception e) {
            // As with contents, failures leave the empty list, so callers get no results instead
            // of an exception.
            e.printStackTrace();
        }

        return testDatas;
    }

    private static boolean isLocalizedAssetExists(String localeFilePath, String languageCode,
                                                  boolean forTestContent) {
        // Existence is checked by listing the language's asset directory and comparing each full
        // entry path with the requested path. The boolean argument chooses between the content
        // directory and the result directory.
        AssetManager assetManager = App.context().getAssets();

        try {
            String localeAssetDir;
            if (forTestContent) {
                localeAssetDir = StringDecoder.decode("", "") + languageCode;
            } else {
                localeAssetDir = StringDecoder.decode("", "") + languageCode;
            }

            // Only the direct entries of that directory are listed, so the localized file matches
            // only when it sits directly inside it.
            String[] assetFiles = assetManager.list(localeAssetDir);
            for (int i = 0; i < assetFiles.length; i++) {
                String localeCenterFilePath = localeAssetDir + StringDecoder.decode("", "") + assetFiles[i];

                // The requested path is trimmed but the built path is not, so stray spaces around
                // localeFilePath do not block a match. The comparison is otherwise exact and case
                // sensitive.
                if (localeCenterFilePath.equals(localeFilePath.trim())) {
                    return true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // A listing error and the absence of a matching entry both return false, which sends the
        // loader to the default file.
        return false;
    }

    /**
     * Progress of the score within its band, kept between 0.1 and 0.9.
     */
    public static float getScoreProgress(int score) {
        // Splits the score into five-point bands, 0 to 4, 5 to 9, 10 to 14 and everything else,
        // and returns the position inside the band. For example, 7 gives (7 - 5) / 4 = 0.5.
        float progress = 0, maxScore = 4;

        if (score >= 0 && score <= 4) {
            progress = score;
        } else if (score >= 5 && score <= 9) {
            progress = score - 5;
        } else if (score >= 10 && score <= 14) {
            progress = score - 10;
        } else {
            // Scores of 15 and above, and also negative scores, land here with a divisor of 6. So
            // 18 gives 3 / 6 = 0.5, while -3 gives a negative value that the clamp raises to 0.1.
            progress = score - 15;
            maxScore = 6;
        }

        progress = progress / maxScore;
        // The message is built but not used.
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(progress);

        // The clamp keeps results away from the band edges. A score of 4 computes 1.0 and returns
        // 0.9, while 0 or 5 compute 0 and return 0.1.
        return Math.min(0.9f, Math.max(0.1f, progress));
    }

    /**
     * Progress of the stress score within its band, kept between 0.1 and 0.9.
     */
    public static float getStressProgress(int score) {
        // Bands are 0 to 13, 14 to 19, 20 to 28, and 29 upward, each measured against its own
        // width. Every branch sets maxScore, so the division never uses the initial zero.
        float progress = 0, maxScore = 0;

        if (score >= 0 && score <= 13) {
            progress = score - 0;
            maxScore = 13 - 0;

        } else if (score >= 14 && score <= 19) {
            progress = score - 14;
            maxScore = 19 - 14;

        } else if (score >= 20 && score <= 28) {
            progress = score - 20;
            maxScore = 28 - 20;

        } else {
            // The last band is measured against a top of 63, so 40 gives (40 - 29) / 34, about
            // 0.32. Scores above 63 exceed 1 and are clamped.
            progress = score - 29;
            maxScore = 63 - 29;
        }

        // For example, 16 gives (16 - 14) / 5 = 0.4, and 13 gives 13 / 13 = 1.0, which the clamp
        // below lowers to 0.9.
        progress = progress / maxScore;
        // The message is built but not used.
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(progress);

        return Math.min(0.9f, Math.max(0.1f, progress));
    }

    /**
     * Get the depression color.
     */
    @ColorRes
    public static int getDepressionColor(int totalScore) {
        // Four colours with cut-offs after 9, 12 and 18. A score of 15 returns level_2, and 19 or
        // more returns level_3.
        if (totalScore >= 0 && totalScore <= 9) {
            return R.color.color_depression_level_0;
        } else if (totalScore >= 10 && totalScore <= 12) {
            return R.color.color_depression_level_1;
        } else if (totalScore >= 13 && totalScore <= 18) {
            return R.color.color_depression_level_2;
        } else {
            return R.color.color_depression_level_3;
        }
    }

    /**
     * Get anxiety color.
     */
    @ColorRes
    public static int getAnxietyColor(int totalScore) {
        // Uses the same four depression colour resources with lower cut-offs, after 6, 9 and 12. A
        // score of 8 returns level_1.
        if (totalScore >= 0 && totalScore <= 6) {
            return R.color.color_depression_level_0;
        } else if (totalScore >= 7 && totalScore <= 9) {
            return R.color.color_depression_level_1;
        } else if (totalScore >= 10 && totalScore <= 12) {
            return R.color.color_depression_level_2;
        } else {
            return R.color.color_depression_level_3;
        }
    }

    /**
     * Lets a caller store a known count. Storing zero or a negative value makes the next
     * getType0ContentCount reload the count from the assets.
     */
    public static void setType0ContentCount(int count) {
        type0ContentCount = count;
    }

    public static int getType0ContentCount() {
        // Lazy load: a count of zero or below triggers a full parse of the type 0 content. If that
        // yields an empty list the count stays zero, so every call parses again.
        if (type0ContentCount <= 0) {
            type0ContentCount = HealthTestManager.getTestContents(0).size();
        }
        return type0ContentCount;
    }

    public static int getType1ContentCount() {
        // Same lazy rule for type 1, which has no setter, so a positive count, once loaded, is
        // kept in the static field from then on.
        if (type1ContentCount <= 0) {
            type1ContentCount = HealthTestManager.getTestContents(1).size();
        }
        return type1ContentCount;
    }
}
