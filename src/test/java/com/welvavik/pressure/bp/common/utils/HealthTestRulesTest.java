/*
 * Robolectric tests of HealthTestManager's self-test rules. For each loaded test, the question and
 * result assets are parsed with Gson, the lowest and highest possible answer scores are summed,
 * and the test checks that these sums map to the first and last result levels. Other tests check
 * the in-group recommendations and the manager's lookups by test id.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.TestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The self-tests' scoring (lowest and highest answers against the levels), related tests, hidden names. */
@RunWith(RobolectricTestRunner.class)
public class HealthTestRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Opens health_test/<name> from the app assets as UTF-8 and lets Gson build a list of the
     * given element type. Try-with-resources closes the reader even if parsing throws.
     */
    private <T> List<T> asset(String name, Type type) throws IOException {
        try (Reader reader = new InputStreamReader(context.getAssets().open("health_test/" + name),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }

    @Test
    public void lowestAnswersGiveTheFirstLevelAndHighestTheLast() throws IOException {
        List<TestModel> tests = HealthTestManager.loadAllTests();
        assertEquals(16, tests.size());
        for (TestModel test : tests) {
            int id = test.getTestId();
            List<HealthTestContentModel> questions = asset("test_" + id + "_content.json",
                    new TypeToken<List<HealthTestContentModel>>() { }.getType());
            List<CommonTestResultModel> levels = asset("test_" + id + "_result.json",
                    new TypeToken<List<CommonTestResultModel>>() { }.getType());
            assertEquals(test.getQuestionCount(), questions.size());
            int lowest = 0;
            int highest = 0;
            for (HealthTestContentModel question : questions) {
                int min = Integer.MAX_VALUE;
                int max = Integer.MIN_VALUE;
                for (HealthTestContentModel.TestAnswerModel answer : question.getAnswerList()) {
                    min = Math.min(min, answer.getScore());
                    max = Math.max(max, answer.getScore());
                }
                // For example, three questions scoring 0 to 3 each give lowest 0 and highest 9.
                lowest += min;
                highest += max;
            }
            // The declared total score must equal the sum of the highest answers.
            assertEquals("test " + id, test.getTotalScore(), highest);
            // getLevelForTest returns a Pair whose first value is the level index, checked at both
            // ends of the score range.
            assertEquals("test " + id, 0, (int) HealthTestManager.getLevelForTest(id, lowest).first);
            assertEquals("test " + id, levels.size() - 1, (int) HealthTestManager.getLevelForTest(id, highest).first);
            // There must be one group colour per result level.
            assertEquals(levels.size(), HealthTestManager.getGroupColors(levels.size()).length);
        }
    }

    @Test
    public void resultScreenRecommendsTheOtherTestsOfTheGroup() {
        List<Integer> ids = new ArrayList<>();
        for (TestModel test : HealthTestManager.getTestsByGroupExcept(1, 5)) {
            ids.add(test.getTestId());
        }
        // List equality also checks order: group 1 without test 5 gives 2, 3, 4.
        assertEquals(List.of(2, 3, 4), ids);
    }

    @Test
    public void questionsAreNotFoundUnderTheHiddenFileNames() {
        // The manager's own lookups by id come back empty, which is why the scoring test parses
        // the asset files directly.
        assertTrue(HealthTestManager.getTestContents(5).isEmpty());
        assertTrue(HealthTestManager.getTestResults(5).isEmpty());
    }
}
