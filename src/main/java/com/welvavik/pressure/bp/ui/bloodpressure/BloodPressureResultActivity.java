/*
 * Shows one saved blood-pressure reading: its values, date, tags, classified level with
 * explanation, related info articles, a stacked bar chart of all stored readings, and a list of
 * advice that starts locked. onCreate reads the record from the launch intent and finishes if
 * there is none. It then starts an observed history load that feeds refreshChart and fills the
 * views, ending in updateAdState. updateAdState chooses among VIP status and several ad managers:
 * the advice unlocks at once, a six-second countdown ends by showing an interstitial, or an
 * interstitial load starts. The shared canShowRateTip flag decides whether maybeShowRateTip shows
 * the rating dialog or takes back a measure count, and releaseAds detaches listeners from the ad
 * singletons.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.BloodPressureBarRenderer;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontCache;
import com.welvavik.pressure.bp.common.utils.HandlerUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.RecordRepository;
import com.welvavik.pressure.bp.settings.HealthPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.bloodpressure.health.healthtracker.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.litetools.ad.manager.AdConfig;
import com.litetools.ad.manager.AdGateManagerBackup;
import com.litetools.ad.manager.InterstitialAdListener;
import com.litetools.ad.manager.InterstitialAdManager;
import com.litetools.ad.manager.InterstitialAdManager2;
import com.litetools.ad.manager.RewardAdManager;
import com.litetools.ad.manager.RewardListener;
import com.litetools.ad.util.AdLog;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.common.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Result screen for a single BpRecordModel; all view work goes through the binding, which must
 * exist before any other method touches the views.
 */
public class BloodPressureResultActivity extends BaseActivity {

    /**
     * Intent extra keys written by launch and launchFromHistory and read back in onCreate, so
     * sender and receiver always agree on them.
     */
    public static final String recordExtraKey = StringDecoder.decode("", "");
    public static final String fromHistoryExtraKey = StringDecoder.decode("", "");
    private ActivityBloodPressureResultBinding binding;
    /**
     * Non-null once onCreate has passed its null check; every later method reads it without a
     * guard.
     */
    private BpRecordModel record;
    /**
     * Chooses which of the edit and delete buttons is visible and is appended to the analytics
     * labels.
     */
    private boolean fromHistory = false;
    /**
     * Snapshot of the latest history list; null until the first delivery, which refreshChart
     * treats as nothing to draw.
     */
    private ArrayList<BpRecordModel> records;
    private HistoryViewModel historyViewModel;
    /**
     * Bar labels indexed by bar x position, rebuilt on each refreshChart and read lazily by the
     * x-axis formatter.
     */
    private ArrayList<String> dateLabels;
    /**
     * The running countdown subscription, or null when none is active.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment adLoadingDialog;
    /**
     * Set in setupViews from the reading's level; its advice arrays feed both advice views.
     */
    private HealthLevelModel healthLevel;

    /**
     * While false, maybeShowRateTip takes back one measure count instead of showing the dialog.
     * Set false whenever a countdown starts, true at the start of updateAdState and on retry.
     */
    boolean canShowRateTip = true;
    /**
     * Attached to the interstitial manager on the countdown path, and passed to loadAd on the
     * loading path, so these callbacks can arrive after either.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onAdClosed() {
            resetAdState();
            maybeShowRateTip();
        }

        @Override
        public void onAdFailedToShow() {
            resetAdState();

        }

        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            canShowRateTip = false;
            maybeShowRateTip();
        }
    };

    /**
     * Registered as the interstitial manager's reward listener; a reward reported there unlocks
     * the full advice.
     */
    private RewardListener rewardAdListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            showUnlockedContent();
        }
    };

    /**
     * Only the reward callback acts; if the rewarded ad opens, closes or fails to show without a
     * reward, the advice stays locked.
     */
    private RewardAdManager.RewardedShowListener rewardedListener = new RewardAdManager.RewardedShowListener() {
        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdFailedToShow(AdError error) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            showUnlockedContent();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before the extras are read because the early finish path still
        // needs a content view set.
        super.onCreate(savedInstanceState);
        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarLightMode(this, false);
        // Extras are read inside try so a malformed parcel leaves record null and takes the finish
        // branch below.
        try {
            fromHistory = getIntent().getBooleanExtra(fromHistoryExtraKey, false);
            record = getIntent().getParcelableExtra(recordExtraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        // Counted only for a valid record, since a missing one returns above.
        HealthPrefs.increaseUsageCount(BloodPressureResultActivity.this);
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        // History loading is started before setupViews; its chart refresh is independent of the
        // rest of the views and only needs the binding.
        setupWindowInsets();
        loadHistory();
        setupViews();
    }

    private void setupWindowInsets() {
        // Top-bar padding tracks the system window top inset through applyWindowInsets.
        binding.topBar.setOnApplyWindowInsetsListener(this::applyWindowInsets);
    }

    private void loadHistory() {
        // The ViewModel is scoped to this activity, and the observer is bound to its lifecycle.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBpRecords().observe(this, this::onHistoryChanged);
        // A range from 0 to the current time asks for every record stamped up to now; results
        // arrive through onHistoryChanged.
        historyViewModel.loadRecords(0, System.currentTimeMillis());
    }

    private void onHistoryChanged(List<BpRecordModel> list) {
        if (binding == null) {
            return;
        }
        // Copied so that the chart reads a list this activity owns.
        records = new ArrayList<>(list);
        refreshChart();
    }

    /**
     * Shows a rewarded ad at once if one is loaded; otherwise shows a loading dialog and loads
     * one. If loading fails, the dialog is dismissed, another ad is tried and the advice is
     * unlocked anyway, so a failed load never leaves the user locked out. A successful load shows
     * the ad, and the unlock then depends on rewardedListener.
     */
    private void showRewardAd() {
        if (RewardAdManager.getInstance().isLoaded()) {
            RewardAdManager.getInstance().showAd(BloodPressureResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
        } else {
            showAdLoading();
            RewardAdManager.getInstance().loadAd(new RewardAdManager.RewardedLoadListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    dismissAdLoading();
                    AdDisplayUtils.showAdIfReady(BloodPressureResultActivity.this, StringDecoder.decode("", ""));
                    showUnlockedContent();
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissAdLoading();
                    RewardAdManager.getInstance().showAd(BloodPressureResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }
            });
        }

    }

    /**
     * Ends the interstitial flow: detaches its ad listener (the reward listener stays), hides the
     * countdown, shows the watch-ad button and stops any countdown.
     */
    private void resetAdState() {
        InterstitialAdManager.getInstance().setAdListener(null);
        binding.adCountdownLayout.setVisibility(View.GONE);
        binding.btnWatchAd.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Guarded on binding because it runs 300 ms after onResume, when the views may no longer be
     * usable.
     */
    private void onResumeDelayed() {
        if (binding == null) {
            return;
        }
        binding.lockAnimView.playAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // VIP users skip the lock animation because their advice is never locked.
            if (binding == null || HealthPrefs.isVipActive(this)) {
                return;
            }
            HandlerUtils.postDelayed(this::onResumeDelayed, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the rating dialog when the tertiary prompt is unshown and at least two measures exist,
     * or when neither the primary nor the secondary prompt is shown and the count is a multiple of
     * ten. For example, count 20 with those two unshown passes; count 15 passes only through the
     * first test. If canShowRateTip is false, the count is decremented instead, say from 20 to 19,
     * so the same milestone can pass again later.
     */
    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }
        int count = HealthPrefs.getMeasureCount(this);
        if ((!HealthPrefs.ChancePrefs.isTertiaryShown(this) && count >= 2)
                || ((!HealthPrefs.ChancePrefs.isPrimaryShown(this) && !HealthPrefs.ChancePrefs.isSecondaryShown(this)) && count % 10 == 0)) {
            if (canShowRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                HealthPrefs.decrementMeasureCount(this);
            }
        }
    }

    /**
     * Detaches this activity's listeners from the singleton ad managers so no callback reaches it
     * after it closes; runs on destroy and before leaving through back, edit or history.
     */
    private void releaseAds() {
        InterstitialAdManager.getInstance().setAdListener(null);
        InterstitialAdManager.getInstance().setRewardListener(null);
        RewardAdManager.getInstance().setShowListener(null);
        RewardAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Edit is offered only when opened from history and delete only when it is not; each click
        // handler is set regardless of visibility.
        binding.btnEdit.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnEdit.setOnClickListener(this::onEditClick);
        binding.btnDelete.setVisibility(!fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnLevelTips.setOnClickListener(this::onLevelTipsClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        binding.btnWatchAd.setOnClickListener(this::onRewardAdClick);
        binding.btnRetry.setOnClickListener(this::onRetryClick);

        binding.btnAdviceToggle.setOnClickListener(this::onAdviceToggleClick);

        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();
        binding.tvSystolic.setText(String.valueOf(systolic));
        binding.tvDiastolic.setText(String.valueOf(diastolic));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));

        int[] dateFields = DateUtils.toDateFields(record.getDataChangesTime());
        binding.tvDate.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dateFields[0], dateFields[1] + 1, dateFields[2], dateFields[3], dateFields[4]));

        // Cleared first so the tag views are rebuilt rather than appended; an empty or null tag
        // string adds none.
        binding.noteContainer.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemResultBinding itemBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.noteContainer, true);
                itemBinding.tvNote.setText(tag);
            }
        }

        // first is the level key used for the advice model and article lookup below; second is a
        // color resource id.
        Pair<Integer, Integer> levelPair = BloodSugarUtils.getLevelWithColor(systolic, diastolic);
        binding.tvLevel.setTextColor(getResources().getColor(levelPair.second));
        binding.tvLevel.setText(BloodSugarUtils.getLevelTitle(this, systolic, diastolic));
        binding.tvLevelSummary.setText(BloodSugarUtils.getLevelSummary(this, systolic, diastolic));

        binding.levelView.setBloodPressure(systolic, diastolic);
        binding.tvLevelDetail.setText(Html.fromHtml(BloodSugarUtils.getLevelDetail(this, systolic, diastolic)));

        healthLevel = BloodSugarUtils.getLevelModel(levelPair.first);
        List<InfoCateModel> cates = InfoCategories.getByLevel(levelPair.first);

        // The first child of the recommendation container is kept and every later child is
        // replaced by one item per article for this level.
        View v = binding.recommendContainer.getChildAt(0);
        binding.recommendContainer.removeAllViews();
        binding.recommendContainer.addView(v);
        for (InfoCateModel model : cates) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.recommendContainer, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener((vv) -> onInfoItemClick(model, vv));
        }

        // Must run after healthLevel is set above, because the VIP and unlock paths render advice
        // from it immediately.
        updateAdState();
        // Gives the native ad view a check that is true only while this activity is RESUMED.
        binding.nativeView.setPredicate(this::isScreenResumed);
    }

    /**
     * Builds one stacked bar per record (systolic and diastolic) with its level color. Each
     * element is inserted at the front with x = size − 1 − i, so entries, colors and labels end in
     * ascending x order and label index equals x. With three records, list index 2 becomes x 0,
     * index 1 x 1, index 0 x 2 (the rightmost). max is the highest systolic and min the lowest
     * diastolic; seeding both from the first record keeps min from staying at 0. With no records,
     * both stay 0.
     */
    private void refreshChart() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float max = 0.0F;
        float min = 0.0F;
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();

            int levelColor = BloodSugarUtils.getLevelWithColor(systolic, diastolic).second;
            colors.add(0, getResources().getColor(levelColor));
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", "")));
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{systolic, diastolic}));
            if (i == 0) {
                max = systolic;
                min = diastolic;
            }
            max = Math.max(max, systolic);
            min = Math.min(min, diastolic);
        }

        configureChart(binding.bpChart);
        populateChart(binding.bpChart, entries, colors, max, min);
    }

    /**
     * Returns the insets unconsumed so other views still receive them.
     */
    private WindowInsets applyWindowInsets(View v, WindowInsets insets) {
        binding.topBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    /**
     * Collapsed state: the first advice in full plus the second title with an empty description
     * under the mask. The advice arrays must hold at least two entries. The 90° arrow rotation is
     * the state flag read by onAdviceToggleClick.
     */
    private void showCollapsedAdvice() {
        binding.adviceMask.setVisibility(View.VISIBLE);
        binding.ivAdviceArrow.setRotation(90);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        itemBinding.tvTitle.setText(titles[0]);
        itemBinding.tvDesc.setText(descs[0]);
        itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        itemBinding.tvTitle.setText(titles[1]);
        itemBinding.tvDesc.setText("");
    }

    /**
     * Lists every title with its matching description, so the description array must be at least
     * as long as the title array. The last entry is retitled as the important note and colored
     * red, the rest blue. The 270° rotation marks the expanded state.
     */
    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }
        binding.adviceMask.setVisibility(View.INVISIBLE);
        binding.ivAdviceArrow.setRotation(270);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            itemBinding.tvTitle.setText(titles[i]);
            itemBinding.tvDesc.setText(descs[i]);
            if (i == titles.length - 1) {
                itemBinding.viewIndicator.setBackgroundResource(R.color.red_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.red_color));
                itemBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                itemBinding.viewIndicator.setBackgroundResource(R.color.blue_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Hides the countdown and brings the button back, then runs the rating check with the dialog
     * allowed again.
     */
    private void onRetryClick(View vv) {
        resetAdState();

        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        canShowRateTip = true;
        maybeShowRateTip();
    }

    /**
     * Does nothing while the lock overlay is showing. Rotation is set only to exactly 90 or 270,
     * so the exact float comparison reliably tells collapsed from expanded.
     */
    private void onAdviceToggleClick(View vv) {
        if (binding.adviceLockLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        float rotation = binding.ivAdviceArrow.getRotation();
        if (rotation == 90) {
            showFullAdvice();
        } else {
            showCollapsedAdvice();
        }
    }

    private void onInfoItemClick(InfoCateModel model, View vv) {
        InfoDetailActivity.start(this, model);
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View vv) {
        releaseAds();
        finish();
    }

    /**
     * Hands the record to the add screen in editing mode and closes this one, so returning from
     * the edit does not show stale values.
     */
    private void onEditClick(View vv) {
        AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        releaseAds();
        AddBloodPressureActivity.launchNew(this, record, false);
        finish();
    }

    /**
     * Deletes by the record's timestamp as its key; failures are only printed and the screen has
     * already closed.
     */
    private void deleteRecord() {
        try {
            RecordRepository.getInstance().getWaterDao().deleteBpRecord(record.getRecordTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only result 1 deletes. The delete is queued through HandlerUtils and the activity finishes
     * without waiting for it.
     */
    private void onDeleteConfirmed(int result) {
        if (result == 1) {
            HandlerUtils.post(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View vv) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void onLevelTipsClick(View vv) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), 0);
    }

    /**
     * Opens history and closes this screen so it is not left beneath the history list.
     */
    private void onHistoryClick(View vv) {
        HistoryActivity.start(this, 0);
        AnalyticsUtils.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    private void onRewardAdClick(View vv) {
        showRewardAd();
    }

    /**
     * Cancels any earlier countdown so only one runs. intervalRange emits 0 to count − 1, the
     * first immediately and then once per second; for 6 that is 0 to 5 over five seconds.
     */
    private void startCountdown(int count) {
        AdLog.log(StringDecoder.decode("", ""));
        binding.adLoadingView.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Flowable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(aLong -> onCountdownTick(count, aLong), Throwable::printStackTrace, this::onCountdownComplete);
    }

    /**
     * Displays count − 1 − aLong, so with 6 the text goes 5, 4, 3, 2, 1, 0. On the tick showing 0
     * (aLong 5) the interstitial is shown and the display is logged with the entry source.
     */
    private void onCountdownTick(int count, Long aLong) throws Exception {
        AdLog.log(StringDecoder.decode("", "") + aLong);
        if (binding == null) {
            return;
        }
        binding.tvAdCountdown.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), (count - 1) - aLong));
        // Show the interstitial on the last tick
        if (aLong == count - 1) {
            InterstitialAdManager.getInstance().showAd(BloodPressureResultActivity.this, StringDecoder.decode("", ""));
            String str = fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            AnalyticsUtils.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + str);
        }
    }

    /**
     * Clears the disposable once the range completes so cancelCountdown sees nothing running.
     */
    private void onCountdownComplete() throws Exception {
        AdLog.log(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * The field is cleared only when it held a live subscription.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Sets up the bar chart for at most seven bars at a time, with tap highlighting, horizontal
     * drag and no zoom. Custom renderers draw the bars and the left axis.
     */
    private void configureChart(BarChart chart) {
        chart.setLogEnabled(false);

        com.github.mikephil.charting.animation.ChartAnimator animator = chart.getAnimator();
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        BloodPressureBarRenderer barChartRenderer = new BloodPressureBarRenderer(chart, animator, viewPortHandler);
        chart.setRenderer(barChartRenderer);

        //设置grid的属性
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);

        chart.setNoDataText("");

        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        //触摸事件
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        //X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的显示位置在底部
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1.0f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(FontCache.loadSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Limits of −0.5 and 6.5 with granularity 1 give seven slots one unit wide, centered on x
        // 0 to 6.
        xAxis.setAxisMinimum(-.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);
        // Rounds the axis value to a bar index. It returns blank for negative indexes, for indexes
        // past the labels, and when the label equals the previous bar's, so a run of bars sharing
        // one label shows it once.
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
                int i = Math.round(value);
                if (i < 0) {
                    return "";
                }
                if (dateLabels != null && dateLabels.size() > i) {
                    if (i > 0 && dateLabels.get(i).equals(dateLabels.get(i - 1))) {
                        return "";
                    }
                    return dateLabels.get(i);
                }
                return "";
            }
        });

        // 右侧Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        //左侧Y轴
        YAxis axisLeft = chart.getAxisLeft();
        ViewPortHandler viewPortHandler1 = chart.getViewPortHandler();
        Transformer transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
        LeftYAxisRenderer yAxisRenderer = new LeftYAxisRenderer(viewPortHandler1, axisLeft, transformer);
        chart.setRendererLeftYAxis(yAxisRenderer);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(2f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashed grid lines: 1 dp drawn, 6 dp gap.
        DashPathEffect dash = new DashPathEffect(new float[]{SystemUtils.dpToPx(this, 1), SystemUtils.dpToPx(this, 6)}, 0);
        axisLeft.setGridDashedLine(dash);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(FontCache.loadSecondaryTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels splits the axis range into five equal steps.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + "";
            }
        });

        chart.setMinOffset(.0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0, 24, 12, 12);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Pads the data range and rounds the left axis to a multiple of 5 at the bottom and to steps
     * of 5 or 25 for the span. Example: max 140, min 80: diff 60, avg 28, padding 12; bottom
     * floor(68/5)*5 = 65; span 140+12−65 = 87, rounded up to 100; axis 65–165 with labels every
     * 20. For max 120, min 118, avg 24 replaces diff 2: bottom 110, span 14.8 rounds to 15, top
     * 125. No records gives 0–0.
     */
    private void populateChart(BarChart chart, ArrayList<com.github.mikephil.charting.data.BarEntry> entries, ArrayList<Integer> colors, float max, float min) {
        float diff = max - min;
        float yLabelCount = 5;

        float avg = max / yLabelCount;
        try {
            float minRange = Math.max(diff, avg);

            // Pad the value range and round the left axis to steps of 5, or 25 for wider ranges
            float axisLeftMin = (int) Math.floor((Math.max(min - minRange / yLabelCount, 0)) / yLabelCount) * 5;
            float axisLeftMax = max + minRange / yLabelCount - axisLeftMin;

            float modifyAxisLeftMax;
            if (axisLeftMax < 25) {
                modifyAxisLeftMax = ((int) Math.ceil(axisLeftMax / yLabelCount)) * 5;
            } else {
                modifyAxisLeftMax = ((int) Math.ceil(axisLeftMax / 25)) * 25;
            }
            axisLeftMax = modifyAxisLeftMax + axisLeftMin;

            chart.clear();
            chart.getAxisLeft().setAxisMaximum(axisLeftMax);
            chart.getAxisLeft().setAxisMinimum(axisLeftMin);

            // At least seven slots even with fewer records; with more, the axis grows and only
            // seven stay visible, so the rest is reached by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - .5f));
            chart.setVisibleXRangeMaximum(7);
            chart.notifyDataSetChanged();

            com.github.mikephil.charting.data.BarDataSet set = new com.github.mikephil.charting.data.BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setHighlightEnabled(false);
            set.setValueTypeface(FontCache.loadSecondaryTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar value text is formatted from a pattern string held by StringDecoder.
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            set.setColors(colors);
            set.setDrawIcons(true);
            set.setBarShadowColor(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            data.setBarWidth(.6f);
            chart.setData(data);

            // Scrolls to and highlights x = size − 1, the bar built from the first element of the
            // history list.
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets canShowRateTip, then picks a path. VIP users unlock advice directly in collapsed
     * form. Otherwise an ad that is ready through AdDisplayUtils, the second interstitial manager
     * or the backup gate unlocks the full advice at once. If only the main interstitial is loaded,
     * a six-second countdown starts with the rating dialog held back. Otherwise the loading text
     * shows and an interstitial load begins, whose callback later starts that countdown.
     */
    private void updateAdState() {
        canShowRateTip = true;
        if (HealthPrefs.isVipActive(this)) {
            binding.adviceLockLayout.setVisibility(View.GONE);
            binding.btnAdviceToggle.setVisibility(View.VISIBLE);
            showCollapsedAdvice();
            maybeShowRateTip();
        } else if (AdConfig.isEnabled()) {
            if (AdDisplayUtils.showAdOrPreload(BloodPressureResultActivity.this, StringDecoder.decode("", ""))) {
                showUnlockedContent();
                maybeShowRateTip();
            } else if (InterstitialAdManager.getInstance().isLoaded()) {
                startCountdown(6);
                canShowRateTip = false;
                maybeShowRateTip();
                InterstitialAdManager.getInstance().setAdListener(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardAdListener);
            } else {
                binding.adLoadingView.setVisibility(View.VISIBLE);
                binding.tvAdCountdown.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadAd(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardAdListener);
            }
        } else {
            if (InterstitialAdManager2.getInstance().isLoaded()) {
                InterstitialAdManager2.getInstance().showAd(BloodPressureResultActivity.this, StringDecoder.decode("", ""));
                showUnlockedContent();
                maybeShowRateTip();
            } else if (AdGateManagerBackup.getInstance().isLoaded()) {
                AdGateManagerBackup.getInstance().showAd(BloodPressureResultActivity.this, StringDecoder.decode("", ""));
                showUnlockedContent();
                maybeShowRateTip();
            } else if (InterstitialAdManager.getInstance().isLoaded()) {
                startCountdown(6);
                canShowRateTip = false;
                maybeShowRateTip();
                InterstitialAdManager.getInstance().setAdListener(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardAdListener);
            } else {
                binding.adLoadingView.setVisibility(View.VISIBLE);
                binding.tvAdCountdown.setText(R.string.ad_loading);
                InterstitialAdManager.getInstance().loadAd(interstitialListener);
                InterstitialAdManager.getInstance().setRewardListener(rewardAdListener);
            }
        }
    }

    /**
     * Removes the lock overlay and shows the advice expanded.
     */
    private void showUnlockedContent() {
        binding.adviceLockLayout.setVisibility(View.GONE);
        binding.btnAdviceToggle.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    private void showAdLoading() {
        // The dialog reference is kept so dismissAdLoading can close it when the rewarded load
        // finishes.
        this.adLoadingDialog = AdLoadingDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void dismissAdLoading() {
        if (adLoadingDialog != null) {
            // Dismissal allowing state loss lets the load callback close the dialog even after the
            // activity state has been saved.
            adLoadingDialog.dismissAllowingStateLoss();
            adLoadingDialog = null;
        }
    }

    /**
     * Opens the result screen for a fresh measurement, showing delete rather than edit.
     */
    public static void launch(Context context, BpRecordModel bp) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(BloodPressureResultActivity.recordExtraKey, bp);
        intent.putExtra(BloodPressureResultActivity.fromHistoryExtraKey, false);
        context.startActivity(intent);
    }

    /**
     * Opens the result screen for a history record, showing edit rather than delete.
     */
    public static void launchFromHistory(Context context, BpRecordModel bp) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(BloodPressureResultActivity.recordExtraKey, bp);
        intent.putExtra(BloodPressureResultActivity.fromHistoryExtraKey, true);
        context.startActivity(intent);
    }
}
