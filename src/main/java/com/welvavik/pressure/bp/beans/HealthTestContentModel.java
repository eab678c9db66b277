/*
 * Holds one question and its answer choices exactly as Gson reads them, with getters only.
 */
package com.welvavik.pressure.bp.beans;

import java.util.ArrayList;

/** One question of a self-test, read by Gson from the test's content asset. */
public class HealthTestContentModel {
    private String questionContent;
    private int questionType;
    /**
     * Null, not empty, when the asset entry has no answerList.
     */
    private ArrayList<TestAnswerModel> answerList;

    public String getQuestionContent() {
        return questionContent;
    }

    public int getQuestionType() {
        return questionType;
    }

    public ArrayList<TestAnswerModel> getAnswerList() {
        return answerList;
    }

    public static class TestAnswerModel {
        private String answerContent;
        /**
         * An answer with no score in the asset reads as 0.
         */
        private int score;

        public String getAnswerContent() {
            return answerContent;
        }

        public int getScore() {
            return score;
        }
    }
}
