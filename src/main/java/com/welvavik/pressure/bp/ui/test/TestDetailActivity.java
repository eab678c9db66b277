/*
 * Runs a questionnaire one question at a time and turns the chosen answers into a score. onCreate
 * reads the test type, which defaults to 0. initView loads the questions and their count, marks
 * every answer as -1 (unanswered), and shows the first question. Tapping an answer stores its
 * index for the current question and enables the next button. Moving between questions updates the
 * counter, animates a progress bar scaled to 1000, and rebuilds the answer rows. Going past the
 * last question sums the chosen answers' scores, opens the result screen with a new record, and
 * closes this one. The progress animator is shared state that each step replaces and onDestroy
 * cancels.
 */
package com.welvavik.pressure.bp.ui.test;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class TestDetailActivity extends BaseActivity {

    private static final String testTypeExtraKey = StringDecoder.decode("", "");

    private ActivityTestDetailBinding binding;

    /**
     * Read in onCreate and used to choose the question set and to build the result record.
     */
    private int testType;

    /**
     * The counter, buttons, progress and the answers array are all sized by this count rather than
     * by the question list's size.
     */
    private int questionCount;
    private ArrayList<HealthTestContentModel> questions;
    /**
     * Zero-based index of the question on screen. Navigation keeps it within 0 to questionCount-1.
     */
    private int currentIndex;
    /**
     * Holds one chosen answer index per question, or -1 while unanswered. The next buttons are
     * enabled only when the entry for currentIndex is 0 or more.
     */
    private int[] answers;

    /**
     * Progress bar scale. For example, question 3 of 10 fills the bar to 300.
     */
    private final int maxProgress = 1000;
    private ValueAnimator progressAnimator;

    /**
     * Rebuilt by showQuestion so that position i holds the row whose tag is i.
     */
    private ArrayList<ItemHealthTestAnswerBinding> answerBindings = new ArrayList<>();

    private void refreshAd() {
        if (binding == null) {
            return;
        }
        binding.adView.refresh();
    }

    /**
     * Runs on every animation frame. The null checks stop it once onDestroy has released the
     * animator.
     */
    private void onProgressUpdate(ValueAnimator animator) {
        if (binding == null || progressAnimator == null) {
            return;
        }
        int p = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(p);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onFirstNextClick(View v) {
        goToNextQuestion();
    }

    private void onNextClick(View v) {
        goToNextQuestion();
    }

    private void onPreviousClick(View v) {
        goToPreviousQuestion();
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onAnswerSelected(ItemHealthTestAnswerBinding itemBinding, View v) {
        // The tag was set in showQuestion to the answer's position in the list.
        int index = (int) itemBinding.getRoot().getTag();
        itemBinding.answerContainer.setSelected(true);
        itemBinding.ivCheck.setVisibility(View.VISIBLE);
        // Clears every other row so only one answer shows as selected.
        for (int i = 0; i < answerBindings.size(); i++) {
            if (i != index) {
                answerBindings.get(i).answerContainer.setSelected(false);
                answerBindings.get(i).ivCheck.setVisibility(View.INVISIBLE);
            }
        }

        // Records the choice before updateButtons so the next button becomes enabled right away.
        answers[currentIndex] = index;
        updateButtons();
    }

    private void updateCounter() {
        // Shows a one-based position. For example, currentIndex 0 with 5 questions passes 1 and 5
        // to the format.
        binding.tvCounter.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                (currentIndex + 1), (questionCount)));
    }

    private void updateButtons() {
        // The first question shows a single next button. Later questions show the previous/next
        // pair, and the next button reads done on the last question.
        if (currentIndex == 0) {
            binding.btnFirstNext.setVisibility(View.VISIBLE);
            binding.btnFirstNext.setSelected(answers[currentIndex] >= 0);
            binding.btnFirstNext.setEnabled(answers[currentIndex] >= 0);
            // Without an answer the button is unselected, disabled, and uses the fixed ARGB text
            // color literal.
            binding.btnFirstNext.setTextColor(answers[currentIndex] >= 0 ? getResources().getColor(R.color.white) : 0xFFD2D8E4);

            binding.layoutNavigation.setVisibility(View.GONE);
        } else {
            binding.btnFirstNext.setVisibility(View.GONE);
            binding.layoutNavigation.setVisibility(View.VISIBLE);
            if (currentIndex == questionCount - 1) {
                binding.btnNext.setText(R.string.done);
            } else {
                binding.btnNext.setText(R.string.next);
            }

            binding.btnNext.setSelected(answers[currentIndex] >= 0);
            binding.btnNext.setEnabled(answers[currentIndex] >= 0);
            binding.btnNext.setTextColor(answers[currentIndex] >= 0 ? getResources().getColor(R.color.white) : 0xFFD2D8E4);
        }
    }

    private void animateProgress() {
        if (binding == null) {
            return;
        }
        // Starts from the bar's value, or from the running animator's value if a previous
        // animation is still mid-way, so the bar does not jump.
        int from = binding.progressBar.getProgress();
        if (progressAnimator != null) {
            // Listeners are removed before cancel so the discarded animator sends no further
            // callbacks.
            progressAnimator.removeAllListeners();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            from = (int) progressAnimator.getAnimatedValue();
        }
        // The target is (index+1)/count*1000. For example, index 1 of 4 gives 2/4*1000 = 500, and
        // the result is clamped to at least 0.
        progressAnimator = ValueAnimator.ofInt(from, Math.max((int) ((currentIndex + 1.0f) / questionCount * maxProgress), 0));
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.start();
    }

    private void showQuestion() {
        String qc = questions.get(currentIndex).getQuestionContent();
        binding.tvQuestion.setText(qc);
        // Old answer rows and their bindings are cleared before the new question's rows are built.
        binding.llAnswers.removeAllViews();
        answerBindings.clear();
        // This local list shadows the answers field, which is why the field is read as
        // this.answers below.
        ArrayList<HealthTestContentModel.TestAnswerModel> answers = questions.get(currentIndex).getAnswerList();
        for (int i = 0; i < answers.size(); i++) {
            final ItemHealthTestAnswerBinding itemBinding = ItemHealthTestAnswerBinding.inflate(getLayoutInflater(), binding.llAnswers, true);
            itemBinding.getRoot().setTag(i);
            // Restores an earlier choice when the user comes back to a question.
            boolean selected = this.answers[currentIndex] == i;
            itemBinding.answerContainer.setSelected(selected);
            itemBinding.ivCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            itemBinding.tvAnswer.setText(answers.get(i).getAnswerContent());
            itemBinding.getRoot().setOnClickListener(v -> onAnswerSelected(itemBinding, v));

            answerBindings.add(itemBinding);
        }
    }

    public static void start(Context context, @HealthTestType int testType) {
        Intent intent = new Intent(context, TestDetailActivity.class);
        intent.putExtra(testTypeExtraKey, testType);
        context.startActivity(intent);
    }

    /**
     * Sums only questions of type 1. Every entry in answers must be a valid index, since get(-1)
     * would throw.
     */
    private int calculateType1Score() {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            if (question.getQuestionType() == 1) {
                int scoreForQuestion = question.getAnswerList().get(answers[i]).getScore();
                score += scoreForQuestion;
            }
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Same as the type 1 sum, but counts only questions whose type is 2.
     */
    private int calculateType2Score() {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            if (question.getQuestionType() == 2) {
                int scoreForQuestion = question.getAnswerList().get(answers[i]).getScore();
                score += scoreForQuestion;
            }
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    /**
     * Adds the chosen answer's score for every question. The next buttons only enable after an
     * answer, so every entry is set by the time this runs.
     */
    private int calculateTotalScore() {
        int score = 0;
        for (int i = 0; i < answers.length; i++) {
            HealthTestContentModel question = questions.get(i);
            int scoreForQuestion = question.getAnswerList().get(answers[i]).getScore();
            score += scoreForQuestion;
        }
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(score);
        return score;
    }

    private void goToNextQuestion() {
        currentIndex++;
        // Inside the range, the next question is shown. Stepping past the last question ends the
        // test instead.
        if (currentIndex < questionCount) {
            updateCounter();
            animateProgress();
            showQuestion();
            updateButtons();
        } else {
            // Clamps the index back to the last question before scoring.
            currentIndex = Math.min(currentIndex, questionCount - 1);
            finishTest();
        }
    }

    private void goToPreviousQuestion() {
        // Previous never goes below the first question.
        currentIndex--;
        currentIndex = Math.max(currentIndex, 0);
        updateCounter();
        animateProgress();
        showQuestion();
        updateButtons();
    }

    private void finishTest() {
        int score = calculateTotalScore();
        // The result screen receives a new record holding the test type and the total score.
        CommonTestResultActivity.start(this, new CommonTestRecordModel(testType, score));
        TestDetailActivity.this.finish();
    }

    private void initView() {
        binding.adView.setPredicate(this::isScreenResumed);
        binding.btnClose.setOnClickListener(this::onCloseClick);

        loadQuestions();

        // With no questions, the method returns before the answers array and the navigation
        // buttons are set up.
        if (questionCount <= 0) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            return;
        }

        // The index must be set before updateCounter and setupProgressBar. The answers array must
        // exist before showQuestion and updateButtons read it.
        currentIndex = 0;
        updateCounter();
        setupProgressBar();
        answers = new int[questionCount];
        Arrays.fill(answers, -1);
        showQuestion();
        updateButtons();

        binding.btnFirstNext.setOnClickListener(this::onFirstNextClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnPrevious.setOnClickListener(this::onPreviousClick);
    }

    private void setupProgressBar() {
        binding.progressBar.setMax(maxProgress);
        // The bar is disabled so it only displays progress.
        binding.progressBar.setEnabled(false);
        binding.progressBar.setProgress(0);
        // Animates from 0 to the first step. For example, 1 of 4 questions goes to 250.
        animateProgress();
    }

    private void loadQuestions() {
        // Types 0 and 1 take their counts from dedicated getters. Any other type reads the count
        // from its TestModel, which must exist for that type.
        switch (testType) {
            case 0: {
                questionCount = HealthTestManager.getType0ContentCount();
                questions = HealthTestManager.getTestContents(testType);
                break;
            }
            case 1: {
                questionCount = HealthTestManager.getType1ContentCount();
                questions = HealthTestManager.getTestContents(testType);
                break;
            }
            default: {
                TestModel testModel = HealthTestManager.getTestById(testType);
                questionCount = testModel.getQuestionCount();
                questions = HealthTestManager.getTestContents(testType);
                break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, true);

        try {
            Intent intent = getIntent();
            // A missing extra gives type 0.
            testType = intent.getIntExtra(testTypeExtraKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding == null || HealthPrefs.isVipActive(this)) {
                return;
            }
            // Same delayed refresh as the result screen, skipped for VIP users.
            HandlerUtils.postDelayed(this::refreshAd, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The animator is released here so no frame callbacks reach a destroyed activity.
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
