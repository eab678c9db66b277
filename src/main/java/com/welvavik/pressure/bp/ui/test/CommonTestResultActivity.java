/*
 * Shows the outcome of one finished questionnaire, passed in as a parcelable
 * CommonTestRecordModel. onCreate reads the record and closes the screen if it is missing. It
 * picks an ad helper based on whether ads are enabled, applies window insets, and calls
 * setupListeners. setupListeners wires the buttons, builds the spacing decoration before the
 * recycler that uses it, lists the other tests in the same group, and then renders the result. On
 * each resume, a non-VIP user gets a native ad refresh 300 ms later. The native view only acts
 * while the screen is resumed.
 */
package com.welvavik.pressure.bp.ui.test;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestRecordModel;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.HealthTestManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBinding;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBinding;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.TestInfoHorizonAdapter;
import com.litetools.ad.manager.AdConfig;

import java.util.ArrayList;
import java.util.Locale;

public class CommonTestResultActivity extends BaseActivity {

    /**
     * Intent extra key shared by start() and onCreate for the parcelable record.
     */
    private static final String recordExtraKey = StringDecoder.decode("", "");

    private ActivityCommonTestResultBinding binding;

    /**
     * Non-null once onCreate passes its null check. Every method that reads it runs after that
     * check.
     */
    private CommonTestRecordModel record;

    /**
     * Created by setupItemDecoration, which must run before setupRecycler. Otherwise
     * addItemDecoration would receive null.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void setupWindowInsets() {
        binding.rootView.setOnApplyWindowInsetsListener(this::onApplyInsets);
    }

    private void setupItemDecoration() {
        // The 12 dp gap is converted to pixels once and captured by the decoration below.
        int spacing = SystemUtils.dpToPx(this, 12.0F);
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the right edge gets an offset, so every item in the horizontal row,
                // including the last, is followed by the gap.
                outRect.right = spacing;
            }
        };
    }

    private void setupRecycler() {
        binding.recyclerViewOtherTest.addItemDecoration(itemDecoration);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerViewOtherTest.setLayoutManager(manager);

        TestInfoHorizonAdapter adapter = new TestInfoHorizonAdapter();
        // Tapping another test in the list closes this result screen.
        adapter.setCallback(new TestInfoHorizonAdapter.ItemClickCallback() {
            @Override
            public void onItemClick() {
                CommonTestResultActivity.this.finish();
            }
        });
        int type = record.getTestType();
        TestModel currentTest = HealthTestManager.getTestById(type);
        // Fills the list with the current test's group minus the current test. This relies on
        // getTestById returning a model for the recorded type.
        adapter.setData(HealthTestManager.getTestsByGroupExcept(currentTest.getTestGroup(), type));
        binding.recyclerViewOtherTest.setAdapter(adapter);
    }

    private void bindResult() {
        int type = record.getTestType();
        // Indices 0 to 4 of the returned array feed the time format. Month, at index 1, gets +1,
        // so a zero-based month such as 0 is shown as 1.
        int[] timeContent = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                timeContent[0],
                timeContent[1] + 1,
                timeContent[2],
                timeContent[3],
                timeContent[4]));

        int score = record.getScore();
        binding.tvScoreValue.setText(Integer.toString(score));
        // Computed in float so the division does not truncate. For example, a score of 18 out of a
        // total of 24 gives 18*100/24 = 75.0 for the progress bar.
        float precentage = score * 100f / HealthTestManager.getTestById(type).getTotalScore();
        binding.scoreProgressBar.setProgress(precentage);

        // first is the level's index into the result list. second is the color resource id for the
        // level text.
        Pair<Integer, Integer> result = HealthTestManager.getLevelForTest(type, score);
        int levelId = result.first;
        int color = result.second;

        ArrayList<CommonTestResultModel> resultModels = HealthTestManager.getTestResults(type);

        binding.tvTopicTitle.setText(HealthTestManager.getTestById(type).getTestTitle());
        // If the level index falls outside the result list, the level, description and advice
        // views keep their layout defaults.
        if (resultModels.size() > levelId) {
            CommonTestResultModel model = resultModels.get(levelId);
            binding.tvResultLevel.setText(model.getResultLevel());
            binding.tvResultLevel.setTextColor(getResources().getColor(color));
            binding.tvResultDesc.setText(model.getResultDesc());
            binding.tvAdviceDesc.setText(model.getAdvice());
        }

        // Setup score range
        binding.scoreRangeContainer.removeAllViews();
        // The container is emptied just above so rebinding does not stack duplicate rows. One row
        // is then inflated per result level.
        int[] panelColors = HealthTestManager.getGroupColors(resultModels.size());
        for (int i = 0; i < resultModels.size(); i++) {
            ItemCommonTestScoreRangeBinding scoreBinding = ItemCommonTestScoreRangeBinding.inflate(getLayoutInflater(), binding.scoreRangeContainer, true);
            // When there are fewer colors than levels, the index is clamped to the last color. For
            // example, 3 colors and 5 levels gives levels 3 and 4 color index 2.
            int colorId = panelColors[i < panelColors.length ? i : (panelColors.length - 1)];
            scoreBinding.cardColor.setCardBackgroundColor(getResources().getColor(colorId));
            CommonTestResultModel model = resultModels.get(i);
            scoreBinding.tvLevel.setText(model.getResultLevel());
            scoreBinding.tvRange.setText(model.getScoreRange());
        }
    }

    private void setupListeners() {
        // The native ad view asks this predicate before acting, so it only works while the
        // activity is RESUMED.
        binding.nativeView.setPredicate(this::isScreenResumed);
        int type = record.getTestType();
        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnDone.setOnClickListener(this::onDoneClick);
        // The test type is captured once, so restart reopens the questions for the same test and
        // closes this screen.
        binding.btnRestart.setOnClickListener(v -> onDetailClick(type, v));
        // Order matters: the decoration must exist before setupRecycler adds it, and bindResult
        // fills the remaining views last.
        setupItemDecoration();
        setupRecycler();
        bindResult();
    }

    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        // The bottom system inset pads the root and the top inset pads the title bar. The insets
        // are returned unconsumed.
        binding.rootView.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        binding.lyTitleBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onDoneClick(View v) {
        finish();
    }

    private void onDetailClick(int type, View v) {
        TestDetailActivity.start(this, type);
        finish();
    }

    private void refreshAd() {
        // Guards the delayed call posted from onResume.
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    public static void start(Context context, CommonTestRecordModel record) {
        Intent intent = new Intent(context, CommonTestResultActivity.class);
        intent.putExtra(recordExtraKey, record);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarLightMode(this, false);

        try {
            Intent intent = getIntent();
            record = intent.getParcelableExtra(recordExtraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or unreadable record ends the screen before any binding code can read it.
        if (record == null) {
            finish();
            return;
        }

        if (AdConfig.isAdEnabled()) {
            AdDisplayUtils.showAdOrPreload(this, StringDecoder.decode("", ""));
        } else {
            AdDisplayUtils.showAdIfReady(this, StringDecoder.decode("", ""));
        }

        setupWindowInsets();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding == null || HealthPrefs.isVipActive(this)) {
                return;
            }
            // The refresh is posted 300 ms after resume and is skipped entirely for VIP users.
            HandlerUtils.postDelayed(this::refreshAd, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
