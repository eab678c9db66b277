package com.welvavik.pressure.bp.beans;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** A self-test of the lifestyle tab (HealthTestManager lists them). */
public class TestModel {
    @HealthTestGroup
    private final int testGroup;
    @HealthTestType
    private final int testId;
    @StringRes
    private final int testTitle;
    @DrawableRes
    private final int coverResId;
    private final int duration;
    private final int questionCount;
    @StringRes
    private final int testIntro;
    private final int totalScore;

    public TestModel(@HealthTestGroup int testGroup, @HealthTestType int testId, @StringRes int testTitle,
                     @DrawableRes int coverResId, int duration, int questionCount, @StringRes int testIntro,
                     int totalScore) {
        this.testGroup = testGroup;
        this.testId = testId;
        this.testTitle = testTitle;
        this.coverResId = coverResId;
        this.duration = duration;
        this.questionCount = questionCount;
        this.testIntro = testIntro;
        this.totalScore = totalScore;
    }

    @HealthTestGroup
    public int getTestGroup() {
        return testGroup;
    }

    @HealthTestType
    public int getTestId() {
        return testId;
    }

    @StringRes
    public int getTestTitle() {
        return testTitle;
    }

    @DrawableRes
    public int getCoverResId() {
        return coverResId;
    }

    public int getDuration() {
        return duration;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    @StringRes
    public int getTestIntro() {
        return testIntro;
    }

    public int getTotalScore() {
        return totalScore;
    }
}
